/*
 * Defines message type 131 and its three attributes once, in a static block. A message is built
 * either from the factory for that type number or by wrapping an existing attribute collection.
 */
package unnamed;

public class CadenceZoneMessage extends AttributeCollection {
    public static final AttributeCollection cadenceZone = new AttributeCollection("cadence_zone", 131);

    static {
        cadenceZone.addAttribute(new RouteData("message_index", 254, 132, 1.0d, 0.0d, "", false, 26));
        cadenceZone.addAttribute(new RouteData("high_value", 0, 2, 1.0d, 0.0d, "rpm", false, 3));
        cadenceZone.addAttribute(new RouteData("name", 1, 7, 1.0d, 0.0d, "", false, 8));
    }

    public CadenceZoneMessage() {
        super(AttributeFactory.create(131));
    }

    public CadenceZoneMessage(AttributeCollection attributes) {
        super(attributes);
    }
}
