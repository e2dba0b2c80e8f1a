package unnamed;

/**
 * Software message definition.
 */
public class SoftwareProfile extends AttributeCollection{

    /**
     * Software AttributeCollection.
     */
    public static final AttributeCollection softwareType = new AttributeCollection("software", 35);

    static{
        // Each field is added once to the shared softwareType, when the class is first loaded.
        SoftwareProfile.softwareType.addAttribute(new RouteData("message_index", 254, 132, 1, 0, "", false, 26));
        SoftwareProfile.softwareType.addAttribute(new RouteData("version", 3, 132, 100, 0, "", false, 5));
        SoftwareProfile.softwareType.addAttribute(new RouteData("part_number", 5, 7, 1, 0, "", false, 8));
    }

    /**
     * Default constructor with the registered dataType.
     */
    public SoftwareProfile(){
        // Uses registry entry 35, the same number softwareType is created with, not the
        // softwareType field itself.
        super(AttributeFactory.create(35));
    }

    /**
     * Constructor with reference.
     *
     * @param dataType declared dataType.
     */
    public SoftwareProfile(AttributeCollection dataType){
        super(dataType);
    }
}
