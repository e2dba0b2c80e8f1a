/*
 * Declares seven named phases for the response pipeline and hands them, in a fixed order, to
 * AspectBase whenever a pipeline is built.
 */
package unnamed;

/**
 * The pipeline a call's response content runs through before the engine writes it.
 */
public class ResponseInfo extends AspectBase {
    /**
     * These phases are static, so every ResponseInfo shares the same Phase objects.
     */
    public static final Phase BEFORE = new Phase("Before");
    public static final Phase TRANSFORM = new Phase("Transform");
    public static final Phase RENDER = new Phase("Render");
    public static final Phase CONTENT_ENCODING = new Phase("ContentEncoding");
    public static final Phase TRANSFER_ENCODING = new Phase("TransferEncoding");
    public static final Phase AFTER = new Phase("After");
    public static final Phase ENGINE = new Phase("Engine");

    public ResponseInfo() {
        // The phases are passed in the order declared above, with ENGINE last, after both encoding
        // phases.
        super(BEFORE, TRANSFORM, RENDER, CONTENT_ENCODING, TRANSFER_ENCODING, AFTER, ENGINE);
    }
}
