package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Fetches a local file for LocalFileLoader: the whole file as a ByteBuffer. kind is the fetcher
 * kind its creator names; LocalFileLoader creates kind 0, the only one.
 */
public final class FileFetcher extends LocalDataFetcher {
    public final File file;
    public final int kind;

    public FileFetcher(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void execute(Priority priority, Callback2 callback) {
        ByteBuffer buffer;
        try {
            buffer = ByteBufferUtil.fromFile(this.file);
        } catch (IOException e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(buffer);
    }

    @Override
    public final Class getType() {
        return ByteBuffer.class;
    }
}
