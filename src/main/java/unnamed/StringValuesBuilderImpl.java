package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Collects the values of a set of named string lists; names are matched without regard to case
 * when caseInsensitiveName is set. frozen marks a builder whose values were handed out.
 */
public class StringValuesBuilderImpl {
    public final Map<String, List<String>> values;
    public boolean frozen;

    public StringValuesBuilderImpl(boolean caseInsensitiveName, int size) {
        this.values = caseInsensitiveName ? new TreeMap<>(String.CASE_INSENSITIVE_ORDER) : new LinkedHashMap<>(size);
    }
}
