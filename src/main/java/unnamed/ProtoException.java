package unnamed;

/**
 * Thrown when a message cannot be read from or written to its buffer: truncated or malformed
 * input, or an output buffer that is too small.
 */
public class ProtoException extends RuntimeException {
    public ProtoException(String message) {
        super(message);
    }
}
