package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * The member index of a scope that declares no members of its own (a package scope): every lookup
 * finds nothing and every name set is empty.
 */
public final class EmptyBindingRegistry implements BindingRegistry {
    public static final EmptyBindingRegistry INSTANCE = new EmptyBindingRegistry();

    @Override
    public final Collection getAllMatches(Name name) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final KeyedEntry getDescriptor(Name name) {
        return null;
    }

    @Override
    public final Set getAllNames() {
        return Collections.EMPTY_SET;
    }

    @Override
    public final ListenerContract getFactory(Name name) {
        return null;
    }

    @Override
    public final Set getRegisteredTypes() {
        return Collections.EMPTY_SET;
    }

    @Override
    public final Set getSupportedKeys() {
        return Collections.EMPTY_SET;
    }
}
