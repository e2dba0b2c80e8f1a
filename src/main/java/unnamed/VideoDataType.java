/*
 * Attribute layout for a "video" record. VIDEO is built once in the static block with url,
 * hosting_provider and duration at positions 0, 1 and 2.
 */
package unnamed;

public class VideoDataType extends AttributeCollection {
    public static final AttributeCollection VIDEO;

    static {
        VIDEO = new AttributeCollection("video", 184);
        VIDEO.addAttribute(new RouteData("url", 0, 7, 1.0, 0.0, "", false, 8));
        VIDEO.addAttribute(new RouteData("hosting_provider", 1, 7, 1.0, 0.0, "", false, 8));
        VIDEO.addAttribute(new RouteData("duration", 2, 134, 1.0, 0.0, "", false, 7));
    }

    public VideoDataType() {
        // Uses 184, the same code VIDEO is built with.
        super(AttributeFactory.create(184));
    }

    public VideoDataType(AttributeCollection source) {
        super(source);
    }
}
