package unnamed;

import java.util.Map;

// A member scope's serialized members by name (first: functions, second: properties); plain, as nothing in the checkout fills one.
public class KeyedMaps {
    public final Map first;
    public final Map second;

    public KeyedMaps(Map first, Map second) {
        this.first = first;
        this.second = second;
    }
}
