package unnamed;

/** Identifies one API connection in availability results. Keys are equal only to themselves. */
public final class ConnectionKey<O extends Api.ApiOptions> {
    private final Api<O> api;

    ConnectionKey(Api<O> api) {
        this.api = api;
    }

    @Override
    public String toString() {
        return "ConnectionKey[" + api + "]";
    }
}
