/*
 * Resizes a bitmap by a single factor on both axes, using filtered scaling.
 */
package unnamed;

import android.graphics.Bitmap;

/** Scales the image by a factor; 1 leaves it as it is. */
public class ScaleFilter implements FilterGroup.Filter {
    private final float factor;

    public ScaleFilter(float factor) {
        this.factor = factor;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        if (factor == 1f) {
            return source;
        }
        // Math.max keeps each side at least one pixel: a width of 3 at factor 0.1 rounds to 0 and
        // becomes 1.
        int width = Math.max(1, Math.round(source.getWidth() * factor));
        int height = Math.max(1, Math.round(source.getHeight() * factor));
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
