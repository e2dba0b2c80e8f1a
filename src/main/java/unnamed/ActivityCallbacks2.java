/*
 * Declares the lifecycle calls for an item collection (start, pause, resume, stop, finish), plus
 * setters for its callback, filter, listener, order and selection.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public interface ActivityCallbacks2 {
    void clear();

    void finish();

    Set getItems();

    void pause();

    void refresh();

    void resume();

    void setCallback(Category category);

    void setFilter(FilterMode filterMode);

    void setListener(HtmlFormat htmlFormat);

    void setOrder(LinkedHashSet linkedHashSet);

    void setSelection(Set set);

    void start();

    void stop();
}
