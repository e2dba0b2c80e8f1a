/*
 * A Writer that appends everything it receives to one StringBuilder, whose contents toString
 * returns.
 */
package unnamed;

import java.io.Serializable;
import java.io.Writer;

public class StringBuilderWriter extends Writer implements Serializable {
    public final StringBuilder buffer;

    public StringBuilderWriter() {
        this.buffer = new StringBuilder();
    }

    public StringBuilderWriter(int capacity) {
        this.buffer = new StringBuilder(capacity);
    }

    /**
     * A caller-supplied builder is written into directly, so any text it already holds is kept;
     * null gets a fresh builder.
     */
    public StringBuilderWriter(StringBuilder builder) {
        this.buffer = builder != null ? builder : new StringBuilder();
    }

    /**
     * close and flush do nothing, so writing after close still works.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(String value) {
        // Null strings here, and null char arrays in the array write, are skipped. The append
        // methods pass null on to StringBuilder, which adds the text "null" instead.
        if (value != null) {
            this.buffer.append(value);
        }
    }

    @Override
    public final String toString() {
        return this.buffer.toString();
    }

    @Override
    public final Writer append(CharSequence value) {
        this.buffer.append(value);
        return this;
    }

    @Override
    public final Writer append(char value) {
        this.buffer.append(value);
        return this;
    }

    @Override
    public final Writer append(CharSequence value, int start, int end) {
        this.buffer.append(value, start, end);
        return this;
    }

    @Override
    public final void write(char[] chars, int offset, int length) {
        if (chars != null) {
            this.buffer.append(chars, offset, length);
        }
    }
}
