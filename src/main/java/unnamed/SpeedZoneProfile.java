/*
 * Defines the speed_zone message layout, number 53, with three fields added once in the static
 * block. Instances take the factory's definition for 53 or a definition passed in by the caller.
 */
package unnamed;

public class SpeedZoneProfile extends AttributeCollection {
    public static final AttributeCollection DEFINITION = new AttributeCollection("speed_zone", 53);

    static {
        DEFINITION.addAttribute(new RouteData("message_index", 254, 132, 1.0, 0.0, "", false, 26));
        DEFINITION.addAttribute(new RouteData("high_value", 0, 132, 1000.0, 0.0, "m/s", false, 5));
        DEFINITION.addAttribute(new RouteData("name", 1, 7, 1.0, 0.0, "", false, 8));
    }


    public SpeedZoneProfile() {
        super(AttributeFactory.create(53));
    }

    public SpeedZoneProfile(AttributeCollection definition) {
        super(definition);
    }
}
