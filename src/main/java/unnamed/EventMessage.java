package unnamed;

public class EventMessage extends AttributeCollection {
    /**
     * Descriptor registered under id 21, with the fields the activity file export writes. The
     * no-argument constructor looks up that same id.
     */
    public static final AttributeCollection EVENT = new AttributeCollection("event", 21);

    static {
        EVENT.addAttribute(new RouteData("timestamp", 253, 134, 1.0d, 0.0d, "s", false, 24));
        EVENT.addAttribute(new RouteData("event", 0, 0, 1.0d, 0.0d, "", false, 1));
        EVENT.addAttribute(new RouteData("event_type", 1, 0, 1.0d, 0.0d, "", false, 1));
    }

    public EventMessage() {
        super(AttributeFactory.create(21));
    }

    public EventMessage(AttributeCollection message) {
        super(message);
    }
}
