package unnamed;

/**
 * The callback that a scan session (ListenerSession) hands to its ScanController, which holds it
 * as given; nothing calls a member of it, so it declares none.
 */
public interface ScanListener {
}
