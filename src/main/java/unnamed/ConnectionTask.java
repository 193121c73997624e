package unnamed;

/** A call the manager is still waiting on; release fails it so a disconnect can go on. */
public final class ConnectionTask {
    private final PendingResult<?> result;

    public ConnectionTask(PendingResult<?> result) {
        this.result = result;
    }

    public void release() {
        result.forceFailure(StatusPool.FAILURE_STATUS);
    }
}
