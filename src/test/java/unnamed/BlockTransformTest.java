/*
 * Checks the five BlockTransform types as updates of a shared CipherState: each is run on two
 * identically seeded states, one call with null buffers and one with zero-filled 16-byte buffers.
 * Each must change its state and leave the two states equal, so the buffers make no difference to
 * the words.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class BlockTransformTest {

    /** Gives every word of the state its own value, so each transform has bits to mix. */
    private static CipherState seeded() throws Exception {
        CipherState state = new CipherState();
        // A fixed start value and the same linear congruential step on every call make two seeded
        // states identical word for word.
        long value = 0x9E3779B97F4A7C15L;
        for (Field field : CipherState.class.getDeclaredFields()) {
            value = value * 6364136223846793005L + 1442695040888963407L;
            // setLong requires every declared field of CipherState to be a long.
            field.setLong(state, value);
        }
        return state;
    }

    private static long[] words(CipherState state) throws Exception {
        Field[] fields = CipherState.class.getDeclaredFields();
        long[] words = new long[fields.length];
        for (int i = 0; i < fields.length; i++) {
            words[i] = fields[i].getLong(state);
        }
        return words;
    }

    @Test
    public void everyTransformMixesTheSharedStateTheSameWayEachTime() throws Exception {
        CipherState first = seeded();
        CipherState second = seeded();
        BlockTransform[] overFirst = {new BitslicedPermutation(first), new BlockRound(first),
                new RoundFunction(first), new SlicedPermutation(first), new StateRound(first)};
        BlockTransform[] overSecond = {new BitslicedPermutation(second), new BlockRound(second),
                new RoundFunction(second), new SlicedPermutation(second), new StateRound(second)};
        // The transforms run one after another, each on the state the previous one left.
        for (int i = 0; i < overFirst.length; i++) {
            long[] before = words(first);
            overFirst[i].transform(null, null);
            overSecond[i].transform(new byte[16], new byte[16]);
            assertNotEquals(java.util.Arrays.toString(before), java.util.Arrays.toString(words(first)));
            assertEquals(java.util.Arrays.toString(words(first)), java.util.Arrays.toString(words(second)));
        }
        // The last step of the bitsliced permutation leaves t157 = t45 & ~t53.
        new BitslicedPermutation(first).transform(null, null);
        assertEquals(first.t45 & ~first.t53, first.t157);
    }
}
