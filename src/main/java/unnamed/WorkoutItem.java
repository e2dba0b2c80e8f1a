/*
 * Marks the workout item kind: getId always returns 3.
 */
package unnamed;

public class WorkoutItem extends BaseIdProvider {
    @Override
    public final int getId() {
        return 3;
    }
}
