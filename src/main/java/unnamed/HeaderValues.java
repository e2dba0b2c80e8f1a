package unnamed;

import java.util.List;
import java.util.Map;

// The headers that a HeadersBuilder built; plain: nothing in the checkout reads them, so it holds the values.
public final class HeaderValues {
    public final Map<String, List<String>> values;

    public HeaderValues(Map<String, List<String>> values) {
        this.values = values;
    }
}
