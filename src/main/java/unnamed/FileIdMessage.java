package unnamed;

public class FileIdMessage extends AttributeCollection {
    /**
     * Descriptor registered under id 0, with the fields the activity file export writes. The
     * no-argument constructor looks up that same id.
     */
    public static final AttributeCollection FILE_ID = new AttributeCollection("file_id", 0);

    static {
        FILE_ID.addAttribute(new RouteData("type", 0, 0, 1.0d, 0.0d, "", false, 1));
        FILE_ID.addAttribute(new RouteData("manufacturer", 1, 132, 1.0d, 0.0d, "", false, 5));
        FILE_ID.addAttribute(new RouteData("product", 2, 132, 1.0d, 0.0d, "", false, 5));
        FILE_ID.addAttribute(new RouteData("serial_number", 3, 140, 1.0d, 0.0d, "", false, 13));
        FILE_ID.addAttribute(new RouteData("time_created", 4, 134, 1.0d, 0.0d, "", false, 24));
    }

    public FileIdMessage() {
        super(AttributeFactory.create(0));
    }

    public FileIdMessage(AttributeCollection message) {
        super(message);
    }
}
