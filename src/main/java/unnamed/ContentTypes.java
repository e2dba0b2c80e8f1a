package unnamed;

/**
 * Only plainText is kept. The other values are constructed and discarded, so they matter only
 * through constructor side effects.
 */
public abstract class ContentTypes {

    public static final ContentTypeValue plainText;
    /**
     * The type of an HTTP action's body of the default kind (neither JSON nor plain text): none,
     * so the text goes as UTF-8 with no content type (RequestBody2.create).
     */
    public static final okhttp3.MediaType FALLBACK = null;

    static {
        new ContentTypeValue("text", "*", null, 4, null);
        plainText = new ContentTypeValue("text", "plain", null, 4, null);
        new ContentTypeValue("text", "css", null, 4, null);
        new ContentTypeValue("text", "csv", null, 4, null);
        new ContentTypeValue("text", "html", null, 4, null);
        new ContentTypeValue("text", "javascript", null, 4, null);
        new ContentTypeValue("text", "vcard", null, 4, null);
        new ContentTypeValue("text", "xml", null, 4, null);
        new ContentTypeValue("text", "event-stream", null, 4, null);
    }
}
