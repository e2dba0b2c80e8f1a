/*
 * Immutable holder for one int code, set at construction.
 */
package unnamed;

public final class RequestCode extends BaseHolder
{
    public final int code;

    public RequestCode(int code) {
        super();
        this.code = code;
    }
}
