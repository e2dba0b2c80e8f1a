/*
 * Dialog click handler that does nothing; the icon dialog's cancel button uses it.
 */
package com.mc.miband1.ui.appsettings;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) { }
}
