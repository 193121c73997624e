package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import com.lanteno.airplane.photoeditor.ImageEditorActivity1;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Removes the background of a photo. In erase mode a drag clears a round brush, in repair mode it
 * brings the original back, in magic mode a tap picks a colour and every pixel near it is cleared,
 * in auto mode only the pixels of that colour joined to the tapped one, and in zoom mode a drag
 * moves and a pinch zooms the image. Every stroke and pick can be undone.
 */
public class EraserView extends View {
    public static final int MODE_ERASE = 0;
    public static final int MODE_MAGIC = 1;
    public static final int MODE_REPAIR = 2;
    public static final int MODE_ZOOM = 3;
    public static final int MODE_AUTO = 4;

    private final Bitmap original;
    private final int imageWidth;
    private final int imageHeight;
    private final int[] originalPixels;
    private int[] pixels;
    /** The pixels before the current magic or auto pick; the threshold is applied to them. */
    private int[] pickBase;
    private int pickX = -1;
    private int pickY = -1;
    private final Deque<int[]> undoStack = new ArrayDeque<>();
    private final Deque<int[]> redoStack = new ArrayDeque<>();
    private final Bitmap shown;
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mode = MODE_ERASE;
    private int circleSpace;
    private int eraseOffset = 40;
    private int eraseSmooth;
    private int magicThreshold;

    private float scale = 1f;
    private float translateX;
    private float translateY;
    private float lastX;
    private float lastY;
    private double lastSpan;
    private boolean stroking;

    public EraserView(Context context, Bitmap bitmap, int width, int height, int screenWidth, int editorHeight) {
        super(context);
        this.original = bitmap;
        this.imageWidth = width;
        this.imageHeight = height;
        originalPixels = new int[width * height];
        bitmap.getPixels(originalPixels, 0, width, 0, 0, width, height);
        pixels = originalPixels.clone();
        shown = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        translateX = (screenWidth - width) / 2f;
        translateY = (editorHeight - height) / 2f;
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setColor(Color.RED);
        refresh();
    }

    public void setMode(int mode) {
        this.mode = mode;
        pickBase = null;
    }

    public int getMode() {
        return mode;
    }

    /** How far above the finger the brush sits, so the finger does not hide it. */
    public void setCircleSpace(int space) {
        circleSpace = space;
    }

    /** The brush size: its diameter in pixels of the image. */
    public void setEraseOffset(int size) {
        eraseOffset = size;
    }

    /** The width of the brush's soft edge, in pixels. */
    public void setEraseSmooth(int smooth) {
        eraseSmooth = smooth;
    }

    /** How far a colour may be from the picked one and still go: 0 to 100 percent. */
    public void setMagicThreshold(int threshold) {
        magicThreshold = threshold;
    }

    /** Clears every pixel near the picked colour, over the image as it was at the pick. */
    public void applyMagic() {
        if (pickBase == null) {
            return;
        }
        int target = pickBase[pickY * imageWidth + pickX];
        pixels = pickBase.clone();
        for (int i = 0; i < pixels.length; i++) {
            if (isNear(pixels[i], target)) {
                pixels[i] = 0;
            }
        }
    }

    /** Clears the pixels near the picked colour that join the picked pixel. */
    public void applyAuto() {
        if (pickBase == null) {
            return;
        }
        int target = pickBase[pickY * imageWidth + pickX];
        pixels = pickBase.clone();
        boolean[] seen = new boolean[pixels.length];
        Deque<Integer> queue = new ArrayDeque<>();
        queue.add(pickY * imageWidth + pickX);
        seen[pickY * imageWidth + pickX] = true;
        while (!queue.isEmpty()) {
            int index = queue.remove();
            if (!isNear(pickBase[index], target)) {
                continue;
            }
            pixels[index] = 0;
            int x = index % imageWidth;
            int y = index / imageWidth;
            int[] next = {x > 0 ? index - 1 : -1, x < imageWidth - 1 ? index + 1 : -1,
                    y > 0 ? index - imageWidth : -1, y < imageHeight - 1 ? index + imageWidth : -1};
            for (int n : next) {
                if (n >= 0 && !seen[n]) {
                    seen[n] = true;
                    queue.add(n);
                }
            }
        }
    }

    private boolean isNear(int color, int target) {
        if (Color.alpha(color) == 0) {
            return false;
        }
        int limit = magicThreshold * 255 / 100;
        return Math.abs(Color.red(color) - Color.red(target)) <= limit
                && Math.abs(Color.green(color) - Color.green(target)) <= limit
                && Math.abs(Color.blue(color) - Color.blue(target)) <= limit;
    }

