package unnamed;

/**
 * getValue always returns 5.
 */
public class FiveValueProvider extends BaseIdProvider {
    @Override
    public final int getValue() {
        return 5;
    }
}
