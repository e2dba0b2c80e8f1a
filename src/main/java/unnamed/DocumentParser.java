/*
 * Parses an HTML string with the default tree constructor and element styles.
 */
package unnamed;

import java.io.StringReader;

public abstract class DocumentParser {
  public static HtmlDocument parse(String content) {
    TreeConstructor styleSheet = new DefaultStyleSource();
    return styleSheet.parse(new StringReader(content), "", new ElementStyle(styleSheet));
  }
}
