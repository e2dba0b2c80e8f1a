/*
 * A Snackbar callback that, on dismissal, marks its SnackbarController as dismissing and then runs
 * the controller's dismissCallback if one is set; showing does nothing.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarDismissCallback extends Snackbar.Callback {
   public final SnackbarController owner;

   public SnackbarDismissCallback(SnackbarController owner) {
      this.owner = owner;
   }

   @Override
   public final void onShown(Snackbar transientBottomBar) {
   }

   @Override
   public final void onDismissed(Snackbar transientBottomBar, int event) {
      SnackbarController controller = this.owner;
      // Set before the callback runs, so the callback already sees it.
      controller.dismissing = true;
      Runnable postDismissCallback = controller.dismissCallback;
      if (null != postDismissCallback) {
         postDismissCallback.run();
      }

   }
}
