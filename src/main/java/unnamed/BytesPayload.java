/*
 * Nano protobuf message with four optional bytes fields, numbered 1 to 4, where null means the
 * field is absent. Size computation, writing and parsing all skip null fields and handle the
 * fields in the same numeric order. Unknown fields are kept by the base class.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class BytesPayload extends ExtendableMessageNano<BytesPayload> {
  public byte[] keyData = null;
  public byte[] valueData = null;
  public byte[] metaData = null;
  public byte[] extraData = null;

  public BytesPayload() {
    super();
    // -1 marks the serialized size as not yet computed.
    super.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the base size, which covers any stored unknown fields.
    int size = super.computeSerializedSize();
    if (this.keyData != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(1, this.keyData);
    }
    if (this.valueData != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(2, this.valueData);
    }
    if (this.metaData != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(3, this.metaData);
    }
    if (this.extraData != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(4, this.extraData);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at the end of input.
        case 0:
          return this;
        // Each tag is field number shifted left by 3 plus wire type 2 (length-delimited): 1 gives
        // 10, 2 gives 18, 3 gives 26, and 4 gives 34.
        case 10:
          this.keyData = input.readBytes();
          break;
        case 18:
          this.valueData = input.readBytes();
          break;
        case 26:
          this.metaData = input.readBytes();
          break;
        case 34:
          this.extraData = input.readBytes();
          break;
        default:
          // Unrecognised tags are stored for re-serialization; a false return from
          // storeUnknownField ends parsing early.
          if (!super.storeUnknownField(input, tag)) return this;
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.keyData != null) {
      output.writeBytes(1, this.keyData);
    }
    if (this.valueData != null) {
      output.writeBytes(2, this.valueData);
    }
    if (this.metaData != null) {
      output.writeBytes(3, this.metaData);
    }
    if (this.extraData != null) {
      output.writeBytes(4, this.extraData);
    }
    // Stored unknown fields are written after the known ones.
    super.writeTo(output);
  }
}
