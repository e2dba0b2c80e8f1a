/*
 * Finds the ElementStyle for a node by going to its root, which supplies a style only if it is an
 * HtmlDocument whose style is not null.
 */
package unnamed;

public abstract class StateResolver {
    // Returns the style held by the root document, or a fresh default one.
    public static ElementStyle resolveState(final HtmlElement node) {
        final HtmlElement root = node.getRoot();
        final HtmlElement layoutNode = root;
        HtmlDocument document;
        if (layoutNode instanceof HtmlDocument) {
            final HtmlDocument htmlDocument = (HtmlDocument)root;
            document = htmlDocument;
        }
        else {
            document = null;
        }
        if (document != null) {
            final ElementStyle style = document.style;
            if (style != null) {
                final ElementStyle stateManager = style;
                return stateManager;
            }
        }
        // The default style is created on each such call and not stored on the document, so
        // repeated calls return separate instances.
        return new ElementStyle(new DefaultStyleSource());
    }
}
