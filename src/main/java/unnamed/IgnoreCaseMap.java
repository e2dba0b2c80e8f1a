package unnamed;

import java.util.TreeMap;

/**
 * A map from names to values whose keys match regardless of case (MultiValueMapBuilder with caseInsensitiveName).
 */
public class IgnoreCaseMap extends TreeMap<String, Object> {
    public IgnoreCaseMap() {
        super(String.CASE_INSENSITIVE_ORDER);
    }
}
