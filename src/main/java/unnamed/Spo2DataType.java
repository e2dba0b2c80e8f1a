/*
 * Attribute collection for the "spo2_data" record type, identified by 269.
 */
package unnamed;

public class Spo2DataType extends AttributeCollection {

    public static final AttributeCollection SPO2_DATA = new AttributeCollection("spo2_data", 269);

    /**
     * Builds from the collection that AttributeFactory.create returns for the same type number as
     * SPO2_DATA.
     */
    public Spo2DataType() {
        super(AttributeFactory.create(269));
    }

    public Spo2DataType(AttributeCollection AttributeCollection) {
        super(AttributeCollection);
    }

    static {
        SPO2_DATA.addAttribute(new RouteData("timestamp", 253, 134, 1.0D, 0.0D, "s", false, 24));
        SPO2_DATA.addAttribute(new RouteData("reading_spo2", 0, 2, 1.0D, 0.0D, "percent", false, 3));
        SPO2_DATA.addAttribute(new RouteData("reading_confidence", 1, 2, 1.0D, 0.0D, "", false, 3));
        SPO2_DATA.addAttribute(new RouteData("mode", 2, 0, 1.0D, 0.0D, "", false, 184));
    }
}
