package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A loading indicator over an activity: a borderless dialog that holds a spinner of the given
 * size (dp), dims the screen behind it by the given amount and can be cancelled only when allowed.
 * The optional suppliers are asked when the dialog is shown, dismissed and cancelled.
 */
public final class ActivityValueHolder {
    public final Activity activity;
    public final int size;
    public final float dimAmount;
    public final boolean cancelable;
    public final ValueSupplier onShow;
    public final ValueSupplier onDismiss;
    public final ValueSupplier onCancel;
    public Dialog dialog;

    public ActivityValueHolder(Activity activity, int size, float dimAmount, boolean cancelable, ValueSupplier onShow, ValueSupplier onDismiss, ValueSupplier onCancel) {
        this.activity = activity;
        this.size = size;
        this.dimAmount = dimAmount;
        this.cancelable = cancelable;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
    }

    public final void show() {
        Activity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (this.dialog == null) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int px = AppUtils2.dpToPx(activity, this.size);
            FrameLayout frameLayout = new FrameLayout(activity);
            frameLayout.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(px, px));
            dialog.setContentView(frameLayout);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setDimAmount(this.dimAmount);
            }
            dialog.setCancelable(this.cancelable);
            dialog.setCanceledOnTouchOutside(this.cancelable);
            if (this.onDismiss != null) {
                dialog.setOnDismissListener(d -> this.onDismiss.getValue());
            }
            if (this.onCancel != null) {
                dialog.setOnCancelListener(d -> this.onCancel.getValue());
            }
            this.dialog = dialog;
        }
        if (!this.dialog.isShowing()) {
            this.dialog.show();
            if (this.onShow != null) {
                this.onShow.getValue();
            }
        }
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        // A dialog whose activity is already gone cannot be dismissed any more.
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
        }
    }
}
