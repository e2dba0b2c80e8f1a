package unnamed;

import com.google.protobuf.ByteString;

/**
 * The base of every message of the message runtime (3.x lite): it measures itself through its
 * schema once and keeps the size, and turns itself into bytes.
 */
public abstract class BaseMessage implements ObjectKey2 {
    /** The serialized size once measured, or -1. */
    public int memoizedSerializedSize = -1;

    public abstract int size();

    public abstract void writeTo(CodedOutputStream3 output);

    /** The size as the given schema measures it, measured once. */
    public int serializedSize(MessageSchema schema) {
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = schema.getSerializedSize(this);
        }
        return memoizedSerializedSize;
    }

    /** The message's bytes, written into an array of exactly its size. */
    public final ByteString toByteString() {
        byte[] bytes = new byte[size()];
        CodedOutputArray output = new CodedOutputArray(bytes);
        writeTo(output);
        return ByteString.copyFrom(bytes, 0, output.position);
    }
}
