package unnamed;

public abstract class DefaultSettings {
    public static final SwitchFunction3 defaultOption;
    public static final OperatorFunction defaultMode;
    // The settings a ComponentHolder takes when none are given; they hold nothing.
    public static final SettingsContract INSTANCE = new SettingsContract() {
    };

    static {
        defaultOption = SwitchFunction3.IDENTITY;
        defaultMode = OperatorFunction.OBJECT_EQUALS;
    }
}
