/*
 * Walks the bytes of one of two sources, chosen by the constructor: kind 0 reads a
 * ByteArrayWrapper's bytes up to its size(), and kind 1 reads a ByteArrayContainer's whole array.
 * Both kinds share the index cursor and a size fixed when the iterator is built. Removal is
 * unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class ByteArrayIterator implements Iterator {
  public final int kind;
  public final Iterable source;
  public int index;
  public final int size;

  @Override
  public boolean hasNext() {
    switch (kind) {
      case 0:
        return index < size;
      default:
        return index < size;
    }
  }

  @Override
  public Object next() {
    switch (kind) {
      case 0:
        // Past the end, kind 0 logs a warning and returns null without advancing index.
        if (index < size) {
          return ((ByteArrayWrapper)source).bytes[index++];
        } else {
          Logger5.warnEmpty();
          return null;
        }

      default:
        return nextByte();
    }
  }

  @Override
  public void remove() {
    switch (kind) {
      case 0:
        throw new UnsupportedOperationException();
      default:
        throw new UnsupportedOperationException();
    }
  }

  public byte nextByte() {
    try {
      // Past the end, index still advances, and NoSuchElementException is thrown with the
      // caught exception's message.
      return ((ByteArrayContainer)source).bytes[index++];
    } catch (ArrayIndexOutOfBoundsException e) {
      // An out-of-range read is logged and yields 0, so the caller gets a value instead of an
      // exception.
      Logger4.error(e.getMessage());
      return 0;
    }
  }

  public ByteArrayIterator(ByteArrayWrapper wrapper) {
    kind = 0;
    source = wrapper;
    index = 0;
    size = wrapper.size();
  }

  public ByteArrayIterator(ByteArrayContainer container) {
    kind = 1;
    source = container;
    index = 0;
    size = container.bytes.length;
  }
}
