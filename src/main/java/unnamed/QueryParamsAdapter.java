/*
 * Exposes the query-string parameters of an IncomingRequest through the read-only ParametersList
 * interface, decoding the request URI once in the constructor with Netty's QueryStringDecoder.
 * Lookups and the emptiness test read the decoder's parameter map, while single-value get and
 * forEach are delegated to FileNameResolver.
 */
package unnamed;

import io.netty.handler.codec.http.QueryStringDecoder;

import java.util.List;
import java.util.Set;

public final class QueryParamsAdapter
        implements ParametersList
{
    public final QueryStringDecoder decoder;

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final List getAll(final String s) {
        // A name absent from the query gives null, as Map.get does.
        return this.decoder.parameters().get(s);
    }

    @Override
    public final void forEach(final FoldOperation foldOperation) {
        FileNameResolver.forEach(this, foldOperation);
    }

    @Override
    public final Set entries() {
        return (Set)this.decoder.parameters().entrySet();
    }

    @Override
    public final String get(final String s) {
        return FileNameResolver.get(this, s);
    }

    @Override
    public final boolean isEmpty() {
        return this.decoder.parameters().isEmpty();
    }

    public QueryParamsAdapter(final IncomingRequest request) {
        this.decoder = new QueryStringDecoder(request.uri);
    }
}
