package unnamed;

/**
 * The receiver that RemoteAuthTask reports its outcome to. The task casts it to the class that
 * takes the result, so the type declares nothing itself.
 */
public interface AuthCallback {
}
