/*
 * Click listener used as a snackbar's action button; clicking it dismisses the same Snackbar
 * instance that was passed to the constructor.
 */
package com.mc.miband1.ui.main10;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class DismissSnackbarListener implements View.OnClickListener {

    public final ShowSnackbarTask owner;
    public final Snackbar snackbar;

    public DismissSnackbarListener(ShowSnackbarTask owner, Snackbar snackbar) {
        this.owner = owner;
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        snackbar.dismiss();
    }
}
