package unnamed;

/**
 * The getter of a property reference's reflected form (what BaseReflectedProperty.getSettings
 * gives).
 */
public interface SettingsAccessor extends ReflectedValue {
}
