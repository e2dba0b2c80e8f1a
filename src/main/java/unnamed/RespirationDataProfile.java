/*
 * Defines the respiration data message with number 307. Its three attributes are registered once,
 * in the static block, on the shared respirationType collection.
 */
package unnamed;

/**
 * Respiration data message definition.
 */
public class RespirationDataProfile extends AttributeCollection{

    /**
     * Respiration AttributeCollection.
     */
    public static final AttributeCollection respirationType = new AttributeCollection("hsa_respiration_data", 307);

    static{
        // Each attribute pairs a name and units with numeric settings whose meaning is set by
        // RouteData.
        RespirationDataProfile.respirationType.addAttribute(new RouteData("timestamp", 253, 134, 1, 0, "s", false, 24));
        RespirationDataProfile.respirationType.addAttribute(new RouteData("processing_interval", 0, 132, 1, 0, "s", false, 5));
        RespirationDataProfile.respirationType.addAttribute(new RouteData("respiration_rate", 1, 131, 100, 0, "breaths/min", false, 4));
    }

    /**
     * Default constructor with the registered dataType.
     */
    public RespirationDataProfile(){
        // Takes its definition from AttributeFactory for the same number 307, not directly from
        // respirationType.
        super(AttributeFactory.create(307));
    }

    /**
     * Constructor with reference.
     *
     * @param dataType declared dataType.
     */
    public RespirationDataProfile(AttributeCollection dataType){
        super(dataType);
    }
}
