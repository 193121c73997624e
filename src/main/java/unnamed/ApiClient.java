package unnamed;

import android.support.annotation.NonNull;
import java.io.FileDescriptor;
import java.io.PrintWriter;

/** A client over several APIs, which runs calls once it is connected. */
public interface ApiClient {
    void connect();

    void disconnect();

    boolean isConnected();

    void onStop();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    /** Runs the call now. */
    <A extends Api.ApiOptions, T extends ApiCall<? extends Result, A>> T execute(@NonNull T call);

    /** Runs the call once connected. */
    <A extends Api.ApiOptions, R extends Result, T extends ApiCall<R, A>> T submit(@NonNull T call);
}
