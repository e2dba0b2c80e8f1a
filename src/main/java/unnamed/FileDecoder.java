/*
 * Decoder that accepts any source and wraps it, cast to File, in a FileValueHolder. The size
 * arguments are ignored.
 */
package unnamed;

import java.io.File;

public class FileDecoder implements ResourceDecoder {
    @Override
    public final boolean canDecode(Object o, FileContext options) {
        return true;
    }


    @Override
    public final ValueHolder5 decode(Object o, int i, int i2, FileContext options) {
        File file = (File) o;
        return new FileValueHolder(file);
    }
}
