package unnamed;

/**
 * Base of every message: it reads itself from a {@link ProtoInput}, writes itself to a
 * {@link ProtoOutput} and knows its encoded size.
 */
public abstract class ProtoMessageLite {
    /** The last computed size in bytes, or -1 while it has not been computed. */
    protected int cachedSize = -1;

    /** Size of the encoded message in bytes; subclasses add their own fields. */
    protected int computeSerializedSize() {
        return 0;
    }

    public abstract ProtoMessageLite mergeFrom(ProtoInput input);

    public void writeTo(ProtoOutput output) throws ProtoException {
    }
}
