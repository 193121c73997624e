package unnamed;

import java.util.HashSet;

/** A small set of connection keys. */
final class ClientSet<T> extends HashSet<T> {
}
