/*
 * Holds a text item with fixed x, y and size, plus an optional name; name is the only field that
 * can change after construction, and the four-argument constructor leaves it null.
 */
package unnamed;

public class PositionedText {

    public final float x;
    public final float y;
    public String name;
    public final String text;
    public final int size;

    public PositionedText(float x, float y, String text, int size) {
        this.x = x;
        this.y = y;
        this.text = text;
        this.size = size;
    }

    public PositionedText(float x, float y, String name, String text, int size) {
        this.x = x;
        this.y = y;
        this.name = name;
        this.text = text;
        this.size = size;
    }
}
