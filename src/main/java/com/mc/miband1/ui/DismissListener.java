package com.mc.miband1.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.mc.amazfit1.R;

import unnamed.HomeFragment;
import unnamed.PreferenceStore;

public class DismissListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final UpdateDialogRunnable updateDialogRunnable;
    /**
     * The home page's hint cards: kind 0 is the auth key hint, kind 1 the Zepp OS apps hint. The
     * dismiss button stores the key that the home page checks before it shows the card again.
     */
    public final HomeFragment fragment;
    public final View view;
    public final int kind;

    public DismissListener(UpdateDialogRunnable updateDialogRunnable) {
        this.updateDialogRunnable = updateDialogRunnable;
        this.fragment = null;
        this.view = null;
        this.kind = -1;
    }

    public DismissListener(HomeFragment fragment, View view, int kind) {
        this.updateDialogRunnable = null;
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    /**
     * Left empty on purpose. The dialog closes by itself when the button is clicked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    @Override
    public void onClick(View v) {
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        if (this.kind == 0) {
            PreferenceStore.putBoolean(context, "a33fe3b3-db02-4fc1-af75-fa06ae552d8e", true);
            this.view.findViewById(R.id.containerAuthKeyHint).setVisibility(View.GONE);
        } else {
            PreferenceStore.putBoolean(context, "0b439a14-acce-4e55-930e-4bdbac986db8", true);
            this.view.findViewById(R.id.containerZeppOSOuter).setVisibility(View.GONE);
        }
    }
}
