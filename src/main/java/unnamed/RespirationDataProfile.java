package unnamed;

/**
 * Respiration data message definition.
 */
public class RespirationDataProfile extends DataType{

    /**
     * Respiration DataType.
     */
    public static final DataType respirationType = new DataType("hsa_respiration_data", 307);

    static{
        // Added once to the shared respirationType at class load; the units "s" and "breaths/min"
        // are stored as given.
        RespirationDataProfile.respirationType.addAttribute(new DataField("timestamp", 253, 134, 1, 0, "s", false, 24));
        RespirationDataProfile.respirationType.addAttribute(new DataField("processing_interval", 0, 132, 1, 0, "s", false, 5));
        RespirationDataProfile.respirationType.addAttribute(new DataField("respiration_rate", 1, 131, 100, 0, "breaths/min", false, 4));
    }

    /**
     * Default constructor with the registered dataType.
     */
    public RespirationDataProfile(){
        // Uses registry entry 307, the same number respirationType is created with.
        super(DataTypeRegistry.get(307));
    }

    /**
     * Constructor with reference.
     *
     * @param dataType declared dataType.
     */
    public RespirationDataProfile(DataType dataType){
        super(dataType);
    }
}
