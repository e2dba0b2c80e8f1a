package unnamed;

public class WristTemperatureType extends AttributeCollection {
    /**
     * Attributes are added once in the static block below. The no-arg constructor asks
     * AttributeFactory for the same number, 409.
     */
    public static final AttributeCollection WRIST_TEMPERATURE = new AttributeCollection("hsa_wrist_temperature_data", 409);

    static {
        WRIST_TEMPERATURE.addAttribute(new RouteData("timestamp", 253, 134, 1.0, 0.0, "s", false, 24));
        WRIST_TEMPERATURE.addAttribute(new RouteData("processing_interval", 0, 132, 1.0, 0.0, "s", false, 5));
        WRIST_TEMPERATURE.addAttribute(new RouteData("value", 1, 132, 1000.0D, 0.0D, "degC", false, 5));
    }

    public WristTemperatureType() {
        super(AttributeFactory.create(409));
    }

    public WristTemperatureType(AttributeCollection dataType) {
        super(dataType);
    }
}
