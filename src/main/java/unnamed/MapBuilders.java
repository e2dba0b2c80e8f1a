package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Map builders that MapFunctions shares: a map of a single key-value pair.
 */
public class MapBuilders {
    public static Map singletonMapOf(KeyValuePair pair) {
        return Collections.singletonMap(pair.key, pair.value);
    }
}
