package unnamed;

/**
 * An API that the controller connects: its client key, which finds its client, and the builder
 * that ranks it.
 */
public final class Api<O extends Api.ApiOptions> {
    private final String name;
    private final ClientBuilder<?, O> builder;
    private final ClientKey<?> clientKey;

    public Api(String name, ClientBuilder<?, O> builder, ClientKey<?> clientKey) {
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }

    public ClientKey<?> getClientKey() {
        return clientKey;
    }

    public ClientBuilder<?, O> getBuilder() {
        return builder;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Options an API is used with. */
    public interface ApiOptions {
    }

    /** Identifies the client of one API. */
    public static final class ClientKey<C extends Client> {
    }

    /** The connection to one API's service, supplied by the caller. */
    public interface Client {
        boolean requiresSignIn();

        boolean isRequired();

        boolean isConnected();
    }

    /** Builds an API's client. Of two failing APIs, the one with the lower priority wins. */
    public static class ClientBuilder<T, O> {
        private final int priority;

        public ClientBuilder(int priority) {
            this.priority = priority;
        }

        public int getPriority() {
            return priority;
        }
    }
}
