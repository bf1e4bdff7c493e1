/*
 * Implements a scratch-card image. An overlay bitmap, covered by a colour fill and a drawable, is
 * painted over the view's image, and finger strokes erase it with a CLEAR paint. onSizeChanged
 * builds the overlay, and onTouchEvent passes DOWN, MOVE and UP to startStroke, moveStroke and
 * endStroke. Every committed stroke calls updateRevealAsync, which copies the image area of the
 * overlay on a background task, measures it with BitmapUtils, and reports progress and the reveal
 * to RevealListener on the main thread. The constructors run initPaints before any size change,
 * because onSizeChanged needs the paints and drawable it creates.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

import app.graphics.util.BitmapUtils;

import com.altatec.diamondfree.guideunlimiteddiamond.R;

public class ScratchImageView extends AppCompatImageView {

    /**
     * A move shorter than this many pixels on both axes is not added to the path, which filters
     * out small jitter.
     */
    private static final float MOVE_THRESHOLD = 4f;
    /**
     * setStrokeWidth multiplies its argument by this factor, so the default of 6 gives a 72-pixel
     * stroke.
     */
    public static final float STROKE_SCALE = 12f;

    /**
     * Holds the unscratched cover. eraseCanvas draws into it, onDraw paints it over the image, and
     * the reveal task reads it.
     */
    private Bitmap scratchBitmap;
    private Canvas eraseCanvas;
    private Path circlePath;
    private Paint gradientPaint;
    private Paint bitmapPaint;
    private BitmapDrawable backgroundDrawable;
    /**
     * The stroke in progress since the last commit; commitStroke restarts it at the latest point.
     */
    private Path pathDraw;

    private Paint erasePaint;
    private float lastX, lastY;

    // Raised on the main thread, lowered on the measuring thread.
    private final AtomicInteger count = new AtomicInteger();

    private RevealListener revealListener;
    /**
     * The last fraction reported by the measuring task; isRevealed checks it for exactly 1f.
     */
    private float revealProgress;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A new overlay is made on every size change, so scratching done before a resize is lost
        // and the cover is whole again.
        scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        eraseCanvas = new Canvas(scratchBitmap);

        Rect rect = new Rect(0, 0, scratchBitmap.getWidth(), scratchBitmap.getHeight());

        backgroundDrawable.setBounds(rect);

        int gradientStartColor = ContextCompat.getColor(getContext(), R.color.Tf);
        // Both ends use the same colour resource, so the gradient fills the rectangle with a
        // single colour.
        int gradientEndColor = ContextCompat.getColor(getContext(), R.color.Tf);

        gradientPaint.setShader(new LinearGradient(0f, 0f, 0f, getHeight(), gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR));

        eraseCanvas.drawRect(rect, gradientPaint);

        // The cover drawable is stretched to the full view bounds and painted on top of the colour
        // fill.
        backgroundDrawable.draw(eraseCanvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float motionX = event.getX();
        float motionY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(motionX, motionY);

                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                moveStroke(motionX, motionY);

                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endStroke();

                invalidate();
                break;
        }

        // Returning true for every event, including DOWN, keeps the view receiving the MOVE and UP
        // events of the same gesture.
        return true;
    }

    private void initPaints() {
        circlePath = new Path();
        erasePaint = new Paint();

        erasePaint.setAntiAlias(true);
        erasePaint.setDither(true);

        erasePaint.setColor(Color.RED);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.BEVEL);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);

        // This must come after erasePaint is created, because setStrokeWidth writes to that paint.
        setStrokeWidth(6);

        gradientPaint = new Paint();
        pathDraw = new Path();

        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.Z3);

        backgroundDrawable = new BitmapDrawable(getResources(), backgroundBitmap);

        // With the CLEAR mode, every stroke drawn on eraseCanvas turns overlay pixels transparent
        // instead of painting them red.
        setupEraseMode();
    }

    public void setupEraseMode() {
        getErasePaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private void startStroke(float x, float y) {
        pathDraw.reset();
        pathDraw.moveTo(x, y);

        lastX = x;
        lastY = y;
    }

    private void moveStroke(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);

        // Example: last point (10, 10) and new point (16, 12) give dx 6, which passes the
        // threshold. A curve with control point (10, 10) ending at the midpoint (13, 11) is added,
        // and (16, 12) becomes the last point.
        if (dx >= MOVE_THRESHOLD || dy >= MOVE_THRESHOLD) {
            pathDraw.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
            lastX = x;
            lastY = y;

            commitStroke();
        }

        circlePath.reset();
        circlePath.addCircle(lastX, lastY, 30, Path.Direction.CW);
    }

    private void endStroke() {
        commitStroke();
    }

    private void commitStroke() {
        // The straight line to the last point covers the gap between the curve's midpoint and the
        // finger before the path is burned into the overlay.
        pathDraw.lineTo(lastX, lastY);

        eraseCanvas.drawPath(pathDraw, erasePaint);

        circlePath.reset();
        pathDraw.reset();
        // Restarting the path at the last point lets the next segment join this one without a gap.
        pathDraw.moveTo(lastX, lastY);

        updateRevealAsync();
    }

    private void updateRevealAsync() {
        // No measurement runs once the image is revealed or while no listener is set.
        if (!isRevealed() && revealListener != null) {
            int[] bounds = getImageBounds();

            int offsetX = bounds[0];
            int offsetY = bounds[1];
            int width = bounds[2] - offsetX;
            int height = bounds[3] - offsetY;

            // at most two measurements may run at the same time
            if (count.get() > 1) {
                Log.d("Captcha", "Count greater than 1");
                return;
            }
            count.incrementAndGet();

            new AsyncTask<Integer, Void, Float>() {
                @Override
                public Float doInBackground(Integer... params) {
                    try {
                        int x = params[0];
                        int y = params[1];
                        int width = params[2];
                        int height = params[3];
                        // Only the image rectangle from getImageBounds is copied and measured, so
                        // padding and empty space around a smaller image do not count toward
                        // progress.
                        Bitmap mask = Bitmap.createBitmap(scratchBitmap, x, y, width, height);
                        return BitmapUtils.getTransparentFraction(mask);
                    } finally {
                        // Decrementing in finally frees the slot even when copying or measuring
                        // throws.
                        count.decrementAndGet();
                    }
                }

                @Override
                public void onPostExecute(Float newProgress) {
                    if (!isRevealed()) {
                        float lastProgress = revealProgress;

                        revealProgress = newProgress;

                        // Progress is reported only when it changed. onRevealed fires at most
                        // once, because after the reveal both this method and updateRevealAsync
                        // skip their work.
                        if (lastProgress != newProgress) {
                            revealListener.onProgressChanged(ScratchImageView.this, newProgress);
                        }

                        if (isRevealed()) {
                            revealListener.onRevealed(ScratchImageView.this);
                        }
                    }
                }
            }.execute(offsetX, offsetY, width, height);
        }
    }

    /**
     * Returns left, top, right and bottom of the image inside the view. Example: a view 200 wide
     * with 10 padding on each side has paddedWidth 180 and center_x 100, so a 100-wide CENTER
     * image spans 50 to 150. FIT_START keeps left at 10, and any other scale type gets the whole
     * padded area.
     */
    public int[] getImageBounds() {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int paddedWidth = getWidth() - paddingLeft - paddingRight;
        int paddedHeight = getHeight() - paddingBottom - paddingTop;

        int center_x = paddingLeft + paddedWidth / 2;
        int center_y = paddingTop + paddedHeight / 2;

        Drawable imageDrawable = getDrawable();

        Rect bounds = imageDrawable.getBounds();

        int imgWidth = imageDrawable.getIntrinsicWidth();
        int imgHeight = imageDrawable.getIntrinsicHeight();

        // Drawables with no intrinsic size, which report -1, fall back to their current bounds.
        if (imgWidth <= 0) imgWidth = bounds.right - bounds.left;
        if (imgHeight <= 0) imgHeight = bounds.bottom - bounds.top;

        // Clamping to the padded area keeps the returned rectangle inside the view.
        imgHeight = (imgHeight > paddedHeight) ? paddedHeight : imgHeight;
        imgWidth = (imgWidth > paddedWidth) ? paddedWidth : imgWidth;

        int left = paddingLeft;
        int top = paddingTop;
        int width = paddedWidth;
        int height = paddedHeight;

        switch (getScaleType()) {
            case CENTER:
                left = center_x - imgWidth / 2;
                top = center_y - imgHeight / 2;
                width = imgWidth;
                height = imgHeight;
                break;
            case FIT_END:
                left = paddingLeft + paddedWidth - imgWidth;
                top = center_y - imgHeight / 2;
                width = imgWidth;
                height = imgHeight;
                break;
            case FIT_START:
                top = center_y - imgHeight / 2;
                width = imgWidth;
                height = imgHeight;
                break;
            default:
                break;
        }

        return new int[]{
                left,
                top,
                left + width,
                top + height
        };
    }

    public void clearScratchArea() {
        int[] imageBounds = getImageBounds();

        int offsetX = imageBounds[0];
        int offsetY = imageBounds[1];
        int imageRight = imageBounds[2];
        int imageBottom = imageBounds[3];

        int imageWidth = imageRight - offsetX;
        int imageHeight = imageBottom - offsetY;

        int centerX = imageWidth / 2;
        int centerY = imageHeight / 2;

        // Adjust the center point to match the area to clear
        int offsetCenterX = centerX;  // Offset horizontally by centerX
        int offsetCenterY = centerY;  // Offset vertically by centerY

        // The center offsets equal the center, so they cancel: left and top equal the bounds' left
        // and top, and the cleared rectangle is exactly the image bounds.
        int left = offsetX + centerX - offsetCenterX;
        int top = offsetY + centerY - offsetCenterY;
        int right = left + imageWidth;
        int bottom = top + imageHeight;

        Paint clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Clearing the whole image area leaves it transparent, so the measurement that follows can
        // report the reveal.
        eraseCanvas.drawRect(left, top, right, bottom, clearPaint);

        updateRevealAsync();

        invalidate();
    }

    public boolean isRevealed() {
        return revealProgress == 1f;
    }

    public void resetScratch() {
        // Delegates to clearScratchArea, so it uncovers the image area rather than restoring the
        // cover.
        clearScratchArea();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The superclass draws the image first, then the overlay goes on top and the pending
        // stroke last, so scratched pixels let the image show through.
        super.onDraw(canvas);

        /**
         * draw the scratch bitmap
         */
        canvas.drawBitmap(scratchBitmap, 0f, 0f, bitmapPaint);

        /**
         * draw path
         */
        canvas.drawPath(pathDraw, erasePaint);
    }

    public ScratchImageView(Context context) {
        super(context);
        initPaints();
    }

    public ScratchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public void setRevealListener(RevealListener revealListener) {
        this.revealListener = revealListener;
    }

    /**
     * The value is multiplied by STROKE_SCALE with no display-density conversion.
     */
    public void setStrokeWidth(int widthDp) {
        erasePaint.setStrokeWidth(widthDp * STROKE_SCALE);
    }

    public int getColor() {
        return erasePaint.getColor();
    }

    public Paint getErasePaint() {
        return erasePaint;
    }

    /**
     * onProgressChanged receives each new measured fraction, and onRevealed follows once that
     * fraction is exactly 1f. Both are called from onPostExecute on the main thread.
     */
    public interface RevealListener {
        void onRevealed(ScratchImageView iv);
        void onProgressChanged(ScratchImageView iv, float progress);
    }
}
