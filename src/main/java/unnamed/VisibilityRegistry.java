/*
 * Builds a fixed IndexedHashMap of visibilities. Private-to-this and the PublicVisibility instance
 * map to 0, internal and protected map to 1, and PublicVisibility2 maps to 2.
 */
package unnamed;

public abstract class VisibilityRegistry {
    public static final IndexedHashMap visibilityMap;

    static {
        final IndexedHashMap map = new IndexedHashMap();
        map.put(PrivateToThisVisibility.PRIVATE_TO_THIS, 0);
        map.put(PublicVisibility.INSTANCE, 0);
        map.put(InternalVisibility.INTERNAL, 1);
        map.put(ProtectedVisibility.PROTECTED, 1);
        map.put(PublicVisibility2.INSTANCE, 2);
        visibilityMap = map.build();
    }
}
