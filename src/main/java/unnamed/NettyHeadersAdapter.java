/*
 * Presents a Netty request's headers through ChannelConstants and reports that one name can hold
 * several values. Every lookup reads the HttpHeaders captured in the constructor. forEachHeader
 * passes each name with all of its values to the operation. entries builds one HeaderEntry per
 * name, each referring back to this adapter.
 */
package unnamed;

import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpRequest;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class NettyHeadersAdapter implements ChannelConstants {

	public final HttpHeaders headers;

	public NettyHeadersAdapter(HttpRequest httpRequest) {
		HttpHeaders headers = httpRequest.headers();
		this.headers = headers;
	}

	@Override
	public final String get(String str) {
		// Netty returns the first value for the name, or null when it is absent.
		return this.headers.get(str);
	}

	@Override
	public final boolean isMultiValue() {
		return true;
	}

	@Override
	public final List getAll(String name) {
		List<String> headersWithName = this.headers.getAll(name);
		return headersWithName;
	}

	@Override
	public final void forEachHeader(FoldOperation operation) {
		for (String next : this.headers.names()) {
			List<String> headersWithName = this.headers.getAll(next);
			operation.invoke(next, headersWithName);
		}
	}

	@Override
	public final Set entries() {
		Set names = this.headers.names();
		// The LinkedHashSet keeps the order in which names() iterates, with one entry per distinct
		// name.
		Set collection = new LinkedHashSet(names.size());
		Iterator it = names.iterator();
		while (it.hasNext()) {
			collection.add(new HeaderEntry((String) it.next(), this));
		}
		return collection;
	}
}