    /** Shows the current pixels. */
    public void refresh() {
        shown.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        invalidate();
    }

    public boolean canUndo() {
        return !undoStack.isEmpty();
    }

    public boolean canRedo() {
        return !redoStack.isEmpty();
    }

    public void undo() {
        if (canUndo()) {
            redoStack.push(pixels);
            pixels = undoStack.pop();
            pickBase = null;
            refresh();
        }
    }

    public void redo() {
        if (canRedo()) {
            undoStack.push(pixels);
            pixels = redoStack.pop();
            pickBase = null;
            refresh();
        }
    }

    /** Brings the whole original back; this too can be undone. */
    public void reset() {
        saveForUndo();
        pixels = originalPixels.clone();
        pickBase = null;
        refresh();
    }

    /** The edited image, with the cleared pixels transparent. */
    public Bitmap getResultBitmap() {
        Bitmap result = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        return result;
    }

    private void saveForUndo() {
        undoStack.push(pixels.clone());
        redoStack.clear();
        if (getContext() instanceof ImageEditorActivity1) {
            ((ImageEditorActivity1) getContext()).updateUndoButton();
            ((ImageEditorActivity1) getContext()).updateRedoButton();
        }
    }

    /** Clears (or, repairing, restores) a round brush centred on the image point (cx, cy). */
    private void paintBrush(float cx, float cy, boolean repair) {
        float radius = Math.max(1f, eraseOffset / 2f);
        int left = Math.max(0, (int) (cx - radius));
        int right = Math.min(imageWidth - 1, (int) Math.ceil(cx + radius));
        int top = Math.max(0, (int) (cy - radius));
        int bottom = Math.min(imageHeight - 1, (int) Math.ceil(cy + radius));
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                double distance = Math.hypot(x - cx, y - cy);
                if (distance > radius) {
                    continue;
                }
                // Inside the soft edge the brush works only partly, less towards the rim.
                float strength = eraseSmooth > 0 ? (float) Math.min(1.0, (radius - distance) / eraseSmooth) : 1f;
                int index = y * imageWidth + x;
                int color = repair ? originalPixels[index] : pixels[index];
                int alpha = Color.alpha(color);
                int wanted = repair ? Math.max(Color.alpha(pixels[index]), Math.round(alpha * strength))
                        : Math.min(alpha, Math.round(alpha * (1 - strength)));
                pixels[index] = (color & 0x00FFFFFF) | (wanted << 24);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (mode == MODE_ZOOM) {
            return zoom(event);
        }
        // The brush sits circleSpace pixels above the finger.
        float imageX = (x - translateX) / scale;
        float imageY = (y - circleSpace - translateY) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mode == MODE_MAGIC || mode == MODE_AUTO) {
                    pick((int) imageX, (int) imageY);
                    return true;
                }
                saveForUndo();
                stroking = true;
                paintBrush(imageX, imageY, mode == MODE_REPAIR);
                break;
            case MotionEvent.ACTION_MOVE:
                if (stroking) {
                    paintBrush(imageX, imageY, mode == MODE_REPAIR);
                }
                break;
            default:
                stroking = false;
                break;
        }
        lastX = x;
        lastY = y;
        refresh();
        return true;
    }

    /** Picks the colour at the image point and clears it at the current threshold. */
    private void pick(int x, int y) {
        if (x < 0 || y < 0 || x >= imageWidth || y >= imageHeight) {
            return;
        }
        saveForUndo();
        pickBase = pixels.clone();
        pickX = x;
        pickY = y;
        if (mode == MODE_MAGIC) {
            applyMagic();
        } else {
            applyAuto();
        }
        refresh();
    }

    private boolean zoom(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getPointerCount() == 2) {
            double span = Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && lastSpan > 0) {
                float factor = (float) (span / lastSpan);
                float newScale = Math.max(0.5f, Math.min(8f, scale * factor));
                float midX = (event.getX(0) + event.getX(1)) / 2;
                float midY = (event.getY(0) + event.getY(1)) / 2;
                translateX = midX - (midX - translateX) * newScale / scale;
                translateY = midY - (midY - translateY) * newScale / scale;
                scale = newScale;
            }
            lastSpan = span;
        } else {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && lastSpan == 0) {
                translateX += x - lastX;
                translateY += y - lastY;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastSpan = 0;
            }
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(shown, 0, 0, null);
        canvas.restore();
        if (stroking) {
            canvas.drawCircle(lastX, lastY - circleSpace, eraseOffset * scale / 2f, brushPaint);
        }
    }
}
