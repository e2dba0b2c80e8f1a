package unnamed;

/**
 * Implemented by the app's Application class (ApplicationMC); callers hold it by this type only.
 */
public interface ApplicationHost {
}
