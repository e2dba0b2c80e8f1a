package unnamed;

/**
 * The per-segment colours that a LineDrawer reads when its paint has none: values holds them and
 * size counts the ones in use (the drawer empties it after each flush).
 */
public class IntList {
    public int[] values = new int[0];
    public int size;
}
