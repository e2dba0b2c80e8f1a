package unnamed;

import com.bumptech.glide.Priority;

/**
 * Fetches the data of a byte-array model (ByteArrayLoader): the decoder turns the bytes into the
 * data class it names (a ByteBuffer or a stream). kind is the fetcher kind its creator names;
 * ByteArrayLoader creates kind 1, the only one.
 */
public final class ByteArrayEncoder extends LocalDataFetcher {
    public final int kind;
    public final byte[] bytes;
    public final TypedDecoder decoder;

    public ByteArrayEncoder(int kind, byte[] bytes, TypedDecoder decoder) {
        this.kind = kind;
        this.bytes = bytes;
        this.decoder = decoder;
    }

    @Override
    public final void execute(Priority priority, Callback2 callback) {
        callback.onSuccess(this.decoder.decode(this.bytes));
    }

    @Override
    public final Class getType() {
        return this.decoder.getType();
    }
}
