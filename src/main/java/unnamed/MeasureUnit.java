// Unit of a MeasuredValue in the band's weather reply; the band's unit texts are not in the checkout, so only the names stand.
package unnamed;

public enum MeasureUnit {
    PERCENTAGE,
    PRESSURE_MB,
    TEMPERATURE,
    KM
}
