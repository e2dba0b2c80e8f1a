/*
 * Message type holding one NMEA sentence, described by a shared static attribute collection named
 * nmea_sentence with number 177. Its three attributes are timestamp in seconds, timestamp_ms in
 * milliseconds and the sentence text. New instances either get their attributes from
 * AttributeFactory for the same number or wrap a given collection.
 */
package unnamed;

/* loaded from: classes.dex */
public class NmeaSentenceMesg extends AttributeCollection {
    public static final AttributeCollection nmeaType;

    static {
        AttributeCollection attributeCollection = new AttributeCollection("nmea_sentence", 177);
        nmeaType = attributeCollection;
        attributeCollection.addAttribute(new RouteData("timestamp", 253, 134, 1.0d, 0.0d, "s", false, 24));
        attributeCollection.addAttribute(new RouteData("timestamp_ms", 0, 132, 1.0d, 0.0d, "ms", false, 5));
        attributeCollection.addAttribute(new RouteData("sentence", 1, 7, 1.0d, 0.0d, "", false, 8));
    }

    public NmeaSentenceMesg() {
        super(AttributeFactory.create(177));
    }

    public NmeaSentenceMesg(AttributeCollection attributeCollection) {
        super(attributeCollection);
    }
}
