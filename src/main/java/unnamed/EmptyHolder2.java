/*
 * Holds one shared EmptyMarker, created once when the class loads.
 */
package unnamed;

public abstract class EmptyHolder2 {

    public static final EmptyMarker INSTANCE;

    static {
        INSTANCE = new EmptyMarker();
    }
}
