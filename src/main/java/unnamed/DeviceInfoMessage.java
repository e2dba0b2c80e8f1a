/*
 * Describes the device info message: a static descriptor holds its named fields under id 23, and
 * each instance wraps an attribute collection. That collection is either a new one that
 * AttributeFactory builds for id 23 or a message the caller passes in.
 */
package unnamed;

public class DeviceInfoMessage extends AttributeCollection {
    /**
     * Descriptor registered under id 23, with the fields the activity file export writes. The
     * no-argument constructor looks up that same id.
     */
    public static final AttributeCollection DEVICE_INFO = new AttributeCollection("device_info", 23);

    static {
        DEVICE_INFO.addAttribute(new RouteData("timestamp", 253, 134, 1.0d, 0.0d, "s", false, 24));
        DEVICE_INFO.addAttribute(new RouteData("device_index", 0, 2, 1.0d, 0.0d, "", false, 3));
        DEVICE_INFO.addAttribute(new RouteData("manufacturer", 2, 132, 1.0d, 0.0d, "", false, 5));
        DEVICE_INFO.addAttribute(new RouteData("serial_number", 3, 140, 1.0d, 0.0d, "", false, 13));
        DEVICE_INFO.addAttribute(new RouteData("product", 4, 132, 1.0d, 0.0d, "", false, 5));
        DEVICE_INFO.addAttribute(new RouteData("software_version", 5, 132, 100.0d, 0.0d, "", false, 5));
        DEVICE_INFO.addAttribute(new RouteData("product_name", 27, 7, 1.0d, 0.0d, "", false, 8));
    }

    public DeviceInfoMessage() {
        super(AttributeFactory.create(23));
    }

    public DeviceInfoMessage(AttributeCollection message) {
        super(message);
    }
}
