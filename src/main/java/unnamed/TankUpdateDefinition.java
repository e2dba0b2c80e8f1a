/*
 * Defines a record type named tank_update with number 319 and three attributes: timestamp, sensor
 * and pressure.
 */
package unnamed;

public class TankUpdateDefinition extends AttributeCollection {
    public static final AttributeCollection DEFINITION = new AttributeCollection("tank_update", 319);

    static {
        // Each attribute is given a name, a number (253, 0 and 1), a unit string such as s or bar,
        // and further settings. The fourth argument is 100 for pressure and 1 for the other two.
        DEFINITION.addAttribute(new RouteData("timestamp", 253, 134, 1.0d, 0.0d, "s", false, 24));
        DEFINITION.addAttribute(new RouteData("sensor", 0, 140, 1.0d, 0.0d, "", false, 114));
        DEFINITION.addAttribute(new RouteData("pressure", 1, 132, 100.0d, 0.0d, "bar", false, 5));
    }

    public TankUpdateDefinition() {
        // Builds from the factory using the same number, 319, as DEFINITION.
        super(AttributeFactory.create(319));
    }

    public TankUpdateDefinition(AttributeCollection attributeCollection) {
        super(attributeCollection);
    }
}
