/*
 * Holds shared JSON type adapters that are created once at class load, plus a helper that reads an
 * int and rejects it when it falls outside an inclusive range.
 */
package unnamed;

public abstract class TypeAdapters {

    public static final AdapterFactory typeAdapter0 = new AdapterFactory(5);
    public static final StandardAdapter typeAdapter1 = new StandardAdapter(1);
    public static final StandardAdapter typeAdapter2 = new StandardAdapter(2);
    public static final StandardAdapter typeAdapter3 = new StandardAdapter(3);
    public static final StandardAdapter typeAdapter4 = new StandardAdapter(4);
    public static final StandardAdapter typeAdapter5 = new StandardAdapter(5);
    public static final StandardAdapter typeAdapter6 = new StandardAdapter(6);
    public static final StandardAdapter typeAdapter7 = new StandardAdapter(7);
    public static final StandardAdapter typeAdapter8 = new StandardAdapter(8);
    public static final StandardAdapter typeAdapter9 = new StandardAdapter(0);

    /**
     * Both bounds are inclusive: with min 0 and max 255, 255 passes, while 256 throws a
     * JsonValueException naming the expected type, the value read and the reader's path.
     */
    public static int expectInt(JsonInput in, String type, int min, int max) {
        int x;
        x = in.nextInt();
        if (x < min || x > max) {
            throw new JsonValueException("Expected " + type + " but was " + x + " at path " + in.getPath());
        } else {
            return x;
        }
    }

}
