/*
 * Lap records for the activity file export, built on the descriptor registered under id 19.
 */
package unnamed;

public class LapMessage extends AttributeCollection {
    /**
     * Descriptor registered under id 19, with the fields the activity file export writes. The
     * no-argument constructor looks up that same id.
     */
    public static final AttributeCollection LAP = new AttributeCollection("lap", 19);

    static {
        // Each field is named and given its field number: message_index is 254 and timestamp is
        // 253. The time and distance fields carry factors of 1000 and 100 alongside their units.
        LAP.addAttribute(new RouteData("message_index", 254, 132, 1.0d, 0.0d, "", false, 26));
        LAP.addAttribute(new RouteData("timestamp", 253, 134, 1.0d, 0.0d, "s", false, 24));
        LAP.addAttribute(new RouteData("start_time", 2, 134, 1.0d, 0.0d, "", false, 24));
        LAP.addAttribute(new RouteData("total_elapsed_time", 7, 134, 1000.0d, 0.0d, "s", false, 7));
        LAP.addAttribute(new RouteData("total_timer_time", 8, 134, 1000.0d, 0.0d, "s", false, 7));
        LAP.addAttribute(new RouteData("total_distance", 9, 134, 100.0d, 0.0d, "m", false, 7));
        LAP.addAttribute(new RouteData("total_cycles", 10, 134, 1.0d, 0.0d, "cycles", false, 7));
    }

    public LapMessage() {
        // Looks up the descriptor for id 19 through the factory, the same id under which LAP is
        // declared.
        super(AttributeFactory.create(19));
    }

    /**
     * Wraps a message that is already built.
     */
    public LapMessage(AttributeCollection message) {
        super(message);
    }
}
