/*
 * ResultCallback that ignores every callback: all eight methods have empty bodies, so it can be
 * passed wherever a listener is required but no reaction is wanted. The methods are final, so
 * subclasses cannot change them.
 */
package unnamed;

public class NoOpListener implements ResultCallback {
    @Override
    public final void onIntEvent(int i) {
    }

    @Override
    public final void onPositionEvent(int i) {
    }

    @Override
    public final void showMessage(String str) {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onIntStringEvent(int i, String str) {
    }

    @Override
    public final void onResult(Runnable errorInfo) {
    }

    @Override
    public final void onObjectEvent(Object obj) {
    }
}
