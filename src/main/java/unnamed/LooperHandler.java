package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Delivers callbacks on the given looper's thread. */
public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
