package unnamed;

public final class ByteArrayPayload extends RequestBody2 {
    public final MediaType mediaType;
    public final int size;
    public final byte[] data;

    public ByteArrayPayload(MediaType mediaType, int i, byte[] bArr) {
        this.mediaType = mediaType;
        this.size = i;
        this.data = bArr;
    }

    /**
     * The reported length is size, not data.length, and writeTo emits the same count, so the two
     * stay consistent.
     */
    @Override
    public final long contentLength() {
        return this.size;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(ByteSink2 byteSink) {
        byteSink.writeRange(this.size, this.data);
    }
}
