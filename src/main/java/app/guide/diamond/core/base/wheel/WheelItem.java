package app.guide.diamond.core.base.wheel;

import android.graphics.Bitmap;

/**
 * One segment of the LuckyWheel: its fill colour and its image (null: the segment has no image).
 */
public class WheelItem {
    /**
     * An ARGB colour int, used as the Paint colour of the segment.
     */
    public int color;
    public Bitmap bitmap;

    public WheelItem(int color, Bitmap bitmap) {
        this.color = color;
        this.bitmap = bitmap;
    }
}
