package unnamed;

/** What the caller tells about the client of one API. */
public final class ClientInfo {
    public final Api<?> api;

    public ClientInfo(Api<?> api) {
        this.api = api;
    }
}
