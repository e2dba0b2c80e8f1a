/*
 * Builds a shared "hrv" attribute collection numbered 78 holding one "time" attribute; instances
 * wrap either the factory's collection 78 or a supplied one.
 */
package unnamed;

public class HrvUnits extends AttributeCollection {

    public final static AttributeCollection HRV = new AttributeCollection("hrv", 78);

    static {
        HRV.addAttribute(new RouteData("time", 0, 0x0084, 1000.0, 0.0, "s", false, 5));
    }

    public HrvUnits() {
        super(AttributeFactory.create(78));
    }

    public HrvUnits(AttributeCollection baseUnitCollection) {
        super(baseUnitCollection);
    }
}
