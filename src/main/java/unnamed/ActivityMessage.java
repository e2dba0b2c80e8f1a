package unnamed;

public class ActivityMessage extends AttributeCollection {
    /**
     * Descriptor registered under id 34, with the fields the activity file export writes. The
     * no-argument constructor looks up that same id.
     */
    public static final AttributeCollection ACTIVITY = new AttributeCollection("activity", 34);

    static {
        ACTIVITY.addAttribute(new RouteData("timestamp", 253, 134, 1.0d, 0.0d, "s", false, 24));
        ACTIVITY.addAttribute(new RouteData("num_sessions", 1, 132, 1.0d, 0.0d, "", false, 5));
        ACTIVITY.addAttribute(new RouteData("type", 2, 0, 1.0d, 0.0d, "", false, 1));
        ACTIVITY.addAttribute(new RouteData("event", 3, 0, 1.0d, 0.0d, "", false, 1));
    }

    public ActivityMessage() {
        super(AttributeFactory.create(34));
    }

    public ActivityMessage(AttributeCollection message) {
        super(message);
    }
}
