/*
 * Drives ScratchImageView under Robolectric with native graphics. One test scratches a short
 * stroke with synthetic touch events, then clears the cover, and checks the progress and reveal
 * callbacks. The other test checks the image rectangle the view computes from its padding and
 * scale type. The listener writes into the two fields below, and assertions read them only after
 * the main looper has been idled.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.altatec.diamondfree.guideunlimiteddiamond.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchImageViewTest {

    /**
     * Every percent passed to onProgressChanged, in arrival order; the assertions only look at the
     * last entry.
     */
    private final List<Float> progress = new ArrayList<>();
    private int revealed;

    /**
     * Down time and event time are the same instant and meta state is 0; coordinates are relative
     * to the view.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void strokeErasesPartOfTheCoverAndClearRevealsAll() {
        // Any AsyncTask the view starts then does its work on the calling thread, so idling the
        // main looper afterwards is enough to see the results.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScratchImageView view = new ScratchImageView(activity);
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setImageResource(R.drawable.n4);
        view.setRevealListener(new ScratchImageView.RevealListener() {
            @Override
            public void onRevealed(ScratchImageView iv) {
                revealed++;
            }

            @Override
            public void onProgressChanged(ScratchImageView iv, float percent) {
                progress.add(percent);
            }
        });
        // The view gets an exact 200x100 size before any touch arrives, so the stroke below falls
        // inside it.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);

        // A 20-pixel horizontal stroke at y=20. The asserted share is only a loose band, between
        // 0.2 and 0.6, and must not count as revealed.
        touch(view, MotionEvent.ACTION_DOWN, 60, 20);
        touch(view, MotionEvent.ACTION_MOVE, 80, 20);
        touch(view, MotionEvent.ACTION_UP, 80, 20);
        shadowOf(Looper.getMainLooper()).idle();

        float share = progress.get(progress.size() - 1);
        assertTrue(share > 0.2f && share < 0.6f);
        assertFalse(view.isRevealed());
        assertEquals(0, revealed);

        // Clearing must report exactly 1 and fire onRevealed once, since the stroke above fired it
        // zero times.
        view.clearScratchArea();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, progress.get(progress.size() - 1), 0f);
        assertTrue(view.isRevealed());
        assertEquals(1, revealed);
    }

    @Test
    public void imageBoundsLieInsideThePadding() {
        ScratchImageView view = new ScratchImageView(Robolectric.buildActivity(Activity.class).setup().get());
        GradientDrawable image = new GradientDrawable();
        image.setSize(80, 40);
        view.setImageDrawable(image);
        view.setPadding(20, 10, 10, 0);
        view.layout(0, 0, 200, 100);

        view.setScaleType(ImageView.ScaleType.CENTER);
        // The content box is x 20..190 (170 wide) and y 10..100 (90 high). CENTER gives left
        // 20+(170-80)/2 = 65, right 145, top 10+(90-40)/2 = 35 and bottom 75.
        assertArrayEquals(new int[]{65, 35, 145, 75}, view.getImageBounds());
        view.setScaleType(ImageView.ScaleType.FIT_END);
        // For FIT_END the test expects the 80x40 size to be kept and pushed to the right padding
        // edge: 190-80 = 110. It keeps the same vertical 35..75.
        assertArrayEquals(new int[]{110, 35, 190, 75}, view.getImageBounds());
    }
}
