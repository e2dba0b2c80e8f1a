package unnamed;

public abstract class DefaultSettings {
    public static final SwitchFunction3 defaultOption;
    public static final OperatorFunction defaultMode;

    static {
        defaultOption = SwitchFunction3.IDENTITY;
        defaultMode = OperatorFunction.OBJECT_EQUALS;
    }
}
