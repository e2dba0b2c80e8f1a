package unnamed;

import java.util.List;

// A package fragment's serialized classes (KeyedItem each), as LookupRegistry indexes them; plain, it holds the list it is given.
public class ProfileConfig {
    public final List items;

    public ProfileConfig(List items) {
        this.items = items;
    }
}
