package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The error codes that the user can resolve, for example by signing in. */
public final class ClientSettings {
    private final Set<Integer> resolvableErrors = new HashSet<>();

    public ClientSettings(int... resolvableErrors) {
        for (int code : resolvableErrors) {
            this.resolvableErrors.add(code);
        }
    }

    public boolean isResolvableError(int errorCode) {
        return resolvableErrors.contains(errorCode);
    }
}
