/*
 * Handles a dialog button click in one of two ways, chosen by mode. Mode 0 builds an ACTION_SEND
 * intent, with a subject naming the app and band details and a body holding either a fixed
 * purchase request or an exception message, and opens a chooser. Any other mode asks the pairing
 * search fragment to show its device list.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.core.util.Supplier;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class DialogClickHandler2 implements DialogInterface.OnClickListener {

    /**
     * Only 0 selects the send-intent branch; every other value falls to the device-list branch.
     */
    public final int mode;
    public final boolean flag;
    public final Object data;
    public final Object target;

    public DialogClickHandler2(Object target, boolean flag, Object data, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.data = data;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object data = this.data;
        boolean flag = this.flag;
        Object target = this.target;
        switch(mode) {
            case 0:
            {
                Intent i = new Intent(Intent.ACTION_SEND);
                Supplier s = AppStrings.supplier;
                i.setType(new String(new byte[] {}));
                i.putExtra(Intent.EXTRA_EMAIL, new String[] {});
                // In mode 0 target must be an ActionRunnable4 whose first argument is a
                // BaseActivity; either cast otherwise throws ClassCastException.
                BaseActivity bct2 = (BaseActivity) ((ActionRunnable4) target).firstArg;
                // Subject ends with the band MAC and, in parentheses, the band source and 1 or 0
                // for whether the official app is installed; for example, source 2 with the app
                // installed gives (2-1).
                i.putExtra(Intent.EXTRA_SUBJECT, bct2.getString(R.string.app_name_short) + "" + new String(new byte[] {}) + UserPreferences.getInstance(bct2).getMiBandMAC() + "(" + UserPreferences.getInstance(bct2.getApplicationContext()).getBandSource() + "-" + (MiFitConflictHelper.isOfficialAppInstalled(bct2.getApplicationContext(), false) ? "1" : "0") + ")");
                // When flag is false, data must be an Exception, because it is cast without a
                // check.
                String s2 = flag ? "I would like buy app, please send me instructions" : ((Exception) data).getMessage();
                i.putExtra(Intent.EXTRA_TEXT, s2);
                bct2.startActivity(Intent.createChooser(i, bct2.getString(bct2.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", bct2.getPackageName()))));
                return;
            }

            default:
            {
                PairDeviceSearchFragment pdv = ((PermissionFragmentHolder) target).fragment;
                if(!flag) {
                    Dialog d = pdv.deviceListDialog;
                    // Skips reopening when the device list dialog exists and is already visible,
                    // so a second click does not stack dialogs.
                    if(d == null || !d.isShowing()) {
                        pdv.showDeviceList((View) data);
                    }
                }
            }
        }
    }
}
