/*
 * Byte string stored as several byte arrays whose content matches a flat vb0. y holds the segments
 * and z is a directory twice as long: z[k] is the running total of bytes through segment k, and
 * z[y.length + k] is where segment k's bytes start inside y[k]. Reads, comparisons, hashing,
 * digests and buffer writes walk the segments through this directory, while e, j and toString
 * first flatten the bytes with m and delegate to a new vb0.
 */
package unnamed;

import java.security.MessageDigest;

public final class h96 extends vb0 {
    public final transient byte[][] y;
    public final transient int[] z;

    /**
     * Example: segments with 3 and 5 used bytes, starting at offsets 2 and 0, give z = {3, 8, 2,
     * 0}, and d() returns the total size, 8.
     */
    public h96(byte[][] y, int[] z) {
        super(vb0.x.f);
        this.y = y;
        this.z = z;
    }

    /**
     * Java serialization calls writeReplace, so a flat vb0 of the same bytes is written in place
     * of this object and the transient fields are not serialized.
     */
    private final Object writeReplace() {
        return new vb0(m());
    }

    @Override
    public final vb0 c(String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            // Feeds each segment's used range to the digest in order, so the result equals the
            // digest of the flat bytes. An unknown algorithm makes getInstance throw, and
            // sneakyThrow rethrows that exception without wrapping it.
            byte[][] segments = this.y;
            int segmentCount = segments.length;
            int segment = 0;
            int position = 0;
            while (segment < segmentCount) {
                int[] directory = this.z;
                int segmentPos = directory[segmentCount + segment];
                int nextPosition = directory[segment];
                messageDigest.update(segments[segment], segmentPos, nextPosition - position);
                segment++;
                position = nextPosition;
            }
            byte[] digest = messageDigest.digest();
            return new vb0(digest);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int d() {
        int last = y.length - 1;
        return z[last];
    }

    @Override
    public final String e() {
        return new vb0(m()).e();
    }

    @Override
    public final boolean equals(Object o) {
        // Equal to any vb0 of the same size whose bytes match, whether that object is flat or
        // segmented; i does the content check.
        if (o != this) {
            if (o instanceof vb0) {
                vb0 other = (vb0) o;
                if (other.d() == d() && i(other, d())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final byte[] f() {
        return m();
    }

    @Override
    public final byte g(int pos) {
        byte[][] segments = this.y;
        int last = segments.length - 1;
        int[] directory = this.z;
        c.a(directory[last], pos, 1L);
        // lw2.l supplies the index of the segment holding pos. In the example, pos 5 falls in
        // segment 1: subtracting the previous total 3 and adding the start 0 reads y[1][2].
        int segment = lw2.l(this, pos);
        int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
        int segmentPos = directory[segments.length + segment];
        return segments[segment][pos - segmentOffset + segmentPos];
    }

    @Override
    public final boolean h(int offset, int otherOffset, int byteCount, byte[] other) {
        // Windows that do not fit on either side give false rather than an exception. Each chunk
        // ends at the current segment's end or at end, whichever comes first; for offset 1 and
        // byteCount 4 in the example, that is 2 bytes from segment 0, then 2 from segment 1.
        if (offset >= 0 && offset <= d() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            int end = byteCount + offset;
            int segment = lw2.l(this, offset);
            while (offset < end) {
                int[] directory = this.z;
                int segmentOffset;
                if (segment == 0) {
                    segmentOffset = 0;
                } else {
                    segmentOffset = directory[segment - 1];
                }
                int segmentSize = directory[segment] - segmentOffset;
                byte[][] segments = this.y;
                int segmentPos = directory[segments.length + segment];
                int count = Math.min(end, segmentSize + segmentOffset) - offset;
                int start = offset - segmentOffset + segmentPos;
                byte[] data = segments[segment];
                int ignored = c.a;
                for (int index = 0; index < count; index++) {
                    if (data[index + start] != other[index + otherOffset]) {
                        return false;
                    }
                }
                otherOffset += count;
                offset += count;
                segment++;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in i, with 0 meaning not yet computed, so content whose hash is 0 is
        // recomputed on every call. Starting from 1 and applying result * 31 + byte over all bytes
        // gives the same value as Arrays.hashCode on the flat array.
        int cached = this.i;
        if (cached != 0) {
            return cached;
        }
        byte[][] segments = this.y;
        int segmentCount = segments.length;
        int segment = 0;
        int result = 1;
        int position = 0;
        while (segment < segmentCount) {
            int[] directory = this.z;
            int index = directory[segmentCount + segment];
            int nextPosition = directory[segment];
            byte[] data = segments[segment];
            int limit = nextPosition - position + index;
            for (; index < limit; index++) {
                result = result * 31 + data[index];
            }
            segment++;
            position = nextPosition;
        }
        this.i = result;
        return result;
    }

    @Override
    public final boolean i(vb0 other, int byteCount) {
        // Compares the first byteCount bytes of this with the start of other and returns false
        // when this is shorter. Each chunk is checked by other.h against the segment array, so
        // other range-checks its own side.
        if (d() - byteCount >= 0) {
            int segment = lw2.l(this, 0);
            int offset = 0;
            int otherOffset = 0;
            while (offset < byteCount) {
                int[] directory = this.z;
                int segmentOffset;
                if (segment == 0) {
                    segmentOffset = 0;
                } else {
                    segmentOffset = directory[segment - 1];
                }
                int segmentSize = directory[segment] - segmentOffset;
                byte[][] segments = this.y;
                int segmentPos = directory[segments.length + segment];
                int count = Math.min(byteCount, segmentSize + segmentOffset) - offset;
                if (!other.h(otherOffset, offset - segmentOffset + segmentPos, count, segments[segment])) {
                    return false;
                }
                otherOffset += count;
                offset += count;
                segment++;
            }
            return true;
        }
        return false;
    }

    @Override
    public final vb0 j() {
        return new vb0(m()).j();
    }

    @Override
    public final void l(int byteCount, h40 buffer) {
        // Appends the first byteCount bytes to the buffer as one new x86 node per segment touched,
        // each covering that segment's slice of its array.
        int segment = lw2.l(this, 0);
        int offset = 0;
        while (offset < byteCount) {
            int[] directory = this.z;
            int segmentOffset;
            if (segment == 0) {
                segmentOffset = 0;
            } else {
                segmentOffset = directory[segment - 1];
            }
            int segmentSize = directory[segment] - segmentOffset;
            byte[][] segments = this.y;
            int segmentPos = directory[segments.length + segment];
            int count = Math.min(byteCount, segmentSize + segmentOffset) - offset;
            int start = offset - segmentOffset + segmentPos;
            byte[] data = segments[segment];
            x86 added = new x86(data, start, start + count, true, false);
            x86 head = buffer.f;
            // An empty buffer gets the node as a one-element ring, linked to itself in both
            // directions; otherwise the node is passed to b on the current tail, head.g.
            if (head == null) {
                added.g = added;
                added.f = added;
                buffer.f = added;
            } else {
                x86 tail = head.g;
                tail.b(added);
            }
            offset += count;
            segment++;
        }
        // The buffer's i field grows by byteCount once, after all the nodes are linked.
        buffer.i += (long) byteCount;
    }

    public final byte[] m() {
        // Flattens into a new array of size d(), copying each segment's used range in order.
        byte[] result = new byte[d()];
        byte[][] segments = this.y;
        int segmentCount = segments.length;
        int segment = 0;
        int position = 0;
        int resultPos = 0;
        while (segment < segmentCount) {
            int[] directory = this.z;
            int segmentPos = directory[segmentCount + segment];
            int nextPosition = directory[segment];
            byte[] data = segments[segment];
            int count = nextPosition - position;
            System.arraycopy(data, segmentPos, result, resultPos, segmentPos + count - segmentPos);
            resultPos += count;
            segment++;
            position = nextPosition;
        }
        return result;
    }

    @Override
    public final String toString() {
        return new vb0(m()).toString();
    }

    @Override
    public final String b() {
        throw null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
