package unnamed;

/**
 * A request or response body that is sent as it is. Both kinds hold their bytes in memory: Base
 * (TextContent) and BytesBody (ByteArrayBody). Nothing reads a body through these types, so each
 * kind declares only what its subclass gives; a length, type or header set that is not given is
 * null.
 */
public abstract class OutgoingBody {

    public abstract static class Base extends OutgoingBody {
        public Long getContentLength() {
            return null;
        }

        public ContentType getContentType() {
            return null;
        }

        public DelegateSource getHeaders() {
            return null;
        }

        public abstract byte[] getBytes2();
    }

    public abstract static class BytesBody extends OutgoingBody {
        public abstract byte[] getBytes();

        public ContentType getOptions() {
            return null;
        }

        public Long contentLength() {
            return null;
        }

        /** The response status that the body sets, if any. */
        public io2 getListener() {
            return null;
        }
    }
}
