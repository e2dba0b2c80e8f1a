package unnamed;

/**
 * Receives the parsed result of an activity launched for a result; the app's own form of
 * ActivityResultCallback, so that it can be handed to registerForActivityResult.
 */
public interface RestoreCallback extends androidx.activity.result.ActivityResultCallback {
    void onActivityResult(Object result);
}
