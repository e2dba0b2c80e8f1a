package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

import java.util.List;

/**
 * Opens the choice of notification importances (urgent, high, medium, low) that a filter lets
 * through. The settings screen edits the general filter of the preferences and saves them; an
 * app's settings screen edits the filter of its rule. On OK the ticked indexes replace the list and
 * the summary under the row is shown again.
 */
public final class ImportanceClickListener implements View.OnClickListener {
    public final Activity activity;
    /** The settings page that holds the summary; null for an app's settings screen. */
    public final View view;
    public final int kind;

    public ImportanceClickListener(SettingsActivity activity, View view) {
        this.activity = activity;
        this.view = view;
        this.kind = -1;
    }

    public ImportanceClickListener(AppSettingsBaseActivity activity, int kind) {
        this.activity = activity;
        this.view = null;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        final Context context = this.activity;
        final List<Integer> importance;
        if (this.activity instanceof AppSettingsBaseActivity) {
            importance = ((AppSettingsBaseActivity) this.activity).app.getFilterNotificationImportance();
        } else {
            importance = UserPreferences.getInstance(context.getApplicationContext()).getFilterNotificationsImportance();
        }
        CharSequence[] labels = AppSettingsBaseActivity.getImportanceLabels(context);
        final boolean[] checked = new boolean[labels.length];
        for (Integer index : importance) {
            if (index != null && index >= 0 && index < checked.length) {
                checked[index] = true;
            }
        }
        new MaterialAlertDialogBuilder(this.activity)
                .setMultiChoiceItems(labels, checked, new MultiChoiceListener(checked, 0))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        importance.clear();
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                importance.add(i);
                            }
                        }
                        TextView summary;
                        if (view != null) {
                            UserPreferences.getInstance(context.getApplicationContext()).savePreferences(context.getApplicationContext());
                            summary = (TextView) view.findViewById(R.id.textViewFilterNotificationImportanceValue);
                        } else {
                            summary = (TextView) activity.findViewById(R.id.textViewFilterNotificationImportanceValue);
                        }
                        if (summary != null) {
                            AppSettingsBaseActivity.showImportanceSummary(context, importance, summary);
                        }
                    }
                })
                .show();
    }
}
