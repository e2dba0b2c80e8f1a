/*
 * Collects text in one of two modes. In shared mode, start is at least 0 and the text is a range
 * of an outside array that is never copied. In owned mode, the text is the full arrays in segments
 * followed by the first currentLength chars of currentBuffer. Callers write into the array
 * returned by resetForWrite, ensureCapacity or pushSegmentAndGet. A finished result is cached as a
 * String or char array, and only resetForWrite and setRange clear those caches.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

public final class TextBuffer {
    /**
     * Shared zero-length result, so empty text never allocates a new array.
     */
    public static final char[] EMPTY = new char[0];
    public final BufferPool pool;
    /**
     * Set once segments holds any array; it tells resetForWrite and setRange that the segment list
     * must be cleared.
     */
    public ArrayList segments;
    public boolean dirty;

    public char[] currentBuffer;
    public int currentLength;

    public String cachedString;
    public char[] cachedChars;

    /**
     * Sum of the full lengths of the arrays in segments, whether or not each one was completely
     * filled.
     */
    public int segmentsLength;
    // Shared input buffer; start >= 0 means the text is the range [start, start + length) of it
    public char[] buffer;
    public int start;

    public int length;

    public TextBuffer(BufferPool pool) {
        this.pool = pool;
    }

    /**
     * Without a pool, the buffer is at least 1000 chars: a minSize of 0 gives 1000, and 5000 gives
     * 5000.
     */
    public char[] allocBuffer(int minSize) {
        if (this.pool != null) {
            return this.pool.obtainChars(2, minSize);
        }
        int size = Math.max(minSize, 1000);
        return new char[size];
    }

    /**
     * Expects segments to be non-null, which holds because dirty is set only by the push methods
     * after they create the list; currentBuffer is kept for reuse.
     */
    public void reset() {
        this.dirty = false;
        this.segments.clear();
        this.segmentsLength = 0;
        this.currentLength = 0;
    }

    /**
     * Tries the caches first, then the shared range, then joins the segments with currentBuffer.
     * The array is cached and returned as-is, so a caller that changes it also changes later
     * results.
     */
    public char[] toCharArray() {
        char[] result;

        if (this.cachedChars != null) {
            result = this.cachedChars;
        } else if (this.cachedString != null) {
            result = this.cachedString.toCharArray();
        } else if (this.start >= 0) {
            if (this.length < 1) {
                result = EMPTY;
            } else if (this.start == 0) {
                result = Arrays.copyOf(this.buffer, this.length);
            } else {
                result = Arrays.copyOfRange(this.buffer, this.start, this.start + this.length);
            }
        } else {
            // Each segment is copied at its full length, so the text is correct only if segments
            // were pushed when full, as ensureCapacity does.
            int totalLength = length();
            if (totalLength < 1) {
                result = EMPTY;
            } else {
                result = new char[totalLength];
                int pos = 0;
                if (this.segments != null) {
                    int size = this.segments.size();
                    for (int i = 0; i < size; i++) {
                        char[] segment = (char[]) this.segments.get(i);
                        int segmentLength = segment.length;
                        System.arraycopy(segment, 0, result, pos, segmentLength);
                        pos += segmentLength;
                    }
                }
                System.arraycopy(this.currentBuffer, 0, result, pos, this.currentLength);
            }
        }

        this.cachedChars = result;
        return result;
    }

    /**
     * Parses from whichever storage needs no copy; it builds an array through toCharArray only
     * when text is split across segments.
     */
    public BigDecimal toBigDecimal() {
        if (this.cachedChars != null) {
            return NumberParser.parseBigDecimal(this.cachedChars, 0, this.cachedChars.length);
        }

        if (this.start >= 0 && this.buffer != null) {
            return NumberParser.parseBigDecimal(this.buffer, this.start, this.length);
        }

        // A segmentsLength of 0 means the whole text is in currentBuffer.
        if (this.segmentsLength == 0 && this.currentBuffer != null) {
            return NumberParser.parseBigDecimal(this.currentBuffer, 0, this.currentLength);
        }

        char[] chars = toCharArray();
        return NumberParser.parseBigDecimal(chars, 0, chars.length);
    }

    /**
     * For a negative value, the first char (the sign) is skipped and the result negated. For
     * example, "-42" with length 3 parses "42" and returns -42.
     */
    public int getIntValue(boolean negative) {
        if (this.start >= 0 && this.buffer != null) {
            return negative ? -NumberParser.parseDigits(this.buffer, this.start + 1, this.length - 1) : NumberParser.parseDigits(this.buffer, this.start, this.length);
        }

        return negative ? -NumberParser.parseDigits(this.currentBuffer, 1, this.currentLength - 1) : NumberParser.parseDigits(this.currentBuffer, 0, this.currentLength);
    }

    public String asString() {
        String result;
        if (this.cachedString != null) {
            result = this.cachedString;
        } else if (this.cachedChars != null) {
            result = new String(this.cachedChars);
            this.cachedString = result;
        } else if (this.start >= 0) {
            if (this.length < 1) {
                result = "";
                this.cachedString = result;
            } else {
                result = new String(this.buffer, this.start, this.length);
                this.cachedString = result;
            }
        } else if (this.segmentsLength == 0) {
            result = this.currentLength == 0 ? "" : new String(this.currentBuffer, 0, this.currentLength);
            this.cachedString = result;
        } else {
            // The builder is sized to the exact total length, so it never grows while appending.
            StringBuilder sb = new StringBuilder(this.segmentsLength + this.currentLength);
            if (this.segments != null) {
                int size = this.segments.size();
                for (int i = 0; i < size; i++) {
                    char[] segment = (char[]) this.segments.get(i);
                    sb.append(segment, 0, segment.length);
                }
            }
            sb.append(this.currentBuffer, 0, this.currentLength);
            result = sb.toString();
            this.cachedString = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return asString();
    }

    /**
     * Moves to owned mode with empty text and returns currentBuffer for writing from index 0. An
     * earlier buffer is reused; a new one is allocated only when none exists.
     */
    public char[] resetForWrite() {
        this.start = -1;
        this.currentLength = 0;
        this.length = 0;
        this.buffer = null;
        this.cachedString = null;
        this.cachedChars = null;
        if (this.dirty) {
            reset();
        }
        if (this.currentBuffer == null) {
            this.currentBuffer = allocBuffer(0);
        }
        return this.currentBuffer;
    }

    public void pushSegment() {
        ArrayList segments = this.segments;
        if (segments == null) {
            segments = new ArrayList();
            this.segments = segments;
        }

        char[] buffer = this.currentBuffer;
        this.dirty = true;
        segments.add(buffer);
        this.segmentsLength += buffer.length;
        this.currentLength = 0;

        // Grow by half, bounded to [1000, 262144]
        int oldLen = buffer.length;
        // For example, 1000 grows to 1500, 200000 is capped at 262144, and 100 is raised to the
        // floor of 1000.
        int newLen = oldLen + (oldLen >> 1);
        if (newLen >= 1000) {
            if (newLen > 262144) {
                newLen = 262144;
            }
        } else {
            newLen = 1000;
        }

        this.currentBuffer = new char[newLen];
    }

    /**
     * Same as pushSegment, but returns the new buffer. It pushes without checking that the current
     * buffer is full.
     */
    public char[] pushSegmentAndGet() {
        ArrayList segments = this.segments;
        if (segments == null) {
            segments = new ArrayList();
            this.segments = segments;
        }

        this.dirty = true;
        segments.add(this.currentBuffer);

        int oldLen = this.currentBuffer.length;
        this.segmentsLength += oldLen;
        this.currentLength = 0;

        int newLen = oldLen + (oldLen >> 1);
        if (newLen >= 1000) {
            if (newLen > 262144) {
                newLen = 262144;
            }
        } else {
            newLen = 1000;
        }

        this.currentBuffer = new char[newLen];
        return this.currentBuffer;
    }

    /**
     * Returns a buffer with room at index currentLength. A shared range is first copied with space
     * for one more char, and a full buffer is pushed as a segment.
     */
    public char[] ensureCapacity() {
        char[] current;
        if (this.start >= 0) {
            makeWritable(1);
            current = this.currentBuffer;
        } else {
            current = this.currentBuffer;
            if (current == null) {
                current = allocBuffer(0);
                this.currentBuffer = current;
            } else if (this.currentLength >= current.length) {
                pushSegment();
                current = this.currentBuffer;
            }
        }
        return current;
    }

    public char[] getCharArray() {
        char[] result;

        // In shared mode this is the whole outside array, so callers must use start and length; in
        // the clean owned case, only [0, currentLength) is valid.
        if (this.start >= 0) {
            result = this.buffer;
        } else if (this.cachedChars != null) {
            result = this.cachedChars;
        } else if (this.cachedString != null) {
            result = this.cachedString.toCharArray();
            this.cachedChars = result;
        } else if (!this.dirty) {
            result = this.currentBuffer;
            if (result == null) {
                result = EMPTY;
            }
        } else {
            result = toCharArray();
        }

        return result;
    }

    /**
     * Switches to shared mode without copying, so later changes to buf show up in this text until
     * the next write reset.
     */
    public void setRange(char[] buf, int offset, int len) {
        this.cachedString = null;
        this.cachedChars = null;
        this.buffer = buf;
        this.start = offset;
        this.length = len;

        if (this.dirty) {
            reset();
        }
    }

    public int length() {
        int result;

        if (this.start >= 0) {
            result = this.length;
        } else if (this.cachedChars != null) {
            result = this.cachedChars.length;
        } else if (this.cachedString != null) {
            result = this.cachedString.length();
        } else {
            result = this.segmentsLength + this.currentLength;
        }

        return result;
    }

    // Copies the shared range into an own buffer so that it can be appended to
    public void makeWritable(int extraNeeded) {
        int savedLen = this.length;
        this.length = 0;
        char[] oldBuffer = this.buffer;
        this.buffer = null;
        int oldStart = this.start;
        this.start = -1;

        int requiredLen = extraNeeded + savedLen;
        char[] newBuffer = this.currentBuffer;

        if (newBuffer == null || requiredLen > newBuffer.length) {
            newBuffer = allocBuffer(requiredLen);
            this.currentBuffer = newBuffer;
        }

        if (savedLen > 0) {
            System.arraycopy(oldBuffer, oldStart, newBuffer, 0, savedLen);
        }

        // After the copy, the text counts as lying entirely in currentBuffer, with currentLength
        // equal to the copied length.
        this.segmentsLength = 0;
        this.currentLength = savedLen;
    }
}
