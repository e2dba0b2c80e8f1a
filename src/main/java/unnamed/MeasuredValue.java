// A weather value with its unit, as WeatherPayload builds it; the band's field layout is not in the checkout, so it holds what it is given.
package unnamed;

public class MeasuredValue {
    public final MeasureUnit unit;
    public final String value;

    public MeasuredValue(MeasureUnit unit, String value) {
        this.unit = unit;
        this.value = value;
    }

    public MeasuredValue(MeasureUnit unit, int value) {
        this(unit, String.valueOf(value));
    }
}
