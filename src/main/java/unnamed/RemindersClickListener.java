/*
 * Dispatches clicks from the reminders page of RemindersFragment2 by a fixed kind, reading
 * settings through UserPreferences and starting the vibration editor, the quick note screen or the
 * add-reminder flow. Calendar exclusion reads the device calendars through the calendar content
 * provider and builds a multi-choice dialog whose OK handler receives the same checked array. The
 * removal confirmation makes a second instance of this class its OK listener, and that instance
 * then runs the dialog onClick instead of the view one.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.QuickNoteActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;

import java.util.ArrayList;

/**
 * One click handler shared by the controls of the reminders page: 0 opens the default vibration
 * editor, 1 picks the device calendars to exclude, 2 asks before removing the reminders stored on
 * the band (7 is that dialog's OK), 3 folds the more-options panel in or out, 5 adds a reminder
 * and 6 opens the quick reminder note.
 */
public final class RemindersClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final RemindersFragment2 fragment;
    /**
     * Kinds 4 and 7 match no case in the view onClick, so a view click with either does nothing;
     * kind 7 only does work through the dialog onClick.
     */
    public final int kind;

    public RemindersClickListener(RemindersFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RemindersFragment2 fragment = this.fragment;
        Context context = fragment.getContext();
        switch (kind) {
            case 0: {
                Intent intent = AppUtils2.createIntent(context, CustomVibrationBandActivity.class);
                UserPreferences preferences = UserPreferences.getInstance(context);
                // The vibration does not travel inside the intent: it goes into the
                // UserPreferences transient store, and the extra holds what putTransientObject
                // returns.
                intent.putExtra("customVibration", preferences.putTransientObject(preferences.getRemindersDefaultVibration()));
                // The edited pattern comes back under request code 10084.
                fragment.startActivityForResult(intent, 10084);
                return;
            }
            case 1: {
                if (context == null) {
                    return;
                }
                // Without READ_CALENDAR a notice is shown and the calendars are asked for first.
                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") != 0) {
                    UiHelper.showSimpleDialog(context, fragment.getString(R.string.notice_alert_title), fragment.getString(R.string.permission_required_error), new AllDayHostA(fragment, 1));
                    return;
                }
                ArrayList names = new ArrayList();
                try {
                    // The colour column is fetched, but only column 0, the display name, is read.
                    Cursor query = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, new String[]{"calendar_displayName", "calendar_color"}, null, null, null);
                    while (query != null && query.moveToNext()) {
                        names.add(query.getString(0));
                    }
                    if (query != null) {
                        query.close();
                    }
                } catch (Exception e) {
                    // A failing query keeps the names read so far, possibly none, in which case
                    // the dialog shows an empty list.
                    e.printStackTrace();
                }
                CharSequence[] items = (CharSequence[]) AppUtils2.toTypedArray(CharSequence.class, names);
                boolean[] checked = new boolean[items.length];
                UserPreferences preferences = UserPreferences.getInstance(context);
                for (int i = 0; i < items.length; i++) {
                    // Ticks start from the stored exclude set, matched by display name: a calendar
                    // named Work is pre-ticked when that set holds Work.
                    checked[i] = preferences.getCalendarsAndroidExclude().contains(items[i].toString());
                }
                // The item listener and the OK listener share the same array, so OK stores the
                // ticks the user left.
                new MaterialAlertDialogBuilder(context)
                        .setTitle(fragment.getString(R.string.choose))
                        .setMultiChoiceItems(items, checked, new MultiChoiceListener(checked, 5))
                        .setPositiveButton(android.R.string.ok, new DialogClickListener2(27, fragment, checked, items))
                        .setNegativeButton(android.R.string.cancel, new CancelClickListener(27))
                        .show();
                return;
            }
            case 2:
                // The negative button has no listener, so Cancel only dismisses the dialog; OK
                // goes to a new instance of kind 7.
                new MaterialAlertDialogBuilder(context)
                        .setTitle(fragment.getString(R.string.notice_alert_title))
                        .setMessage(fragment.getString(R.string.are_you_sure))
                        .setPositiveButton(fragment.getString(android.R.string.ok), new RemindersClickListener(fragment, 7))
                        .setNegativeButton(fragment.getString(android.R.string.cancel), null)
                        .show();
                return;
            case 3: {
                View root = fragment.rootView;
                // Nothing happens before the root view exists or when the layout lacks the panel.
                if (root == null || root.findViewById(R.id.containerMoreOptions) == null) {
                    return;
                }
                // Only GONE counts as folded: a panel that is VISIBLE or INVISIBLE is set to GONE
                // and its arrow turns to point left.
                if (root.findViewById(R.id.containerMoreOptions).getVisibility() == View.GONE) {
                    ((ImageView) MiscUtils.setPairVisibility(R.id.containerMoreOptions, View.VISIBLE, R.id.imageViewIconMoreArrow, root)).setImageResource(R.drawable.drawer_down);
                    View moreOptions = root.findViewById(R.id.relativeMoreOptions);
                    // The scroll parent is looked up from relativeMoreOptions; when there is none,
                    // the panel opens without scrolling.
                    View scrollParent = UiFormatter.findScrollParent(moreOptions);
                    if (scrollParent != null) {
                        // Posted so that it scrolls after the panel has been laid out.
                        scrollParent.post(new ContinuationTask(28, moreOptions, scrollParent));
                    }
                } else {
                    ((ImageView) MiscUtils.setPairVisibility(R.id.containerMoreOptions, View.GONE, R.id.imageViewIconMoreArrow, root)).setImageResource(R.drawable.drawer_left);
                }
                return;
            }
            case 5:
                RemindersFragment2.startAddReminder(fragment, false);
                return;
            case 6:
                fragment.startActivity(new Intent(context, QuickNoteActivity.class));
                return;
        }
    }

    /**
     * Both which and kind are ignored, so any instance used as a dialog listener acts as kind 7;
     * in this class only case 2 registers one.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 7: the removal of the band's reminders is asked for and reported.
        Context context = fragment.getContext();
        AppUtils2.trackEvent(context, "f013a576-20ad-471b-85ff-0caee19c7081");
        Toast.makeText(context, fragment.getString(R.string.gift_delete_alert), Toast.LENGTH_LONG).show();
    }
}
