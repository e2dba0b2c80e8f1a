/*
 * Describes the chrono_shot_data record, number 388, with timestamp, shot_speed and shot_num
 * attributes registered once on the static DESCRIPTOR; instances either start from
 * AttributeFactory.create(388) or wrap a given collection.
 */
package unnamed;

public class ChronoShotDataDescriptor extends AttributeCollection {
    public ChronoShotDataDescriptor() {
        super(AttributeFactory.create(388));
    }

    public ChronoShotDataDescriptor(AttributeCollection attributes) {
        super(attributes);
    }

    public static final AttributeCollection DESCRIPTOR = new AttributeCollection("chrono_shot_data", 388);

    static {
        DESCRIPTOR.addAttribute(new RouteData("timestamp", 253, 134, 1d, 0d, "", false, 24));
        DESCRIPTOR.addAttribute(new RouteData("shot_speed", 0, 134, 1000d, 0d, "m/s", false, 7));
        DESCRIPTOR.addAttribute(new RouteData("shot_num", 1, 132, 1d, 0d, "", false, 5));
    }
}
