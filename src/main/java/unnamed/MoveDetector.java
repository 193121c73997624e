package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/** Follows the focus point of the fingers on the view and reports how far it moved. */
public class MoveDetector {
    private final Listener listener;
    private final PointF focusDelta = new PointF();
    private float lastX;
    private float lastY;
    private int lastPointerCount;

    public MoveDetector(Context context, Listener listener) {
        this.listener = listener;
    }

    public PointF getFocusDelta() {
        return focusDelta;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int count = event.getPointerCount();
        float x = 0;
        float y = 0;
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        int action = event.getActionMasked();
        // A new gesture, or a finger added or lifted, restarts from the current focus so it does
        // not jump.
        if (action == MotionEvent.ACTION_MOVE && count == lastPointerCount) {
            focusDelta.set(x - lastX, y - lastY);
            listener.onMove(this);
        }
        lastX = x;
        lastY = y;
        lastPointerCount = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP ? 0 : count;
        return true;
    }

    public abstract static class Listener {
        public abstract boolean onMove(MoveDetector detector);
    }
}
