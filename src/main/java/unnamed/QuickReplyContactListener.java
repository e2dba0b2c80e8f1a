package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.button.QuickRepliesActivity;

import java.util.ArrayList;

/**
 * A contact row of the quick replies list. kind 0 opens the contact's quick replies in the editor
 * (result 10114, as for a newly added contact); kind 1 asks before it removes the contact's quick replies.
 */
public final class QuickReplyContactListener implements View.OnClickListener {
    public final ButtonSettingsFragment fragment;
    public final String name;
    public final int kind;

    public QuickReplyContactListener(ButtonSettingsFragment fragment, String name, int kind) {
        this.fragment = fragment;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ButtonSettingsFragment fragment = this.fragment;
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (this.kind == 0) {
            // As for the default row, buttonEdit with the static AI setting forces
            // QuickRepliesActivity.
            Intent intent = new Intent(context, fragment.getQuickReplyActivity());
            if (view != null && view.getId() == R.id.buttonEdit && userPreferences.isQuickReplyAIStatic()) {
                intent = new Intent(context, QuickRepliesActivity.class);
            }
            Object replies = userPreferences.getQuickRepliesCustom().get(this.name);
            intent.putExtra("title", this.name);
            intent.putExtra("dataList", replies instanceof ArrayList ? (ArrayList) replies : new ArrayList<>());
            intent.putExtra("contactName", this.name);
            fragment.startActivityForResult(intent, 10114);
            return;
        }
        // DialogClickHandler5 kind 19 removes the contact once confirmed.
        new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.confirm)).setMessage(context.getString(R.string.are_you_sure)).setPositiveButton(context.getString(android.R.string.yes), new DialogClickHandler5(this, this.name, false, 19)).setNegativeButton(context.getString(android.R.string.cancel), null).show();
    }
}
