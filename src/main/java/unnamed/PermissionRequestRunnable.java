/*
 * Runnable with two constructors: one sets owner and mode, the other host and kind. run picks a
 * branch by whether host is set. In either branch code 0 finishes the welcome step at once. Any
 * other code asks for the activity recognition permission through FileRequest on API 29 and up,
 * and finishes the step directly below that. The two branches differ only in their callback
 * classes.
 */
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
      this.kind = 0;
      this.host = null;
   }

   @Override
   public final void run() {
      // host is non-null only for an instance built with a WelcomeActionListener, whose mode is
      // always 0 and owner null.
      if (this.host != null) {
         runForHost();
         return;
      }
      int mode = this.mode;
      WelcomeClickListener owner = this.owner;
      AmazfitWelcomeStep1Fragment fragment;
      switch(mode) {
      case 0:
         owner.fragment.completeStep();
         break;
      default:
         int sdkInt = Build.VERSION.SDK_INT;
         fragment = owner.fragment;
         // Activity recognition is a runtime permission from API 29 on.
         if (sdkInt >= 29) {
            FileRequest request = FileRequest.getInstance(fragment.getContext());
            request.items = (List) Arrays.asList(new String[]{"android.permission.ACTIVITY_RECOGNITION"});
            // Two separate callback instances go to flags and owner, both tied back to this
            // runnable.
            request.flags = new PermissionResultCallback(this);
            request.owner = new PermissionResultCallback(this);
            // isActive and the callbacks are set before execute so the request starts fully
            // configured.
            request.isActive = true;
            request.execute();
         } else {
            fragment.completeStep();
         }
      }

   }

    public final int kind;

    public final WelcomeActionListener host;

    public PermissionRequestRunnable(WelcomeActionListener host, int kind) {
        this.kind = kind;
        this.host = host;
        this.mode = 0;
        this.owner = null;
    }

    // Called by run for an instance built with a WelcomeActionListener.
    public final void runForHost() {
        // kind plays the role of mode here: 0 finishes the step, any other value requests the
        // permission or finishes below API 29.
        switch (this.kind) {
            case 0:
                this.host.host.finishStep();
                return;
            default:
                if (Build.VERSION.SDK_INT >= 29) {
                    FileRequest instance = FileRequest.getInstance(this.host.host.getContext());
                    instance.items = (List) Arrays.asList(new String[]{"android.permission.ACTIVITY_RECOGNITION"});
                    instance.flags = new ToastingResultHandler(this);
                    instance.owner = new ToastingResultHandler(this);
                    instance.isActive = true;
                    instance.execute();
                    return;
                }
                this.host.host.finishStep();
                return;
        }
    }
}
