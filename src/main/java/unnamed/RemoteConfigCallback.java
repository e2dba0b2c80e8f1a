/*
 * Makes one object serve as both the success and the failure listener of a task. Each outcome is
 * forwarded, together with the stored manager, to RemoteConfigManager's static methods, and a
 * success result is cast to Boolean.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

/**
   * Forwards task success and failure to the {@link RemoteConfigManager}.
   */
  public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {

    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
      manager = remoteConfigManager;
    }
    @Override
    public final void onSuccess(Object o) {
      RemoteConfigManager.b(manager, (Boolean) o);
    }
    @Override
    public final void onFailure(Exception exc) {
      RemoteConfigManager.a(manager, exc);
    }
  }
