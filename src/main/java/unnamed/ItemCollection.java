package unnamed;

import java.util.List;

public interface ItemCollection extends ClassifierDescriptor, HasVisibility, VisibleComponent, Factory {
    /**
     * Returns a raw List, so element types are not checked at compile time.
     */
    List getItems();

    boolean isReady();
}
