package unnamed;

// A query's recorded bind arguments, as CursorFactoryAdapter kind 0 binds them; nothing in the checkout records them, so it only holds them.
public final class RowBinder {

    /**
     * The arguments by bind index (slot 0 unused): each index's type code (1 long, 2 double,
     * 3 string, 4 blob, 5 null) and its value in the array of that type.
     */
    public static final class Bindings {
        public int[] bindingTypes;
        public long[] longBindings;
        public double[] doubleBindings;
        public String[] stringBindings;
        public byte[][] blobBindings;
    }
}
