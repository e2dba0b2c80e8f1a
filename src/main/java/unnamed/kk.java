package unnamed;

/**
 * The check that SwitchFunction3 (HAS_PARAMETERS_CHECK) makes on a callable's first parameter
 * against the value t. What the check compares and what t stands for are not in the checkout, so
 * t holds nothing and b matches a parameter only against a value that is given.
 */
public final class kk {
    public static final kk a = new kk();
    public static final Object t = null;

    public boolean b(Object parameter, Object expected) {
        return expected != null && expected.equals(parameter);
    }
}
