/*
 * Singleton state marker that only reports itself as "Active" when printed.
 */
package unnamed;

public final class ActiveStatus implements StateMarker {
    public static final ActiveStatus INSTANCE = new ActiveStatus();

    @Override
    public final String toString() {
        return "Active";
    }
}
