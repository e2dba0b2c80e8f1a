/*
 * Wraps an int kind and renders it through toString, whose switch has cases 0 to 28 plus a
 * default; every branch, default included, builds a new String from a zero-length byte array, so
 * the text returned is the same whatever the kind.
 */
package unnamed;

public final class EmptyLabel {
    /**
     * Final and set only by the constructor, so an instance's rendered text cannot change after
     * construction.
     */
    public final int kind;
    public EmptyLabel(int kind) {
        this.kind = kind;
    }
    @Override
    public final String toString() {
        // Kinds outside 0 to 28, negatives included, reach default, which acts like every numbered
        // case; no two cases share a branch, so giving one kind its own text means editing only
        // that case.
        switch (this.kind) {
            case 0:
                // Each call creates a fresh String object, so results of separate calls compare
                // equal with equals but are not the same reference.
                return new String(new byte[0]);
            case 1:
                return new String(new byte[0]);
            case 2:
                return new String(new byte[0]);
            case 3:
                return new String(new byte[0]);
            case 4:
                return new String(new byte[0]);
            case 5:
                return new String(new byte[0]);
            case 6:
                return new String(new byte[0]);
            case 7:
                return new String(new byte[0]);
            case 8:
                return new String(new byte[0]);
            case 9:
                return new String(new byte[0]);
            case 10:
                return new String(new byte[0]);
            case 11:
                return new String(new byte[0]);
            case 12:
                return new String(new byte[0]);
            case 13:
                return new String(new byte[0]);
            case 14:
                return new String(new byte[0]);
            case 15:
                return new String(new byte[0]);
            case 16:
                return new String(new byte[0]);
            case 17:
                return new String(new byte[0]);
            case 18:
                return new String(new byte[0]);
            case 19:
                return new String(new byte[0]);
            case 20:
                return new String(new byte[0]);
            case 21:
                return new String(new byte[0]);
            case 22:
                return new String(new byte[0]);
            case 23:
                return new String(new byte[0]);
            case 24:
                return new String(new byte[0]);
            case 25:
                return new String(new byte[0]);
            case 26:
                return new String(new byte[0]);
            case 27:
                return new String(new byte[0]);
            case 28:
                return new String(new byte[0]);
            default:
                return new String(new byte[0]);
        }
    }
}
