package unnamed;

/**
 * One card of the home list. Its id is the view type the adapter shows it with.
 */
public abstract class BaseIdProvider {
    public abstract int getId();
}
