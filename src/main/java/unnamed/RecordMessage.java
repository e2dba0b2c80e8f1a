/*
 * Registers the record descriptor's fields once when the class loads, and wraps either the
 * descriptor the factory holds for id 20 or a collection the caller passes.
 */
package unnamed;

public class RecordMessage extends AttributeCollection {
    /**
     * Descriptor registered under id 20, with the fields the activity file export writes. The
     * no-argument constructor looks up that same id.
     */
    public static final AttributeCollection RECORD = new AttributeCollection("record", 20);

    static {
        // The fourth and fifth arguments are 1 and 0 for every field except altitude (5 and 500)
        // and distance (100 and 0); total_cycles is the only one passed true.
        RECORD.addAttribute(new RouteData("timestamp", 253, 134, 1.0d, 0.0d, "s", false, 24));
        RECORD.addAttribute(new RouteData("position_lat", 0, 133, 1.0d, 0.0d, "semicircles", false, 6));
        RECORD.addAttribute(new RouteData("position_long", 1, 133, 1.0d, 0.0d, "semicircles", false, 6));
        RECORD.addAttribute(new RouteData("altitude", 2, 132, 5.0d, 500.0d, "m", false, 5));
        RECORD.addAttribute(new RouteData("heart_rate", 3, 2, 1.0d, 0.0d, "bpm", false, 3));
        RECORD.addAttribute(new RouteData("distance", 5, 134, 100.0d, 0.0d, "m", false, 7));
        RECORD.addAttribute(new RouteData("cycles", 18, 2, 1.0d, 0.0d, "cycles", false, 3));
        RECORD.addAttribute(new RouteData("total_cycles", 19, 134, 1.0d, 0.0d, "cycles", true, 7));
    }

    public RecordMessage() {
        super(AttributeFactory.create(20));
    }

    public RecordMessage(AttributeCollection message) {
        super(message);
    }
}
