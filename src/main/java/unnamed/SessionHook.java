package unnamed;

/**
 * A hook that a camera session is built with; the app builds its sessions without one (null),
 * and no member of it is called.
 */
public interface SessionHook {
}
