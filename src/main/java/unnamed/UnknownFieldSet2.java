/*
 * Wraps a byte array and builds new instances from it: fromChunks joins a run of chunks, merge
 * appends one set to another, and the UTF-8 methods read the bytes as text. Equality and hash code
 * follow the bytes' content, while toString shows only identity and size.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable sequence of bytes, such as the unknown fields a message keeps to write back unchanged.
 */
public class UnknownFieldSet2 {
    /**
     * EMPTY and DEFAULT_INSTANCE are the same zero-length instance.
     */
    public static final UnknownFieldSet2 EMPTY = new UnknownFieldSet2(new byte[0]);
    public static final UnknownFieldSet2 DEFAULT_INSTANCE = EMPTY;
    public final byte[] bytes;

    public UnknownFieldSet2(byte[] bytes) {
        // The array is kept as given, not copied, so it must not be changed after construction.
        this.bytes = bytes;
    }

    /**
     * Joins count chunks, each an UnknownFieldSet2, in order.
     */
    public static UnknownFieldSet2 fromChunks(Iterator chunks, int count) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads exactly count elements; an iterator with fewer throws NoSuchElementException from
        // next.
        for (int i = 0; i < count; i++) {
            UnknownFieldSet2 chunk = (UnknownFieldSet2) chunks.next();
            out.write(chunk.bytes, 0, chunk.size());
        }
        return new UnknownFieldSet2(out.toByteArray());
    }

    public int size() {
        return this.bytes.length;
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * These bytes followed by other's.
     */
    public final UnknownFieldSet2 merge(UnknownFieldSet2 other) {
        // When either side is empty the other instance itself is returned with no copy; otherwise
        // 3 bytes merged with 2 give a new 5-byte array, this's 3 then other's 2.
        if (other.size() == 0) {
            return this;
        }
        if (size() == 0) {
            return other;
        }
        byte[] joined = Arrays.copyOf(this.bytes, size() + other.size());
        System.arraycopy(other.bytes, 0, joined, size(), other.size());
        return new UnknownFieldSet2(joined);
    }

    public final byte[] toByteArray() {
        // Hands out a copy, so callers cannot alter the stored bytes.
        return this.bytes.clone();
    }

    /**
     * The bytes decoded as UTF-8.
     */
    public final String asString() {
        // Malformed sequences become replacement characters here, while isValidUtf8 reports them.
        return new String(this.bytes, Charset.forName("UTF-8"));
    }

    public final boolean isValidUtf8() {
        try {
            // REPORT makes the decoder throw on bad input instead of substituting, so any
            // exception means invalid.
            Charset.forName("UTF-8").newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(this.bytes));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof UnknownFieldSet2 && Arrays.equals(this.bytes, ((UnknownFieldSet2) obj).bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
    }
}
