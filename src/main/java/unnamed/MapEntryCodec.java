/*
 * Abstract codec: writeTo sends a value through a Continuation2, and readFrom rebuilds one from an
 * iterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class MapEntryCodec {
    public abstract void writeTo(Continuation2 continuation2, Object obj);

    public abstract Object readFrom(Iterator it, Continuation2 continuation2);
}
