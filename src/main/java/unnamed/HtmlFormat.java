package unnamed;

/**
 * Text format of the type renderer's output (ActivityCallbacks2.setListener); the HTML preset
 * picks HTML.
 */
public enum HtmlFormat {
    HTML;
}
