package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream base that yields no data by default.
 */
abstract public class WrappedInputStream extends InputStream{

    public WrappedSource getSource(){
        return null;
    }

    /**
     * Returns 0 rather than -1, so a read-to-end loop never stops on this default.
     */
    @Override
    public int read()
            throws IOException
    {
        return 0;
    }

    @Override
    public int available()
    {
        return 0;
    }

}
