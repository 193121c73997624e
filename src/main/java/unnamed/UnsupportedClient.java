/*
 * Client whose every overridden operation throws an UnsupportedOperationException carrying the
 * method name given at construction.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class UnsupportedClient extends ClientBase {
  /**
   * One instance is built in the constructor and rethrown by each method, so every throw carries
   * the stack trace captured at construction.
   */
  private final UnsupportedOperationException exception;

  public UnsupportedClient(String method) {
    exception = new UnsupportedOperationException(method);
  }

  @Override
  public void registerListener(@NonNull ClientBase.ClientListener listener) { throw exception; }

  @Override
  public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { throw exception; }

  @Override
  public void connect() { throw exception; }

  @Override
  public void unregisterListener(@NonNull ClientBase.ClientListener listener) { throw exception; }

  @Override
  public void disconnect() { throw exception; }
}
