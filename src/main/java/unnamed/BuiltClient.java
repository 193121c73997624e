package unnamed;

/** A client made by an {@link Api.ClientBuilder}. */
public interface BuiltClient extends Api.Client {
}
