package unnamed;

/**
 * A place in the JSON input that a reader's message names: the source (when the reader keeps it),
 * the character offset (-1 when unknown), the line and the column.
 */
public final class JsonLocation {
    public final Object source;
    public final long charOffset;
    public final int line;
    public final int column;

    public JsonLocation(Object source, long charOffset, int line, int column) {
        this.source = source;
        this.charOffset = charOffset;
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return "[Source: " + (this.source == null ? "UNKNOWN" : this.source.toString()) + "; line: " + this.line + ", column: " + this.column + "]";
    }
}
