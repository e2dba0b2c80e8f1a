// Base of the app's view models: the tags a view model keeps (SavedStateHandleAttacher reads its saved-state controller there).
package unnamed;

import java.util.HashMap;

public abstract class BaseViewModel {
    public final HashMap tags = new HashMap();
}
