package unnamed;

/**
 * The widget that an ItemRegistry may be built for; the registry ignores it, so it declares no
 * members.
 */
public interface LayoutWidget {
}
