package unnamed;

import java.io.File;

public class FileDecoder implements yy5 {
    /**
     * Accepts every source, whatever the options are.
     */
    @Override
    public final boolean a(Object o, FileContext options) {
        return true;
    }


    @Override
    public final ValueHolder5 b(Object o, int i, int i2, FileContext options) {
        File file = (File) o;
        return new FileValueHolder(file);
    }
}
