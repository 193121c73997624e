/*
 * Rotates a bitmap with a Matrix and lets Bitmap.createBitmap size a new, filtered bitmap that
 * fits the turned image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Turns the image by an angle in degrees, clockwise. */
public class RotationFilter implements FilterGroup.Filter {
    private final float angle;

    public RotationFilter(float angle) {
        this.angle = angle;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        // Any multiple of 360, including 0 and -360, returns the source itself rather than a copy.
        if (angle % 360 == 0) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
