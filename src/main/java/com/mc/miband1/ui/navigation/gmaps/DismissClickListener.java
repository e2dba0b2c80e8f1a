/*
 * Dialog button handler that only closes the dialog; the icon picker uses it for its cancel
 * button.
 */
package com.mc.miband1.ui.navigation.gmaps;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
