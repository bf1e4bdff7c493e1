package app.graphics.util;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapUtils {

    /**
     * The share of the bitmap's pixels whose alpha is 0, from 0 (none) to 1 (all). ScratchImageView
     * reads it as the erased part of its cover.
     */
    public static float getTransparentFraction(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds width * height ints at once; a 1000 x 1000 bitmap takes 4 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int transparent = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) == 0) {
                transparent++;
            }
        }
        // A 0 x 0 bitmap gives 0/0, which is NaN in float.
        return transparent / (float) pixels.length;
    }
}
