package unnamed;

import java.io.File;
import java.io.IOException;

public class ByteBufferFileEncoder implements IntSelector {

    @Override
    public final int getEncoderVersion(FileContext options) {
        return 1;
    }

    @Override
    public final boolean process(Object obj, File file, FileContext options) {
        sb2 drawable = (sb2) ((ValueHolder5) obj).get();
        boolean success;
        try {
            BufferFiles.writeToFile(((BufferData) drawable.state.loader.source).buffer.asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            success = false;
        }
        return success;
    }
}
