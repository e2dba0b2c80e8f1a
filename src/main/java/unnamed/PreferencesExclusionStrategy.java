package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Gson strategy for the preferences backup: mode 0 is added for serialization, mode 1 for
 * deserialization. Both skip the fields marked ExcludeFromBackup and no class.
 */
public final class PreferencesExclusionStrategy implements ExclusionStrategy {
    public final int mode;

    public PreferencesExclusionStrategy(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        return field.getAnnotation(ExcludeFromBackup.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
