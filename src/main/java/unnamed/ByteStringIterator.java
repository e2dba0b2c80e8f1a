/*
 * Walks a ByteStringSource's chunks in list order, passing over zero-length ones, so position
 * always rests on the next non-empty chunk or the list's end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Gives the chunks of a ByteStringSource in order, skipping empty ones.
 */
public final class ByteStringIterator implements Iterator<ByteArrayContainer> {
    public final ByteStringSource source;
    public int position;

    public ByteStringIterator(ByteStringSource source) {
        this.source = source;
        // Skipping before any call lets hasNext be a plain bound check; chunks [empty, A] start at
        // position 1.
        skipEmpty();
    }

    private void skipEmpty() {
        while (this.position < this.source.chunks.size() && this.source.chunks.get(this.position).bytes.length == 0) {
            this.position++;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.source.chunks.size();
    }

    @Override
    public final ByteArrayContainer next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ByteArrayContainer chunk = this.source.chunks.get(this.position++);
        // Skipping after the read keeps that rule for the following hasNext.
        skipEmpty();
        return chunk;
    }
}
