package unnamed;

import java.util.Set;

/** The scopes one API adds to the session once it is connected. */
public final class SessionEntry {
    public final Set<String> scopes;

    public SessionEntry(Set<String> scopes) {
        this.scopes = scopes;
    }
}
