package unnamed;

import java.util.Arrays;

/**
 * Reads protocol buffer fields from a byte array.
 */
public final class ProtoInput {
    private final byte[] buffer;
    private int position;

    public ProtoInput(byte[] buffer) {
        this.buffer = buffer;
    }

    int getPosition() {
        return position;
    }

    byte[] getBytes(int from, int to) {
        return Arrays.copyOfRange(buffer, from, to);
    }

    /** Returns the next tag, or 0 at the end of the input. */
    public int readTag() {
        if (position == buffer.length) {
            return 0;
        }
        int tag = readRawVarint();
        if (tag >>> 3 == 0) {
            throw new ProtoException("Invalid tag " + tag);
        }
        return tag;
    }

    public byte[] readBytes() {
        int length = readRawVarint();
        if (length < 0 || length > buffer.length - position) {
            throw new ProtoException("Truncated message: " + length + " bytes expected");
        }
        byte[] value = Arrays.copyOfRange(buffer, position, position + length);
        position += length;
        return value;
    }

    /** Skips the value of a field. Returns false for an end-group tag. */
    boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readRawVarint();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip(readRawVarint());
                return true;
            case 3:
                int end = ((tag >>> 3) << 3) | 4;
                int next;
                while ((next = readTag()) != 0 && next != end) {
                    skipField(next);
                }
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new ProtoException("Invalid wire type in tag " + tag);
        }
    }

    private void skip(int count) {
        if (count < 0 || count > buffer.length - position) {
            throw new ProtoException("Truncated message");
        }
        position += count;
    }

    private int readRawVarint() {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 7) {
            if (position == buffer.length) {
                throw new ProtoException("Truncated message");
            }
            byte b = buffer[position++];
            result |= (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new ProtoException("Malformed varint");
    }
}
