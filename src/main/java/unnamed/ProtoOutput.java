package unnamed;

/**
 * Writes protocol buffer fields into a fixed byte array.
 */
public final class ProtoOutput {
    private final byte[] buffer;
    private int position;

    public ProtoOutput(byte[] buffer) {
        this.buffer = buffer;
    }

    static int computeRawVarintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Size of a length-delimited field: tag, length and the bytes themselves. */
    public static int computeBytesSize(int fieldNumber, byte[] value) {
        return computeRawVarintSize(fieldNumber << 3) + computeRawVarintSize(value.length) + value.length;
    }

    public void writeBytes(int fieldNumber, byte[] value) throws ProtoException {
        writeRawVarint((fieldNumber << 3) | 2);
        writeRawVarint(value.length);
        writeRaw(value);
    }

    void writeRawVarint(int value) throws ProtoException {
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte(value);
    }

    void writeRaw(byte[] value) throws ProtoException {
        if (buffer.length - position < value.length) {
            throw new ProtoException("Out of space: " + value.length + " bytes do not fit");
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    private void writeByte(int value) throws ProtoException {
        if (position == buffer.length) {
            throw new ProtoException("Out of space: the buffer is full");
        }
        buffer[position++] = (byte) value;
    }
}
