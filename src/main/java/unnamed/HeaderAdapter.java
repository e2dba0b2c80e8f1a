/*
 * Adapts two kinds of header stores to one HeadersCodec interface for setting, reading and listing
 * headers. The kind field picks the store: 0 casts the target to ResponseSource, and any other
 * value casts it to Http2ResponseHeaders. A wrong kind and target pairing fails with a
 * ClassCastException on first use.
 */
package unnamed;

import io.netty.handler.codec.DefaultHeaders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class HeaderAdapter extends HeadersCodec {
    public final HeaderSource target;
    public final int kind;

    public HeaderAdapter(HeaderSource headerSource, int i) {
        this.kind = i;
        this.target = headerSource;
    }

    @Override // unnamed.HeadersCodec
    public final void setHeader(String str, String str2) {
        switch (this.kind) {
            case 0:
                str2.getClass();
                ResponseSource response = (ResponseSource) this.target;
                int i = ResponseSource.sessionFlag;
                // Headers can be added only while the response is not completed. After completion,
                // a cancelled future turns the attempt into a CancellationException, and otherwise
                // the message goes to Preconditions2.throwUnsupportedMessage.
                if (!response.completed) {
                    response.headers.add(str, str2);
                    return;
                } else if (response.future.isCancelled()) {
                    throw new CancellationException("Call execution has been cancelled");
                } else {
                    Preconditions2.throwUnsupportedMessage("Headers can no longer be set because response was already completed");
                    return;
                }
            default:
                str2.getClass();
                ((Http2ResponseHeaders) this.target).headers.add(str.toLowerCase(), str2);
                return;
        }
    }

    @Override // unnamed.HeadersCodec
    public final String getHeader(String str) {
        switch (this.kind) {
            case 0:
                return ((ResponseSource) this.target).headers.get(str);
            default:
                // The lookup uses the name exactly as passed, without the lowercasing applied in
                // setHeader. A missing header gives null rather than an empty string.
                Object obj = ((Http2ResponseHeaders) this.target).headers.get(str);
                if (obj != null) {
                    return obj.toString();
                }
                return null;
        }
    }

    @Override // unnamed.HeadersCodec
    public final List getHeaders(String str) {
        switch (this.kind) {
            case 0:
                List<String> all = ((ResponseSource) this.target).headers.getAll(str);
                // A header that is absent gives an empty list instead of null, so callers can
                // iterate without a check.
                return all == null ? kotlin.collections.CollectionsKt.emptyList() : all;
            default:
                List all2 = ((Http2ResponseHeaders) this.target).headers.getAll(str);
                // The Netty store gives CharSequence values. Each one is copied into a new list as
                // a String, and the list is presized to the source size, or to 10 when that size
                // is unknown.
                all2.getClass();
                Iterable<CharSequence> iterable = all2;
                Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CharSequence charSequence : iterable) {
                    arrayList.add(charSequence.toString());
                }
                return (List) arrayList;
        }
    }
}
