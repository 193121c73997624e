/*
 * Turns three-finger move events into signed vertical steps by comparing the fingers' mean y with
 * the last event's. Any other pointer count, or a finger lifting, stops tracking, so the next
 * three-finger event only sets a new baseline instead of reporting a jump.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows a three-finger vertical drag and reports it in pixels: dragging up gives a positive
 * delta, which raises the opacity.
 */
public class OpacityDetector {
    private final Listener listener;
    private int dragDelta;
    private float lastY;
    private boolean tracking;

    public OpacityDetector(Context context, Listener listener) {
        this.listener = listener;
    }

    public int getDragDelta() {
        return dragDelta;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() != 3 || event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            tracking = false;
            return true;
        }
        float y = (event.getY(0) + event.getY(1) + event.getY(2)) / 3;
        if (tracking && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Uses lastY - y so that moving up, which lowers y, is positive: a mean y of 300
            // followed by 290 gives 10.
            dragDelta = Math.round(lastY - y);
            listener.onDrag(this);
        }
        lastY = y;
        tracking = true;
        return true;
    }

    public abstract static class Listener {
        public abstract boolean onDrag(OpacityDetector detector);
    }
}
