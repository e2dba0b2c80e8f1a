package unnamed;

public class WristTemperatureType extends DataType {
    /**
     * Attributes are added once in the static block below. The no-arg constructor asks
     * DataTypeRegistry for the same number, 409.
     */
    public static final DataType WRIST_TEMPERATURE = new DataType("hsa_wrist_temperature_data", 409);

    static {
        WRIST_TEMPERATURE.addAttribute(new DataField("timestamp", 253, 134, 1.0, 0.0, "s", false, 24));
        WRIST_TEMPERATURE.addAttribute(new DataField("processing_interval", 0, 132, 1.0, 0.0, "s", false, 5));
        WRIST_TEMPERATURE.addAttribute(new DataField("value", 1, 132, 1000.0D, 0.0D, "degC", false, 5));
    }

    public WristTemperatureType() {
        super(DataTypeRegistry.create(409));
    }

    public WristTemperatureType(DataType dataType) {
        super(dataType);
    }
}
