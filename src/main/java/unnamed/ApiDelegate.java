package unnamed;

/** A client that forwards calls elsewhere; calls run against it get no client. */
public interface ApiDelegate extends Api.Client {
}
