package unnamed;

/** Receives the result of an {@link ApiCall} when it completes. */
public interface ResultSetter {
    void onResult(Result result);
}
