/*
 * A decoder contract that checks an input before decoding it, and both steps may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder {
    boolean canDecode(Object obj, FileContext fileContext) throws IOException;

    ValueHolder5 decode(Object obj, int i, int i2, FileContext fileContext) throws IOException;
}
