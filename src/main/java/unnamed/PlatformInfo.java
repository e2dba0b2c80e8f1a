package unnamed;

/**
 * The JVM extension of a type's metadata that UiHelper reads: is_raw (field 101 of a type, a
 * bool), which marks the raw types of Java classes.
 */
public final class PlatformInfo {
    public static final ValueDelegate JVM = BuilderInput.newSingularGeneratedExtension(ProfileConfig2.DEFAULT_INSTANCE, Boolean.FALSE, null, 101, WireFieldType.BOOL, Boolean.class);

    private PlatformInfo() {
    }
}
