package unnamed;

import android.support.annotation.NonNull;
import java.io.FileDescriptor;
import java.io.PrintWriter;

/** A client that connects, disconnects and tells registered listeners about it. */
public abstract class ClientBase {
    public abstract void connect();

    public abstract void disconnect();

    public abstract void registerListener(@NonNull ClientListener listener);

    public abstract void unregisterListener(@NonNull ClientListener listener);

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    /** Listens to a client's connection. */
    public interface ClientListener {
    }
}
