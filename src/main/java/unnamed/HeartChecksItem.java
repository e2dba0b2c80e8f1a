/*
 * Overrides getId so every instance reports the constant id 18.
 */
package unnamed;

public class HeartChecksItem extends BaseIdProvider {
    @Override
    public final int getId() {
        return 18;
    }
}
