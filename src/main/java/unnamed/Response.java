package unnamed;

/**
 * The response side of a served call: its headers, the call it belongs to and its status.
 */
public interface Response {
    HeadersCodec headers();

    CallContext call();

    DelegateSource status();
}
