/*
 * Exercises EraserView on a 20x10 two-colour image whose view matches the image size, driving it
 * with touch events and setters and reading alpha from the result bitmap. Tests cover erase
 * strokes with undo, redo and reset, repair from the original, the brush offset, magic clearing by
 * colour threshold across the whole image, and auto clearing limited to connected pixels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EraserViewTest {
    private EraserView view;

    /** A 20x10 image: red on the left half, blue on the right, one red pixel inside the blue. */
    @Before
    public void setUp() {
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 10; y++) {
            for (int x = 0; x < 20; x++) {
                bitmap.setPixel(x, y, x < 10 ? Color.RED : Color.BLUE);
            }
        }
        bitmap.setPixel(15, 5, Color.rgb(250, 0, 0));
        // The view is as big as the image, so view and image points are the same.
        view = new EraserView(RuntimeEnvironment.getApplication(), bitmap, 20, 10, 20, 10);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Sent straight to onTouchEvent, skipping dispatch.
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private int alphaAt(int x, int y) {
        return Color.alpha(view.getResultBitmap().getPixel(x, y));
    }

    @Test
    public void eraseStrokeClearsBrushAndUndoRedoResetFollowIt() {
        view.setMode(EraserView.MODE_ERASE);
        view.setEraseOffset(4);
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        touch(MotionEvent.ACTION_UP, 5, 5);

        assertEquals(0, alphaAt(5, 5));
        // The corner keeps full alpha, so the stroke touched only part of the image.
        assertEquals(255, alphaAt(0, 0));
        assertTrue(view.canUndo());

        view.undo();
        assertEquals(255, alphaAt(5, 5));
        assertTrue(view.canRedo());
        view.redo();
        assertEquals(0, alphaAt(5, 5));

        view.reset();
        assertEquals(255, alphaAt(5, 5));
        // Reset is undoable: undoing it brings the erased stroke back.
        view.undo();
        assertEquals(0, alphaAt(5, 5));
    }

    @Test
    public void repairBringsBackTheOriginalAndOffsetMovesTheBrushUp() {
        view.setEraseOffset(4);
        view.setCircleSpace(4);
        touch(MotionEvent.ACTION_DOWN, 5, 9);
        touch(MotionEvent.ACTION_UP, 5, 9);
        // The brush sat 4 px above the finger.
        assertEquals(0, alphaAt(5, 5));
        assertEquals(255, alphaAt(5, 9));

        view.setMode(EraserView.MODE_REPAIR);
        touch(MotionEvent.ACTION_DOWN, 5, 9);
        touch(MotionEvent.ACTION_UP, 5, 9);
        // Repair copies the original colour back, not just full alpha.
        assertEquals(Color.RED, view.getResultBitmap().getPixel(5, 5));
    }

    @Test
    public void magicClearsTheColourEverywhereWithinTheThreshold() {
        view.setMode(EraserView.MODE_MAGIC);
        touch(MotionEvent.ACTION_DOWN, 2, 2);
        // Before any threshold is set, picking a red pixel clears the whole red half, but the
        // pixel of red 250 at (15, 5) stays.
        assertEquals(0, alphaAt(0, 0));
        assertEquals(255, alphaAt(15, 5));

        view.setMagicThreshold(5);
        view.applyMagic();
        // Red 255 against 250 is a difference of 5, so threshold 5 now takes that pixel, while
        // blue at (12, 5) stays.
        assertEquals(0, alphaAt(15, 5));
        assertEquals(255, alphaAt(12, 5));

        // Lowering the threshold again works from the image as it was at the pick.
        view.setMagicThreshold(0);
        view.applyMagic();
        assertEquals(255, alphaAt(15, 5));
    }

    @Test
    public void autoClearsOnlyPixelsJoinedToThePick() {
        view.setMode(EraserView.MODE_AUTO);
        view.setMagicThreshold(5);
        touch(MotionEvent.ACTION_DOWN, 2, 2);

        // (9, 9) joins the picked red area, while (15, 5) is close in colour but cut off by blue,
        // and (10, 0) is blue.
        assertEquals(0, alphaAt(9, 9));
        assertEquals(255, alphaAt(15, 5));
        assertEquals(255, alphaAt(10, 0));
        // A fresh auto clear leaves nothing to redo.
        assertFalse(view.canRedo());
    }
}
