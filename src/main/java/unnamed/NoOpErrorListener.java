/*
 * Gives an ErrorListener whose onError discards every code with no side effects.
 */
package unnamed;

/**
 * Ignores all errors.
 */
public class NoOpErrorListener implements ErrorListener {

    @Override
    public final void onError(int code) {
    }

}
