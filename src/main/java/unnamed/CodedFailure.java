/*
 * Carries one integer failure code on top of BaseHolder, set once in the constructor.
 */
package unnamed;

public final class CodedFailure extends BaseHolder {
    public final int code;

    public CodedFailure(int i) {
        this.code = i;
    }
}
