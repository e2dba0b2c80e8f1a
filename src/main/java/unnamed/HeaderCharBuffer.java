package unnamed;

/**
 * The characters of a parsed header block. The reader appends each header line to it, a
 * HeaderTable keeps only offsets into it, and each key and value is read back as a Span over
 * these characters. It stood under the names ContinuationState (the coroutine code's enum of
 * continuation states) and CoroutineScopeRef, whose Slice is the Span.
 */
public final class HeaderCharBuffer implements CharSequence, Appendable {
    public final StringBuilder chars = new StringBuilder();

    @Override
    public int length() {
        return this.chars.length();
    }

    @Override
    public char charAt(int index) {
        return this.chars.charAt(index);
    }

    /**
     * A view of the characters from start (inclusive) to end (exclusive); nothing is copied.
     */
    @Override
    public Span subSequence(int start, int end) {
        if (start < 0 || start > end || end > this.chars.length()) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", length " + this.chars.length());
        }
        return new Span(start, end);
    }

    @Override
    public HeaderCharBuffer append(CharSequence text) {
        this.chars.append(text);
        return this;
    }

    @Override
    public HeaderCharBuffer append(CharSequence text, int start, int end) {
        this.chars.append(text, start, end);
        return this;
    }

    @Override
    public HeaderCharBuffer append(char c) {
        this.chars.append(c);
        return this;
    }

    @Override
    public String toString() {
        return this.chars.toString();
    }

    /**
     * Part of the buffer, read through it.
     */
    public final class Span implements CharSequence {
        public final int start;
        public final int end;

        public Span(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public int length() {
            return this.end - this.start;
        }

        @Override
        public char charAt(int index) {
            if (index < 0 || index >= length()) {
                throw new IndexOutOfBoundsException("index " + index + ", length " + length());
            }
            return HeaderCharBuffer.this.chars.charAt(this.start + index);
        }

        @Override
        public Span subSequence(int start, int end) {
            if (start < 0 || start > end || end > length()) {
                throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", length " + length());
            }
            return new Span(this.start + start, this.start + end);
        }

        @Override
        public String toString() {
            return HeaderCharBuffer.this.chars.substring(this.start, this.end);
        }
    }
}
