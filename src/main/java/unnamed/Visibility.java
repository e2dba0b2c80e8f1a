package unnamed;

/**
 * What a ProtoMessage2 names: a class, a package or a local declaration. Each constant carries
 * the integer code that getCode reports.
 */
public enum Visibility implements EnumNumber {
    CLASS(0),
    PACKAGE(1),
    LOCAL(2);

    public final int code;

    Visibility(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }

    /**
     * The constant with the given code, or null for a code that none has.
     */
    public static Visibility forCode(int code) {
        for (Visibility visibility : values()) {
            if (visibility.code == code) {
                return visibility;
            }
        }
        return null;
    }
}
