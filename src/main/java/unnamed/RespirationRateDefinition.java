/*
 * Defines the respiration_rate record type, number 297, as a shared AttributeCollection. It holds
 * a timestamp field and a respiration_rate field in breaths/min. Instances wrap a collection,
 * which is by default a fresh one from the factory for that number.
 */
package unnamed;

public class RespirationRateDefinition extends AttributeCollection {
    public static final AttributeCollection RESPIRATION_RATE_TYPE = new AttributeCollection("respiration_rate", 297);

    static {
        // The static block runs once on class load, so the two attributes are added to the shared
        // type just once. The timestamp is added before the rate.
        RESPIRATION_RATE_TYPE.addAttribute(new RouteData("timestamp", 253, 134, 1.0d, 0.0d, "", false, 24));
        RESPIRATION_RATE_TYPE.addAttribute(new RouteData("respiration_rate", 0, 131, 100.0d, 0.0d, "breaths/min", false, 4));
    }

    public RespirationRateDefinition() {
        // It uses the same number, 297, as the static type, so default instances match that
        // definition.
        this(AttributeFactory.create(297));
    }

    public RespirationRateDefinition(AttributeCollection attributeCollection) {
        super(attributeCollection);
    }
}
