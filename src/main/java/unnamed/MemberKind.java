/*
 * Kinds of member origin, each paired with a fixed numeric code that getCode returns.
 */
package unnamed;

public enum MemberKind implements EnumNumber {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final int code;

    MemberKind(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
