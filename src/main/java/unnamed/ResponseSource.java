package unnamed;

import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpHeaders;

import java.util.concurrent.Future;

// The HTTP/1 server response whose headers HeaderAdapter kind 0 reads and writes; plain: nothing in the checkout builds one, so it holds the headers, the sent flag and the call's future it is given.
public class ResponseSource implements HeaderSource {
    /** Read by HeaderAdapter and then discarded. */
    public static int sessionFlag;

    public final HttpHeaders headers = new DefaultHttpHeaders();
    public final Future future;
    public boolean completed;

    public ResponseSource(Future future) {
        this.future = future;
    }
}
