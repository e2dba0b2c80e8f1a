/*
 * Defines the "met_zone" record layout, number 10, with four attributes: message_index, high_bpm,
 * calories and fat_calories. The last two use a 10.0 factor and the unit kcal / min. Instances
 * wrap either a new collection from AttributeFactory.create(10) or data passed in.
 */
package unnamed;

public class MetZoneDefinition extends AttributeCollection {

    public static final AttributeCollection METZONE;

    public MetZoneDefinition() {
        super(AttributeFactory.create(10));
    }

    public MetZoneDefinition(AttributeCollection data) {
        super(data);
    }

    static {
        METZONE = new AttributeCollection("met_zone", 10);
        METZONE.addAttribute(new RouteData("message_index", 254, 0x84, 1.0d, 0, "", false, 26));
        METZONE.addAttribute(new RouteData("high_bpm", 1, 0x02, 1.0d, 0, "", false, 3));
        METZONE.addAttribute(new RouteData("calories", 2, 0x84, 10.0d, 0, "kcal / min", false, 5));
        METZONE.addAttribute(new RouteData("fat_calories", 3, 0x02, 10.0d, 0, "kcal / min", false, 3));
    }
}
