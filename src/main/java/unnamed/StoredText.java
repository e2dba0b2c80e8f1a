// Text source that holds its text as a String.
package unnamed;

public class StoredText implements TextSource {
    public final String text;

    public StoredText(String text) {
        this.text = text;
    }
}
