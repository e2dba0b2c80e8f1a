package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.shared.APIListener;

/**
 * The token handed to a permission rationale: once the user has read the rationale, continuing
 * marks it as shown and asks the system for the permissions still pending.
 */
public final class ActionTarget implements APIListener {
    public final PermissionRequestManager manager;
    public final Context context;
    public final boolean quiet;

    public ActionTarget(PermissionRequestManager manager) {
        this.manager = manager;
        this.context = null;
        this.quiet = false;
    }

    /**
     * The Alexa sign-out listener of AlexaAudioManager.prepareLogout; quiet is set when a settings
     * restore signs out in the background, where no error is shown.
     */
    public ActionTarget(Context context, boolean quiet) {
        this.manager = null;
        this.context = context;
        this.quiet = quiet;
    }

    /** The auth state is cleared by the delayed TaskRunnable that follows the sign-out. */
    @Override
    public final void onSuccess(Bundle response) {
    }

    @Override
    public final void onError(AuthError authError) {
        if (quiet || context == null) {
            return;
        }
        String message = authError == null ? null : authError.getMessage();
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, String.valueOf(message), Toast.LENGTH_LONG).show());
    }

    public final void proceed() {
        PermissionRequestManager manager = this.manager;
        manager.rationaleShown.set(true);
        manager.requestPermissions(manager.pendingPermissions);
    }

    public final void perform() {
        proceed();
    }

    public final void complete() {
        proceed();
    }

    public final void execute() {
        proceed();
    }

    public final void visit() {
        proceed();
    }
}
