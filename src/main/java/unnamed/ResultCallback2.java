package unnamed;

import android.support.annotation.NonNull;

/** Receives an {@link AsyncResult} once it is done. */
public interface ResultCallback2<T> {
    void onResult(@NonNull AsyncResult<T> result);
}
