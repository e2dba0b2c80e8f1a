package unnamed;

import com.bumptech.glide.Priority;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches the image that a "data:image/...;base64," URL holds (DataUriModelLoader): the decoder
 * turns the URL into a stream, which goes to the callback and is closed at release. kind is the
 * fetcher kind its creator names; DataUriModelLoader creates kind 0, the only one.
 */
public final class DataUriLoader extends LocalDataFetcher {
    public final String dataUri;
    public final DataUrlLoader decoder;
    public final int kind;
    public ByteArrayInputStream data;

    public DataUriLoader(String dataUri, DataUrlLoader decoder, int kind) {
        this.dataUri = dataUri;
        this.decoder = decoder;
        this.kind = kind;
    }

    @Override
    public final void execute(Priority priority, Callback2 callback) {
        try {
            this.data = this.decoder.decodeDataUrl(this.dataUri);
            if (this.data == null) {
                callback.onError(new IllegalArgumentException("Not a base64 image data URL"));
                return;
            }
            callback.onSuccess(this.data);
        } catch (IllegalArgumentException e) {
            callback.onError(e);
        }
    }

    @Override
    public final Class getType() {
        return InputStream.class;
    }

    @Override
    public final void release() {
        if (this.data == null) {
            return;
        }
        try {
            this.data.close();
        } catch (IOException ignored) {
        }
    }
}
