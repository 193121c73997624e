package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class BytesPayloadTest {

    private static byte[] encode(BytesPayload payload) {
        byte[] buffer = new byte[payload.computeSerializedSize()];
        payload.writeTo(new ProtoOutput(buffer));
        return buffer;
    }

    @Test
    public void fieldsRoundTripAndAbsentFieldsTakeNoSpace() {
        BytesPayload payload = new BytesPayload();
        payload.keyData = new byte[]{1, 2};
        payload.extraData = new byte[200];

        byte[] encoded = encode(payload);
        // Field 1: tag, length, 2 bytes. Field 4: tag, two-byte length, 200 bytes.
        assertEquals(4 + 203, encoded.length);
        assertEquals(10, encoded[0]);

        BytesPayload read = new BytesPayload();
        read.mergeFrom(new ProtoInput(encoded));
        assertArrayEquals(new byte[]{1, 2}, read.keyData);
        assertNull(read.valueData);
        assertArrayEquals(new byte[200], read.extraData);
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenBackAfterKnownOnes() {
        // Field 5 as a varint 150, then field 2 with one byte.
        byte[] input = {40, (byte) 150, 1, 18, 1, 7};
        BytesPayload read = new BytesPayload();
        read.mergeFrom(new ProtoInput(input));
        assertArrayEquals(new byte[]{7}, read.valueData);

        assertArrayEquals(new byte[]{18, 1, 7, 40, (byte) 150, 1}, encode(read));
    }

    @Test
    public void endGroupStopsParsingAndBadInputIsRejected() {
        BytesPayload read = new BytesPayload();
        read.mergeFrom(new ProtoInput(new byte[]{12, 10, 1, 9}));
        assertNull(read.keyData);

        try {
            new BytesPayload().mergeFrom(new ProtoInput(new byte[]{10, 5, 1}));
            fail("a truncated field was read");
        } catch (ProtoException expected) {
        }
        BytesPayload big = new BytesPayload();
        big.metaData = new byte[3];
        try {
            big.writeTo(new ProtoOutput(new byte[4]));
            fail("wrote past the buffer");
        } catch (ProtoException expected) {
        }
    }
}
