package unnamed;

/**
 * Holds no state. The constructor ignores its marker argument.
 */
public final class ParamHolder {
    public ParamHolder(a81 marker) {
    }
}
