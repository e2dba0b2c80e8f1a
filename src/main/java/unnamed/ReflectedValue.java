package unnamed;

// The reflected form of a property reference (what SettingsSource.getSettings and BaseReflectedProperty.computeReflected give); no caller reads a member of it, so it declares none.
public interface ReflectedValue {
}
