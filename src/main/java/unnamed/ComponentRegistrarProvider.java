/*
 * A Firebase Provider whose get returns the registrar passed at construction on every call; the
 * index is only stored alongside it.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;

public final class ComponentRegistrarProvider
implements Provider
{
    public final int index;
    public final ComponentRegistrar registrar;

    public ComponentRegistrarProvider(ComponentRegistrar registrar, int component) {
        this.index = component;
        this.registrar = registrar;
    }

    @Override
    public final Object get() {
        return this.registrar;
    }
}
