/*
 * Turns raw touches on a RecyclerView into item click and long-press callbacks. Each intercepted
 * event is fed to a GestureDetector, and the touch point is mapped to the child view under it and
 * that child's adapter position. Single taps are reported from onInterceptTouchEvent, and long
 * presses from the detector's own onLongPress callback. Neither path consumes the event, so
 * scrolling continues to work.
 */
package app.data;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerTouchListener.OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongPress(View view, int position);
    }

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final RecyclerTouchListener.OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true on the up event of a single tap makes
                // gestureDetector.onTouchEvent return true for that event, which is what triggers
                // onItemClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a child
                // that is being removed, and the listener then receives -1.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    listener.onItemLongPress(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector is fed only while a child is under the finger, so touches over empty space
        // never reach it.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Always false: this listener only observes, so the RecyclerView keeps its normal scroll
        // handling and the onTouchEvent method below is never routed a gesture.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
