/*
 * MaterialAlertDialogBuilder subclass whose show() catches any Throwable, prints it and returns
 * null instead of a dialog, so callers must handle null. The apply methods are void forwarders to
 * the builder's setters. The overridden setters return this, so a chain that ends in show() still
 * reaches the catching version.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class SafeAlertDialogBuilder extends MaterialAlertDialogBuilder {
    public SafeAlertDialogBuilder(Context context) {
        super(context);
    }

    public final void disableCancel() {
        super.setCancelable(false);
    }

    public final void applyMessage(CharSequence message) {
        super.setMessage(message);
    }

    /**
     * The negative button accepts only a CancelListener, unlike the positive one, which takes any
     * OnClickListener.
     */
    public final void applyNegativeButton(String str, CancelListener listener) {
        super.setNegativeButton(str, listener);
    }

    public final void applyPositiveButton(String str, DialogInterface.OnClickListener onClickListener) {
        super.setPositiveButton(str, onClickListener);
    }

    public final void applyTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public final AlertDialog show() {
        try {
            return super.show();
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * The second constructor passes a theme overlay resource through to the Material builder.
     */
    public SafeAlertDialogBuilder(Context context, int style) {
        super(context, style);
    }

    @Override
    public final MaterialAlertDialogBuilder setCancelable(boolean z) {
        super.setCancelable(z);
        return this;
    }

    @Override
    public final MaterialAlertDialogBuilder setMessage(CharSequence charSequence) {
        super.setMessage(charSequence);
        return this;
    }

    @Override
    public final MaterialAlertDialogBuilder setNegativeButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        super.setNegativeButton(charSequence, onClickListener);
        return this;
    }

    @Override
    public final MaterialAlertDialogBuilder setNeutralButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        super.setNeutralButton(charSequence, onClickListener);
        return this;
    }

    @Override
    public final MaterialAlertDialogBuilder setPositiveButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        super.setPositiveButton(charSequence, onClickListener);
        return this;
    }

    @Override
    public final MaterialAlertDialogBuilder setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        return this;
    }
}
