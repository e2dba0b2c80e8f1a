package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

public final class PermissionRequestRunnable implements Runnable {
   public final int mode;
   public final WelcomeClickListener owner;

   public PermissionRequestRunnable(WelcomeClickListener owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      WelcomeClickListener owner = this.owner;
      AmazfitWelcomeStep1Fragment fragment;
      switch(mode) {
      // Mode 0 completes the step directly; every other mode goes through the permission check.
      case 0:
         owner.fragment.completeStep();
         break;
      default:
         int sdkInt = Build.VERSION.SDK_INT;
         fragment = owner.fragment;
         // Activity recognition is a runtime permission from API 29 on.
         if (sdkInt >= 29) {
            FileRequest request = FileRequest.getInstance(fragment.getContext());
            // Only ACTIVITY_RECOGNITION is requested.
            request.items = (List) Arrays.asList(new String[]{"android.permission.ACTIVITY_RECOGNITION"});
            // flags and owner each get a separate callback instance, both bound to this runnable.
            request.flags = new PermissionResultCallback(this);
            request.owner = new PermissionResultCallback(this);
            request.mainThread = true;
            request.execute();
         } else {
            // Below API 29 the step completes without any permission request.
            fragment.completeStep();
         }
      }

   }
}
