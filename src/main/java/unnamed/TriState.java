package unnamed;

/**
 * The constant a BaseVisibility may stand for. Each constant carries the integer code that
 * getCode reports.
 */
public enum TriState implements EnumNumber {
    TRUE(0),
    FALSE(1),
    NULL(2);

    public final int code;

    TriState(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }

    /**
     * The constant with the given code, or null for a code that none has.
     */
    public static TriState forCode(int code) {
        for (TriState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return null;
    }
}
