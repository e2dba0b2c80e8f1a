/*
 * Delivery guarantee levels, each exposing its fixed code (0, 1, 2) through getCode.
 */
package unnamed;

public enum DeliveryQos implements EnumNumber {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    public final int level;

    DeliveryQos(int i) {
        this.level = i;
    }

    @Override
    public final int getCode() {
        return this.level;
    }
}
