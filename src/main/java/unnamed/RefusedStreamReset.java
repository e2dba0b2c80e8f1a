package unnamed;

public final class RefusedStreamReset extends Http2Connection.Listener {
    @Override // unnamed.Http2Connection.Listener
    public final void b(Http2Stream stream) {
        stream.getClass();
        stream.c(ErrorCode3.REFUSED_STREAM, null);
    }
}
