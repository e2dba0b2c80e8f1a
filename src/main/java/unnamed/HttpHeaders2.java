package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A header set based on StringValuesImpl, where each name maps to a list of string values.
 */
public final class HttpHeaders2
    extends StringValuesImpl
    implements ChannelConstants
{
    @Override
    public final String toString() {
        return "Headers " + entries();
    }

    public HttpHeaders2(Map<String, ? extends List<String>> map) {
        super(true, map);
    }

    public HttpHeaders2() {
        this(kotlin.collections.MapsKt.emptyMap());
    }
}
