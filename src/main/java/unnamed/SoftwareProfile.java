package unnamed;

/**
 * Software message definition.
 */
public class SoftwareProfile extends DataType{

    /**
     * Software DataType.
     */
    public static final DataType softwareType = new DataType("software", 35);

    static{
        // Each field is added once to the shared softwareType, when the class is first loaded.
        SoftwareProfile.softwareType.addAttribute(new DataField("message_index", 254, 132, 1, 0, "", false, 26));
        SoftwareProfile.softwareType.addAttribute(new DataField("version", 3, 132, 100, 0, "", false, 5));
        SoftwareProfile.softwareType.addAttribute(new DataField("part_number", 5, 7, 1, 0, "", false, 8));
    }

    /**
     * Default constructor with the registered dataType.
     */
    public SoftwareProfile(){
        // Uses registry entry 35, the same number softwareType is created with, not the
        // softwareType field itself.
        super(DataTypeRegistry.get(35));
    }

    /**
     * Constructor with reference.
     *
     * @param dataType declared dataType.
     */
    public SoftwareProfile(DataType dataType){
        super(dataType);
    }
}
