/*
 * A click listener whose mode picks one of three actions. Mode 0 passes a row click on an
 * AdapterLinearLayout to that layout's item listener. Mode 1 opens a numeric dialog to edit one
 * entry of a CustomVibrationBandActivity's vibration pattern. Any other mode opens a linked page
 * in the in-app browser or, when there is no link, fills the host's query field. The holder and
 * data fields are cast according to mode, so the mode must match what the constructor was given.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.helper.AdapterLinearLayout;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class AdapterClickHandler implements View.OnClickListener {

    public final int mode;

    /**
     * Payload whose type depends on mode: the clicked row View in mode 0, the dialog title in mode
     * 1, or the text to show or search otherwise.
     */
    public final Object data;
    public final int position;
    /**
     * Owner object, cast by mode to AdapterLinearLayout, CustomVibrationBandActivity, or a
     * MainAppHolder whose target is a ScreenHolder.
     */
    public final Object holder;

    public AdapterClickHandler(int position, int mode, Object holder, String data) {
        this.mode = mode;
        this.position = position;
        this.data = data;
        this.holder = holder;
    }

    /**
     * Fixes mode 0 and keeps the row view as data and the layout as holder.
     */
    public AdapterClickHandler(AdapterLinearLayout adapterLinearLayout, View view, int position) {
        this.mode = 0;
        this.data = view;
        this.position = position;
        this.holder = adapterLinearLayout;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                final AdapterView.OnItemClickListener onItemClickListener = ((AdapterLinearLayout

                        ) holder).onItemClickListener;
                // There is no AdapterView behind this linear layout, so the listener receives a
                // null parent and an item id of 0.
                final AdapterView<?> parent = null;
                final View view = (View) data;
                final int position = this.position;
                final long long1 = 0L;
                onItemClickListener.onItemClick(parent, view, position, long1);
                return;
            }

            case 1: {
                final String title = (String) data;
                CustomVibrationBandActivity activity = (CustomVibrationBandActivity) holder;
                // The field starts with the pattern value already stored at this position, so the
                // user edits it rather than retyping it.
                final EditText editText = UiHelper.createEditText(activity, String.valueOf(activity.vibratePattern.get(position)));
                editText.setText(String.valueOf(activity.vibratePattern.get(position)));
                // Input type 2 is the numeric class, so the keyboard offers digits only.
                editText.setInputType(2);
                final androidx.appcompat.app.AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity).create();
                alertDialog.setTitle(title);
                final View layoutWithoutAlphaIssue = UiHelper.wrapInLayout(activity, editText);
                alertDialog.setView(layoutWithoutAlphaIssue);
                final String string = activity.getString(android.R.string.cancel);
                final DialogClickHandler5 dialogClickHandler = new DialogClickHandler5(this, editText, false, 4);
                // Button ids -2, -1 and -3 are the negative, positive and neutral slots, so
                // cancel, OK and erase appear in those places.
                alertDialog.setButton(-2, string, dialogClickHandler);
                final String string2 = activity.getString(android.R.string.ok);
                // The OK handler receives the edit field and the pattern index so that it can act
                // on the entered value for that entry.
                final ConfirmClickHandler confirmClickHandler = new ConfirmClickHandler(this, editText, position);
                alertDialog.setButton(-1, string2, confirmClickHandler);
                final String string3 = activity.getString(R.string.settings_erase_all_button);
                final ItemRemoveClickListener itemRemoveClickListener = new ItemRemoveClickListener(this, position, 1);
                alertDialog.setButton(-3, string3, itemRemoveClickListener);
                alertDialog.show();
                return;
            }

            default: {
                final String s = (String) data;
                final MainAppHolder mainAppHolder = (MainAppHolder) holder;
                final ScreenHolder screenHolder = (ScreenHolder) mainAppHolder.target;
                final String supportUrl2 = screenHolder.host.linkProvider.getLink(position);
                // A null or empty link means this position has no page. In that case the text goes
                // into the query field, and a mode-4 MainAppHolder is posted to the field's queue
                // so it runs after the text change.
                if (!TextUtils.isEmpty(supportUrl2)) {
                    WebBrowserActivity.startBrowserActivity(screenHolder.host, s, supportUrl2);
                    return;
                } else {
                    screenHolder.host.queryText.setText(s);
                    final MainAppHolder runnable = new MainAppHolder(this, 4);
                    screenHolder.host.queryText.post(runnable);
                    return;
                }
            }
        }
    }
}
