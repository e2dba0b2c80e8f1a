/*
 * A callback for a single int value, with a shared QueryKind(13) constant declared on the
 * interface.
 */
package unnamed;

public interface IntCallback2 {
    QueryKind defaultHandler = new QueryKind(13);

    void onValue(int value);
}
