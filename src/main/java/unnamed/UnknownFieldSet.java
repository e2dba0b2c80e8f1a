/*
 * Holds protobuf fields as parallel tag and value arrays in arrival order, growing them as fields
 * are stored, and can compute their encoded size and write them out. The low three bits of each
 * tag give the wire type, which decides how the value is sized and written; the remaining bits
 * give the field number. The size is memoized on first computation and storeField leaves the memo
 * as it is, so it should be read once storing is done. Equality and hashing cover only the first
 * count entries.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Arrays;

public final class UnknownFieldSet {

  /**
   * Uses zero-length arrays and is immutable, so storeField on it throws.
   */
  public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false /* EMPTY isn't mutable */);

  /** Create a new {@code UnknownFieldSet} instance. */
  public static UnknownFieldSet newInstance() {
    // Starts with room for 8 fields before the arrays need to grow.
    return new UnknownFieldSet(0, new int[8], new Object[8], true /* is mutable */);
  }

  /**
   * The number of elements in the set. It might be smaller than the length of the arrays.
   */
  public int count;

  /**
   * The tags for each element in the set.
   */
  public int[] tags;

  /** Either {@code Long}, {@code Integer}, {@code ByteString}, or {@code UnknownFieldSet}. */
  public Object[] values;

  /**
   * The memoized serialized size of the set, in bytes, or -1 if not
   * yet computed.
   */
  public int memoizedSize = -1;

  /**
   * Whether fields may still be stored in the set.
   */
  public boolean mutable;

  /**
   * Keeps the given arrays as they are, without copying them.
   */
  public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  /** @return the number of bytes required to encode this set. */
  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < count; i++) {
      int tag = tags[i];
      // E.g. tag 10 gives field number 1 and wire type 2 (length-delimited).
      int fieldNumber = tag >>> 3;

      // Wire types 0, 1, 2, 3 and 5 are sized here; 4 and any other value raise an
      // invalid-wire-type error.
      switch (tag & 0x7) {
        case 0:
          size += CodedOutputStream3.computeTagSize(fieldNumber) + CodedOutputStream3.computeUInt64SizeNoTag((Long) values[i]);
          break;
        case 1:
          size += CodedOutputStream3.computeFixed64Size(fieldNumber);
          break;
        case 2:
          size += CodedOutputStream3.computeBytesSize(fieldNumber, (ByteString) values[i]);
          break;
        case 3:
          // A group pays for its field tag twice, once at the start and once at the end, plus the
          // nested set's own size.
          size += CodedOutputStream3.computeTagSize(fieldNumber) * 2 + ((UnknownFieldSet) values[i]).getSerializedSize();
          break;
        case 5:
          size += CodedOutputStream3.computeFixed32Size(fieldNumber);
          break;
        default:
          ErrorHelper.throwSizeError(InvalidProtocolBufferException2.invalidWireTypeError());
          return 0;
      }
    }
    memoizedSize = size;
    return size;
  }

  public final void storeField(int tag, Object value) {
    // An immutable set rejects every store.
    if (!mutable) {
      Preconditions2.throwUnsupported();
      return;
    }
    if (count == tags.length) {
        // When full, grows by 8 while count is under 4, otherwise by half, e.g. 8 slots become 12
        // and 12 become 18.
        int increment = count < 4 ? 8 : count >> 1;
        int newSize = count + increment;
        tags = Arrays.copyOf(tags, newSize);
        values = Arrays.copyOf(values, newSize);
    }
    tags[count] = tag;
    values[count] = value;
    count++;
  }

  /** Serializes the set and writes it to {@code writer}. */
  public final void writeTo(CallbackDispatcher writer) {
    // An empty set writes nothing.
    if (count != 0) {
      // The writer's target is expected to be a CodedOutputStream3; length-delimited values go
      // through the writer itself.
      CodedOutputStream3 output = (CodedOutputStream3) writer.target;
      for (int i = 0; i < count; i++) {
        int tag = tags[i];
        Object value = values[i];
        int fieldNumber = tag >>> 3;
        UnknownFieldSet fieldSet;

        switch (tag & 0x7) {
          case 0:
            output.writeUInt64(fieldNumber, (Long) value);
            break;
          case 1:
            output.writeFixed64(fieldNumber, (Long) value);
            break;
          case 2:
            writer.writeItem(fieldNumber, (ByteString) value);
            break;
          case 3:
            // start group tag
            output.writeFixed32(fieldNumber, 3);
            fieldSet = (UnknownFieldSet) value;
            fieldSet.writeTo(writer);
            // end group tag
            output.writeFixed32(fieldNumber, 4);
            break;
          case 5:
            // Wire type 5 values are stored as Integer, type 0 and 1 values as Long.
            output.writeSFixed32(fieldNumber, (Integer) value);
            break;
          default:
            ErrorHelper.throwWriteError(InvalidProtocolBufferException2.invalidWireTypeError());
            return;
        }
      }
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null) {
      return false;
    } else if (!(obj instanceof UnknownFieldSet)) {
      return false;
    } else {
      final UnknownFieldSet other = (UnknownFieldSet) obj;

      // Only the first count entries are compared, so sets with different spare capacity but the
      // same fields are equal.
      if (count != other.count || !arraysEquals(tags, other.tags, count) || !arraysEquals(values, other.values, count)) {
        return false;
      }

      return true;
    }
  }

  private static boolean arraysEquals(int[] thiss, int[] other, int length) {
    for (int i = 0; i < length; i++) {
      if (thiss[i] != other[i])
        return false;
    }
    return true;
  }

  private static boolean arraysEquals(Object[] thiss, Object[] other, int length) {
    for (int i = 0; i < length; i++) {
      // Values are compared with equals, so nested sets compare field by field.
      if (!thiss[i].equals(other[i]))
        return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + count;
    // Uses the same count-limited range as equals, so equal sets hash alike.
    hash = 31 * hash + arraysHashCode(tags, count);
    hash = 31 * hash + arraysHashCode(values, count);
    return hash;
  }

  private static int arraysHashCode(int[] a, int length) {
    int result = 17;
    for (int i = 0; i < length; i++) {
      result = 31 * result + a[i];
    }
    return result;
  }

  private static int arraysHashCode(Object[] a, int length) {
    int result = 17;
    for (int i = 0; i < length; i++) {
      result = 31 * result + a[i].hashCode();
    }
    return result;
  }

}
