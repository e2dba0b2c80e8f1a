/*
 * Three return-policy constants, each with a fixed numeric code from 0 to 2 exposed through
 * EnumNumber.
 */
package unnamed;

public enum ReturnPolicy implements EnumNumber {
    RETURNS_CONSTANT(0),
    CALLS(1),
    RETURNS_NOT_NULL(2);

    public final int code;

    ReturnPolicy(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
