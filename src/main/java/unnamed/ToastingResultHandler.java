/*
 * Callback for a permission request. An error shows a toast with the state's name and finishes the
 * host. A submitted callback finishes the host only while it is attached and has a context.
 * enqueueAll just visits the target.
 */
package unnamed;

import android.widget.Toast;

import java.util.LinkedList;

public final class ToastingResultHandler implements ErrorListener, TaskDispatcher3 {
    public final PermissionRequestRunnable host;

  public ToastingResultHandler(PermissionRequestRunnable runnable) {
    this.host = runnable;
  }

  @Override
  public void enqueueAll(LinkedList linkedList, ActionTarget target) {
    target.visit();
  }

  @Override // unnamed.ErrorListener
  public void onError(int i) {
    TextHelpers.permissionStateName(i);
    WelcomeActionListener listener = this.host.host;
    // Duration 1 is Toast.LENGTH_LONG.
    Toast.makeText(listener.host.getContext(), TextHelpers.permissionStateName(i), 1).show();
    listener.host.finishSelf();
  }

  @Override
  public void submit(ActionCallback callback) {
    WelcomeActionListener listener = this.host.host;
    if (!listener.host.isDetached() && listener.host.getContext() != null) {
      listener.host.finishSelf();
    }
  }
}
