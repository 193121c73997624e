package unnamed;

import java.util.Map;
import java.util.Set;

/** The scopes a session always asks for, and the scopes of each optional API. */
public final class ClientSession {
    private final Set<String> requiredScopes;
    private final Map<Api<?>, SessionEntry> apiEntries;

    public ClientSession(Set<String> requiredScopes, Map<Api<?>, SessionEntry> apiEntries) {
        this.requiredScopes = requiredScopes;
        this.apiEntries = apiEntries;
    }

    public Set<String> getRequiredScopes() {
        return requiredScopes;
    }

    public Map<Api<?>, SessionEntry> getApiEntries() {
        return apiEntries;
    }
}
