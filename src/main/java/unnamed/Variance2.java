/*
 * Four variance kinds, IN, OUT, INV and STAR, with codes 0 to 3 exposed through EnumNumber.
 */
package unnamed;

public enum Variance2 implements EnumNumber {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    public final int code;

    Variance2(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
