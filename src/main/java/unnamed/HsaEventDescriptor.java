/*
 * Describes the hsa_event record, number 315, registering timestamp and event_id on the static
 * DESCRIPTOR; instances start from AttributeFactory.create(315) or wrap a given collection.
 */
package unnamed;

public class HsaEventDescriptor extends AttributeCollection {
    public HsaEventDescriptor() {
        super(AttributeFactory.create(315));
    }

    public HsaEventDescriptor(AttributeCollection attributes) {
        super(attributes);
    }

    public static final AttributeCollection DESCRIPTOR = new AttributeCollection("hsa_event", 315);

    static {
        DESCRIPTOR.addAttribute(new RouteData("timestamp", 253, 134, 1d, 0d, "s", false, 24));
        DESCRIPTOR.addAttribute(new RouteData("event_id", 0, 2, 1d, 0d, "", false, 3));
    }
}
