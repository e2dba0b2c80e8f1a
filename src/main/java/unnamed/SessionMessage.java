/*
 * Defines the session message of the activity file export: one shared descriptor, SESSION, filled
 * once by the static block when the class loads, and a message type whose instances either start
 * from what AttributeFactory gives for id 18 or wrap a message they are handed.
 */
package unnamed;

public class SessionMessage extends AttributeCollection {
    /**
     * Descriptor registered under id 18, with the fields the activity file export writes. The
     * no-argument constructor looks up that same id.
     */
    public static final AttributeCollection SESSION = new AttributeCollection("session", 18);

    static {
        // Each field is added with its name, field number and the descriptor's other settings;
        // total_elapsed_time and total_moving_time share the factor 1000.0 and the unit "s", and
        // total_distance has 100.0 with "m".
        SESSION.addAttribute(new RouteData("timestamp", 253, 134, 1.0d, 0.0d, "s", false, 24));
        SESSION.addAttribute(new RouteData("start_time", 2, 134, 1.0d, 0.0d, "", false, 24));
        SESSION.addAttribute(new RouteData("sport", 5, 0, 1.0d, 0.0d, "", false, 1));
        SESSION.addAttribute(new RouteData("sub_sport", 6, 0, 1.0d, 0.0d, "", false, 1));
        SESSION.addAttribute(new RouteData("total_elapsed_time", 7, 134, 1000.0d, 0.0d, "s", false, 7));
        SESSION.addAttribute(new RouteData("total_distance", 9, 134, 100.0d, 0.0d, "m", false, 7));
        SESSION.addAttribute(new RouteData("total_cycles", 10, 134, 1.0d, 0.0d, "cycles", false, 7));
        SESSION.addAttribute(new RouteData("total_calories", 11, 132, 1.0d, 0.0d, "kcal", false, 5));
        SESSION.addAttribute(new RouteData("avg_heart_rate", 16, 2, 1.0d, 0.0d, "bpm", false, 3));
        SESSION.addAttribute(new RouteData("max_heart_rate", 17, 2, 1.0d, 0.0d, "bpm", false, 3));
        SESSION.addAttribute(new RouteData("first_lap_index", 25, 132, 1.0d, 0.0d, "", false, 5));
        SESSION.addAttribute(new RouteData("num_laps", 26, 132, 1.0d, 0.0d, "", false, 5));
        SESSION.addAttribute(new RouteData("total_moving_time", 59, 134, 1000.0d, 0.0d, "s", false, 7));
        SESSION.addAttribute(new RouteData("min_heart_rate", 64, 2, 1.0d, 0.0d, "bpm", false, 3));
    }

    /**
     * The id passed here is the one SESSION is registered under, so both constructors describe the
     * same message.
     */
    public SessionMessage() {
        super(AttributeFactory.create(18));
    }

    /**
     * Wraps a message that already exists; what of it is kept is decided by the
     * AttributeCollection constructor.
     */
    public SessionMessage(AttributeCollection message) {
        super(message);
    }
}
