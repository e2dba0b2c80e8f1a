/*
 * Contract for a source that lists its items and creates an instance from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ModuleProvider {
    List getItems();

    Object createInstance(Context context);
}
