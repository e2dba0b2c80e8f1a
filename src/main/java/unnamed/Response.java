package unnamed;

/**
 * The response side of a served call: its headers, the call it belongs to and its status.
 */
public interface Response {
    HeadersCodec headers();

    /** The send pipeline that the call's response runs through. */
    ResponseInfo call();

    /** The same send pipeline, under the name the routing reads it by (response.pipeline). */
    default ResponseInfo getPipeline() {
        return call();
    }

    DelegateSource status();
}
