package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A message that keeps the fields it does not know, so they are written back unchanged after the
 * known ones.
 */
public abstract class ProtoMessage<M extends ProtoMessage<M>> extends ProtoMessageLite {
    private final List<int[]> unknownTags = new ArrayList<>();
    private final List<byte[]> unknownData = new ArrayList<>();

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        for (int i = 0; i < unknownTags.size(); i++) {
            size += ProtoOutput.computeRawVarintSize(unknownTags.get(i)[0]) + unknownData.get(i).length;
        }
        return size;
    }

    /**
     * Keeps the field that starts with tag. Returns false for an end-group tag, where parsing of
     * this message stops.
     */
    protected boolean storeUnknownField(ProtoInput input, int tag) {
        int start = input.getPosition();
        if (!input.skipField(tag)) {
            return false;
        }
        unknownTags.add(new int[]{tag});
        unknownData.add(input.getBytes(start, input.getPosition()));
        return true;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoException {
        for (int i = 0; i < unknownTags.size(); i++) {
            output.writeRawVarint(unknownTags.get(i)[0]);
            output.writeRaw(unknownData.get(i));
        }
    }
}
