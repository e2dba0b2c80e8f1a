package unnamed;

import android.app.Activity;
import android.widget.Toast;

import java.util.LinkedHashSet;
import java.util.LinkedList;

/**
 * The result of a runtime permission request. Kinds 0 and 1 (the photo read permission of the
 * workout screen, one per platform permission name) run the pending action once nothing was
 * denied. Kind 2 (activity recognition in the welcome steps) ends the welcome step whatever the
 * answer, with a toast when the request itself failed.
 */
public final class PermissionResultCallback implements TaskDispatcher3, ErrorListener {
    public final int kind;
    public final Runnable onGranted;
    public final Activity activity;
    public final PermissionRequestRunnable request;

    public PermissionResultCallback(Runnable onGranted, Activity activity, int kind) {
        this.kind = kind;
        this.onGranted = onGranted;
        this.activity = activity;
        this.request = null;
    }

    public PermissionResultCallback(PermissionRequestRunnable request) {
        this.kind = 2;
        this.onGranted = null;
        this.activity = null;
        this.request = request;
    }

    @Override
    public final void enqueueAll(LinkedList items, ActionTarget target) {
        // The rationale needs no extra screen here: the request goes on at once.
        target.proceed();
    }

    @Override
    public final void submit(ActionCallback report) {
        if (this.kind == 2) {
            AmazfitWelcomeStep1Fragment fragment = this.request.owner.fragment;
            if (!fragment.isDetached() && fragment.getContext() != null) {
                fragment.completeStep();
            }
            return;
        }
        // The host set holds the denied permissions.
        if (((LinkedHashSet) report.host).isEmpty() && !this.activity.isFinishing()) {
            this.onGranted.run();
        }
    }

    @Override
    public final void onError(int error) {
        if (this.kind != 2) {
            return;
        }
        AmazfitWelcomeStep1Fragment fragment = this.request.owner.fragment;
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), TextHelpers.permissionStateName(error), Toast.LENGTH_LONG).show();
            fragment.completeStep();
        }
    }
}
