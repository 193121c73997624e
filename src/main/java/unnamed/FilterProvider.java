/*
 * Builds colour filters from a fixed table of coefficients. getFilter picks one entry by index and
 * returns a filter that reads every pixel of the source and recomputes red, green and blue as
 * weighted sums of the old channels plus an offset. Each channel is clamped, alpha is copied, and
 * the result goes into a new ARGB_8888 bitmap of the same size; the source is only read.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The colour styles the share screen offers, by index: grey, sepia, negative, warm, cool and
 * bright. Each maps every pixel's colour through a 4x5 colour matrix.
 */
public class FilterProvider {
    /**
     * Each entry holds three rows of five, one row per output channel: red, green, blue and alpha
     * weights, then an offset; the alpha weights at 3, 8 and 13 are not read.
     */
    private static final float[][] MATRICES = {
            {0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0},
            {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0},
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255},
            {1, 0, 0, 0, 30, 0, 1, 0, 0, 10, 0, 0, 1, 0, -20},
            {1, 0, 0, 0, -20, 0, 1, 0, 0, 10, 0, 0, 1, 0, 30},
            {1.2f, 0, 0, 0, 20, 0, 1.2f, 0, 0, 20, 0, 0, 1.2f, 0, 20},
    };

    public final int filterCount = MATRICES.length;

    public FilterProvider(Context context) {
    }

    /**
     * An index outside 0 to filterCount - 1 throws ArrayIndexOutOfBoundsException here, before any
     * filter is made.
     */
    public FilterGroup.Filter getFilter(int index) {
        final float[] m = MATRICES[index];
        return source -> {
            int width = source.getWidth();
            int height = source.getHeight();
            int[] pixels = new int[width * height];
            source.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                int r = Color.red(c);
                int g = Color.green(c);
                int b = Color.blue(c);
                // For the negative entry a red of 200 gives -200 + 255 = 55; for the bright entry
                // a red of 240 gives 1.2 * 240 + 20 = 308, which clamps to 255.
                pixels[i] = Color.argb(Color.alpha(c),
                        clamp(m[0] * r + m[1] * g + m[2] * b + m[4]),
                        clamp(m[5] * r + m[6] * g + m[7] * b + m[9]),
                        clamp(m[10] * r + m[11] * g + m[12] * b + m[14]));
            }
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
            return result;
        };
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
