package unnamed;

/**
 * The type that a lite message's builder has beside ApiCallAdapter (its "or builder" view); the
 * builders that implement it call no member of it, so it declares none.
 */
public interface ActionHandler {
}
