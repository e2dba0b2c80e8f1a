package unnamed;

/**
 * Property reference whose settings come from its reflected form. Both are obtained through
 * ReflectiveReference.
 */
public abstract class BaseReflectedProperty extends ReflectiveReference implements SettingsSource {
    public BaseReflectedProperty() {
    }
    
    public BaseReflectedProperty(Object container) {
        super(container);
    }
    
    public BaseReflectedProperty(Object container, Class owner, String name, String signature, int flags) {
        super(container, owner, name, signature, flags);
    }
    
    /**
     * Creates the reflective representation of this property.
     */
    @Override
    public final ReflectedValue computeReflected() {
        // Built by ImplLoader.instance, and this subclass cannot override it because the method is
        // final.
        return ImplLoader.instance.reflectProperty(this);
    }
    
    @Override
    public final Object getValue2() {
        // getValue2 simply exposes get(), so both return the same value.
        return get();
    }
    
    @Override
    public final SettingsAccessor getSettings() {
        // The reflected object must implement SettingsSource. Otherwise this cast throws
        // ClassCastException.
        return (SettingsAccessor) ((SettingsSource) getReflected()).getSettings();
    }
}
