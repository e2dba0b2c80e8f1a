package unnamed;

/**
 * Where a streaming parser stands: at the root (type 0), in an array (type 1) or in an object
 * (type 2), with the index of the current entry (-1 before the first).
 */
public abstract class ParseContextBase {
    public int type;
    public int index;

    public abstract String currentName();

    public final boolean isRoot() {
        return this.type == 0;
    }

    public final boolean isArray() {
        return this.type == 1;
    }

    public final String getTypeDesc() {
        switch (this.type) {
            case 0:
                return "ROOT";
            case 1:
                return "ARRAY";
            case 2:
                return "OBJECT";
            default:
                return "?";
        }
    }
}
