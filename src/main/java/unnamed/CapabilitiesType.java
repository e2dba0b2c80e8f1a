/*
 * Builds one shared attribute template named "capabilities" with four RouteData attributes in a
 * static initializer. The no-argument constructor builds from AttributeFactory.create(1), and the
 * other constructor wraps the template it is given.
 */
package unnamed;

public class CapabilitiesType extends AttributeCollection {
    public static final AttributeCollection CAPABILITIES;

    public CapabilitiesType() {
        super(AttributeFactory.create(1));
    }

    public CapabilitiesType(AttributeCollection template) {
        super(template);
    }

    static {
        // CAPABILITIES is assigned only after all four attributes are added, so code that reads it
        // sees the full template.
        AttributeCollection t = new AttributeCollection("capabilities", 1);
        t.addAttribute(new RouteData("languages", 0, 10, 1.0, 0.0, "", false, 11));
        t.addAttribute(new RouteData("sports", 1, 10, 1.0, 0.0, "", false, 42));
        t.addAttribute(new RouteData("workouts_supported", 21, 140, 1.0, 0.0, "", false, 80));
        t.addAttribute(new RouteData("connectivity_supported", 23, 140, 1.0, 0.0, "", false, 98));
        CAPABILITIES = t;
    }
}
