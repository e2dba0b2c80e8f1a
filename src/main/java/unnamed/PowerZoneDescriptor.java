/*
 * Describes a record named "power_zone" with number 9. When the class loads, it registers three
 * RouteData attributes on the shared static POWER_ZONE collection: message_index, high_value in
 * watts, and name. Instances wrap either the collection from AttributeFactory.create(9) or the one
 * given.
 */
package unnamed;

public class PowerZoneDescriptor extends AttributeCollection {

    public static final AttributeCollection POWER_ZONE = new AttributeCollection("power_zone", 9);

    static {
        POWER_ZONE.addAttribute(new RouteData("message_index", 254, 132, 1.0, 0.0, "", false, 26));
        POWER_ZONE.addAttribute(new RouteData("high_value", 1, 132, 1.0, 0.0, "watts", false, 5));
        POWER_ZONE.addAttribute(new RouteData("name", 2, 7, 1.0, 0.0, "", false, 8));
    }

    public PowerZoneDescriptor() {
        super(AttributeFactory.create(9));
    }

    public PowerZoneDescriptor(AttributeCollection a) {
        super(a);
    }

}
