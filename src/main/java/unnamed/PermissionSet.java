package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * A member scope whose three name sets subclasses give; it holds no members of its own, so every
 * lookup finds none. EmptyPermissionSet is the one with no names (ThemeRenderer's scope).
 */
public abstract class PermissionSet implements KeyedDataSource {
    public abstract Set getRequiredPermissions();

    public abstract Set getOptionalPermissions();

    public abstract Set getExcludedPermissions();

    @Override
    public Set getKeys() {
        return getRequiredPermissions();
    }

    @Override
    public Set getAllKeys() {
        return getOptionalPermissions();
    }

    @Override
    public Set getKeySet() {
        return getExcludedPermissions();
    }

    @Override
    public Collection getEntriesFor(Name name, int mode) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Collection getValuesFor(Name name, int mode) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Collection filterBy(Comparator2 filter, Function1 predicate) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public ClassifierDescriptor getBinding(Name name, int mode) {
        return null;
    }
}
