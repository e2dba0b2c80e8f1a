/*
 * Passes error and task events to a fragment reached through host.target, which must be a
 * FragmentMenuListener or the cast fails. submit closes the fragment only while it is attached and
 * has a context. onError shows a long toast naming the code and closes it without that check.
 */
package unnamed;

import android.widget.Toast;

import java.util.LinkedList;

public final class ToastErrorListener implements ErrorListener, TaskDispatcher3 {
   public final DelayedRunnable host;

   public ToastErrorListener(DelayedRunnable host) {
      this.host = host;
   }

   @Override
   public void submit(ActionCallback callback) {
      FragmentMenuListener listener = (FragmentMenuListener)this.host.target;
      if (!listener.owner.fragment.isDetached() && listener.owner.fragment.getContext() != null) {
         listener.owner.fragment.close();
      }
   }

   @Override
   public void onError(int code) {
      TextHelpers.permissionStateName(code);
      FragmentMenuListener listener = (FragmentMenuListener)this.host.target;
      // Duration 1 is Toast.LENGTH_LONG.
      Toast.makeText(listener.owner.fragment.getContext(), TextHelpers.permissionStateName(code), 1).show();
      listener.owner.fragment.close();
   }

   @Override
   public void enqueueAll(LinkedList tasks, ActionTarget target) {
      // The queued tasks are not run here; control passes straight to target.
      target.proceed();
   }
}
