/*
 * Encodes and decodes BytesPayload with the protobuf nano coded buffers, checking the written
 * bytes, that unset fields are skipped and unknown fields survive a round trip, that an end-group
 * tag stops parsing, and that truncated input or a short output buffer raise IOException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import org.junit.Test;

public class BytesPayloadTest {

    private static byte[] encode(BytesPayload payload) throws IOException {
        // Sizing the buffer exactly means a write needing more than the computed size throws, as
        // the last test shows for a short buffer.
        byte[] buffer = new byte[payload.computeSerializedSize()];
        payload.writeTo(CodedOutputByteBufferNano.newInstance(buffer));
        return buffer;
    }

    @Test
    public void fieldsRoundTripAndAbsentFieldsTakeNoSpace() throws IOException {
        BytesPayload payload = new BytesPayload();
        payload.keyData = new byte[]{1, 2};
        payload.extraData = new byte[200];

        byte[] encoded = encode(payload);
        // Field 1: tag, length, 2 bytes. Field 4: tag, two-byte length, 200 bytes.
        assertEquals(4 + 203, encoded.length);
        // 10 is field 1 shifted left three bits with wire type 2, length-delimited.
        assertEquals(10, encoded[0]);

        BytesPayload read = new BytesPayload();
        read.mergeFrom(CodedInputByteBufferNano.newInstance(encoded));
        assertArrayEquals(new byte[]{1, 2}, read.keyData);
        assertNull(read.valueData);
        assertArrayEquals(new byte[200], read.extraData);
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenBackAfterKnownOnes() throws IOException {
        // Field 5 as a varint 150, then field 2 with one byte.
        byte[] input = {40, (byte) 150, 1, 18, 1, 7};
        BytesPayload read = new BytesPayload();
        read.mergeFrom(CodedInputByteBufferNano.newInstance(input));
        assertArrayEquals(new byte[]{7}, read.valueData);

        // 40 is field 5 with wire type 0 and 150, 1 is the varint 150; the known field 2 (tag 18)
        // is written first and the unknown bytes follow as read.
        assertArrayEquals(new byte[]{18, 1, 7, 40, (byte) 150, 1}, encode(read));
    }

    @Test
    public void endGroupStopsParsingAndBadInputIsRejected() throws IOException {
        BytesPayload read = new BytesPayload();
        // Tag 12 is field 1 with wire type 4, end group, so reading stops before the 10, 1, 9 that
        // would set keyData.
        read.mergeFrom(CodedInputByteBufferNano.newInstance(new byte[]{12, 10, 1, 9}));
        assertNull(read.keyData);

        try {
            // The length says 5 bytes but only one follows.
            new BytesPayload().mergeFrom(CodedInputByteBufferNano.newInstance(new byte[]{10, 5, 1}));
            fail("a truncated field was read");
        } catch (IOException expected) {
        }
        BytesPayload big = new BytesPayload();
        big.metaData = new byte[3];
        try {
            // A tag, a length byte and three data bytes need at least five bytes, one more than
            // given.
            big.writeTo(CodedOutputByteBufferNano.newInstance(new byte[4]));
            fail("wrote past the buffer");
        } catch (IOException expected) {
        }
    }
}
