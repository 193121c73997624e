/*
 * Draws a bitmap through a single Matrix that holds its position, scale and rotation, and maps its
 * corners through the same matrix to place the frame and the handles. A touch down picks a mode
 * from where it lands: the delete handle, the resize handle, the sticker body, or outside, which
 * declines the gesture. Move events then either translate the matrix or scale and turn it about
 * the centre. The listener is told when the sticker enters edit mode and when it should be brought
 * to the top; subclasses can override drawContent and onTapInEdit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * An image laid over the photo. Dragging it moves it; in edit mode a frame shows, the top-left
 * handle deletes it and the bottom-right handle scales and turns it about its centre.
 */
public class StickerView extends View {
    private static final float HANDLE_RADIUS = 24f;
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int RESIZE = 2;

    /**
     * Null until setBitmap; drawing and touch handling do nothing while it is null.
     */
    protected Bitmap bitmap;
    protected final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OperationListener listener;
    private boolean inEdit;
    /**
     * Set once the sticker has been centred, so later size changes or new bitmaps keep the
     * position the user gave it.
     */
    private boolean placed;
    private int touchMode = NONE;
    private boolean moved;
    /**
     * Edit state at touch down, captured before onEdit can change it, so only a tap on a sticker
     * that was already selected counts as a tap in edit.
     */
    private boolean wasInEdit;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        super(context);
        framePaint.setStrokeWidth(3f);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    protected void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placeInCentre();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public boolean isInEdit() {
        return inEdit;
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The view has no size before layout, so centring waits until here if the bitmap arrived
        // first.
        placeInCentre();
    }

    private void placeInCentre() {
        if (placed || bitmap == null || getWidth() == 0) {
            return;
        }
        // For a 200x100 bitmap in a 1000x800 view this translates by (400, 350).
        matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        placed = true;
    }

    /** The sticker's four corners on the view, clockwise from top-left. */
    protected float[] corners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(points);
        // Corner order is relied on elsewhere: points 0-1 are the delete handle and points 4-5 are
        // the resize handle.
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.save();
        // Drawing under the concatenated matrix lets drawContent work in the bitmap's own
        // coordinates.
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
        if (inEdit) {
            float[] c = corners();
            framePaint.setColor(Color.WHITE);
            for (int i = 0; i < 4; i++) {
                // The modulo closes the frame by drawing the last edge from corner 3 back to
                // corner 0.
                int j = (i + 1) % 4;
                canvas.drawLine(c[2 * i], c[2 * i + 1], c[2 * j], c[2 * j + 1], framePaint);
            }
            framePaint.setColor(Color.RED);
            canvas.drawCircle(c[0], c[1], HANDLE_RADIUS, framePaint);
            framePaint.setColor(Color.BLUE);
            canvas.drawCircle(c[4], c[5], HANDLE_RADIUS, framePaint);
        }
    }

    /** Draws the sticker in its own coordinates. */
    protected void drawContent(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    /** Called for a tap on a sticker that was already being edited. */
    protected void onTapInEdit() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // The delete handle wins over everything else, and the early return skips the
                // usual mode setup, since the sticker is about to be removed.
                if (inEdit && near(x, y, c[0], c[1])) {
                    if (listener != null) {
                        listener.onDeleteClick();
                    }
                    return true;
                }
                // Resizing needs edit mode, so a sticker that is not selected can only be dragged.
                if (inEdit && near(x, y, c[4], c[5])) {
                    touchMode = RESIZE;
                } else if (contains(x, y)) {
                    touchMode = DRAG;
                } else {
                    // Touches outside the sticker go on to the views below it.
                    return false;
                }
                moved = false;
                wasInEdit = inEdit;
                // onEdit is called only when the sticker was not already in edit, while onTop is
                // called on every accepted touch down.
                if (listener != null) {
                    if (!inEdit) {
                        listener.onEdit(this);
                    }
                    listener.onTop(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (touchMode == RESIZE) {
                    resize(lastX, lastY, x, y);
                }
                // Any change between events marks the gesture as a drag, so the touch up is not
                // treated as a tap.
                moved |= x != lastX || y != lastY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the body of a sticker that was already in edit mode; a first tap only
                // selects it.
                if (touchMode == DRAG && !moved && wasInEdit) {
                    onTapInEdit();
                }
                touchMode = NONE;
                break;
            default:
                break;
        }
        // Updated for every handled event, so the first move measures from the touch down point.
        lastX = x;
        lastY = y;
        return true;
    }

    /** Scales and turns about the centre so the dragged corner follows the finger. */
    private void resize(float fromX, float fromY, float toX, float toY) {
        // The centre is recomputed from the current matrix on each move, so both scale and
        // rotation pivot about the sticker's visible centre.
        float[] centre = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(centre);
        double before = Math.hypot(fromX - centre[0], fromY - centre[1]);
        double after = Math.hypot(toX - centre[0], toY - centre[1]);
        // A finger exactly on the centre would give a zero distance and a zero or infinite scale,
        // so that step is skipped.
        if (before > 0 && after > 0) {
            float scale = (float) (after / before);
            // Example: with the centre at (100, 100), a finger moving from (150, 100) to (200,
            // 100) doubles the distance from 50 to 100, giving scale 2.
            matrix.postScale(scale, scale, centre[0], centre[1]);
            float angle = (float) Math.toDegrees(Math.atan2(toY - centre[1], toX - centre[0])
                    - Math.atan2(fromY - centre[1], fromX - centre[0]));
            // From (150, 100) to (100, 150) the angle goes from 0 to 90 degrees, which is a
            // clockwise turn on screen because y grows downwards.
            matrix.postRotate(angle, centre[0], centre[1]);
        }
    }

    private static boolean near(float x, float y, float px, float py) {
        // The hit area is twice the drawn radius, 48 pixels, to make the small handles easier to
        // hit.
        return Math.hypot(x - px, y - py) <= HANDLE_RADIUS * 2;
    }

    private boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // Maps the touch back into bitmap coordinates, so the hit test follows the sticker's
        // rotation and scale instead of using an axis-aligned box on screen.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()).contains(point[0], point[1]);
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }
}
