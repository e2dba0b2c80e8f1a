package unnamed;

/**
 * Only plainText is kept. The other values are constructed and discarded, so they matter only
 * through constructor side effects.
 */
public abstract class ContentTypes {

    public static final ContentTypeValue plainText;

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
