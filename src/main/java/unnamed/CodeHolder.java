/*
 * Holds a single immutable int code on top of BaseHolder.
 */
package unnamed;

public final class CodeHolder extends BaseHolder {

    public final int code;

    public CodeHolder(int code) {
        super();
        this.code = code;
    }
}
