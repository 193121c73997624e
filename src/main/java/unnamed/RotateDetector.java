package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/** Follows the angle of the line between two fingers and reports how far it turned, in degrees. */
public class RotateDetector {
    private final Listener listener;
    private float rotationDelta;
    private float lastAngle;
    private boolean tracking;

    public RotateDetector(Context context, Listener listener) {
        this.listener = listener;
    }

    public float getRotationDelta() {
        return rotationDelta;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() != 2 || event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            tracking = false;
            return true;
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        if (tracking && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float delta = lastAngle - angle;
            // Crossing the -180/180 line is a small turn, not a whole one.
            if (delta > 180) {
                delta -= 360;
            } else if (delta < -180) {
                delta += 360;
            }
            rotationDelta = delta;
            listener.onRotate(this);
        }
        lastAngle = angle;
        tracking = true;
        return true;
    }

    public abstract static class Listener {
        public abstract boolean onRotate(RotateDetector detector);
    }
}
