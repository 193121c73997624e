package unnamed;

import com.google.android.gms.common.api.Status;

/** Something that completes with a status and tells its listeners. */
public interface StatusListenerHost {
    void addStatusListener(StatusListener listener);

    interface StatusListener {
        void onComplete(Status status);
    }
}
