package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One header of a NettyHeadersAdapter: its name and the values read live from the request.
 */
public final class HeaderEntry implements Map.Entry<String, List<String>> {
    public final String name;
    public final NettyHeadersAdapter owner;

    public HeaderEntry(String name, NettyHeadersAdapter owner) {
        this.name = name;
        this.owner = owner;
    }

    @Override
    public String getKey() {
        return this.name;
    }

    @Override
    public List<String> getValue() {
        return this.owner.headers.getAll(this.name);
    }

    @Override
    public List<String> setValue(List<String> value) {
        throw new UnsupportedOperationException("headers are read-only");
    }
}
