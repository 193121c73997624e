package unnamed;

/** Something held until release is called. */
public interface Releasable {
    void release();
}
