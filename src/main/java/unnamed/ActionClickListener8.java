/*
 * Handles the tap on one of several controls of the reminders screen, choosing what to do from the
 * action code given at construction. Code 0 shows a checklist of the device calendars and marks
 * those already in the excluded set from UserPreferences. Code 1 asks for confirmation, code 2
 * opens or closes the more-options panel, code 3 opens QuickNoteActivity, and any other code opens
 * the custom vibration editor. Every branch reads the shared RemindersFragment, so the fragment
 * must still be attached when the click arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.QuickNoteActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;

import java.util.ArrayList;

/**
 * One instance is made per control. The action code picks the branch in onClick, and the same
 * class serves every control.
 */
public final class ActionClickListener8 implements View.OnClickListener {
    /**
     * 0 is the calendar list, 1 the confirmation, 2 the panel toggle and 3 the quick note. Any
     * other value falls to the default branch.
     */
    public final int action;
    public final RemindersFragment fragment;

    public ActionClickListener8(RemindersFragment remindersFragment, int i) {
        this.action = i;
        this.fragment = remindersFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are read into locals once, and every branch works on those locals.
        int i = this.action;
        RemindersFragment remindersFragment = this.fragment;
        switch (i) {
            case 0:
                // A detached fragment has no context, so in that case the click does nothing.
                Context context = remindersFragment.getContext();
                if (context != null) {
                    String[] strArr = {"calendar_displayName", "calendar_color"};
                    Uri uri = CalendarContract.Calendars.CONTENT_URI;
                    // A result other than 0 (PERMISSION_GRANTED) shows a notice and returns before
                    // any query. This keeps the content resolver from being called without
                    // READ_CALENDAR.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") != 0) {
                        // AllDayHostB with code 1 is the listener for the notice dialog's button.
                        UiHelper.showSimpleDialog(remindersFragment.getContext(), remindersFragment.getString(R.string.notice_alert_title), remindersFragment.getString(R.string.permission_required_error), new AllDayHostB(remindersFragment, 1));
                        return;
                    }
                    // If the query throws, the exception is only printed. The dialog is then built
                    // from whatever names were collected before the failure, which may be none.
                    ArrayList arrayList = new ArrayList();
                    try {
                        // Only column 0, the display name, is read from the result. The colour
                        // column is requested but not used below.
                        Cursor query = context.getContentResolver().query(uri, strArr, null, null, null);
                        // A null cursor ends the loop at once and leaves an empty list, which
                        // gives a dialog with no items.
                        arrayList = new ArrayList();
                        while (query != null && query.moveToNext()) {
                            arrayList.add(query.getString(0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Converted to an array because the multi-choice dialog takes item labels and
                    // checked flags as parallel arrays.
                    CharSequence[] charSequenceArr = (CharSequence[]) AppUtils2.toTypedArray(CharSequence.class, arrayList);
                    // Starts all false, so a calendar is pre-checked only when its name is in the
                    // excluded set.
                    boolean[] zArr = new boolean[charSequenceArr.length];
                    UserPreferences instance = UserPreferences.getInstance(context);
                    int length = charSequenceArr.length;
                    int i2 = 0;
                    // i2 advances in step with i3, so zArr[i2] always matches charSequenceArr[i3].
                    // For example, with names [Home, Work] and only Work excluded, zArr becomes
                    // [false, true].
                    for (int i3 = 0; i3 < length; i3++) {
                        CharSequence charSequence = charSequenceArr[i3];
                        if (instance.getCalendarsAndroidExclude().contains(charSequence.toString())) {
                            zArr[i2] = true;
                        }
                        i2++;
                    }
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
                    materialAlertDialogBuilder.setTitle(remindersFragment.getString(R.string.choose));
                    // zArr is passed both as the dialog's initial state and to
                    // MultiChoiceListener. The same array then reaches the confirm listener below.
                    MaterialAlertDialogBuilder multiChoiceItems = materialAlertDialogBuilder.setMultiChoiceItems(charSequenceArr, zArr, new MultiChoiceListener(zArr, 5));
                    // The confirm listener receives the flags and the names together, so it can
                    // pair each checkbox with its calendar name.
                    DialogClickListener2 confirmListener = new DialogClickListener2(28, remindersFragment, zArr, charSequenceArr);
                    // The negative button closes the dialog through CancelClickListener(27), and
                    // nothing is saved from that path.
                    multiChoiceItems.setPositiveButton(17039370, confirmListener);
                    multiChoiceItems.setNegativeButton(17039360, new CancelClickListener(27)).show();
                    return;
                }
                return;
            // The action itself waits for the OK button. ClickDispatcher3 runs it with code 19 and
            // holds this listener.
            case 1:
                MaterialAlertDialogBuilder materialAlertDialogBuilder2 = new MaterialAlertDialogBuilder(remindersFragment.getContext());
                materialAlertDialogBuilder2.setTitle(remindersFragment.getString(R.string.notice_alert_title));
                materialAlertDialogBuilder2.setMessage(remindersFragment.getString(R.string.are_you_sure));
                // Cancel has a null listener, so it only dismisses the dialog.
                materialAlertDialogBuilder2.setPositiveButton(remindersFragment.getString(android.R.string.ok), new ClickDispatcher3(this, 19));
                materialAlertDialogBuilder2.setNegativeButton(remindersFragment.getString(android.R.string.cancel), null);
                materialAlertDialogBuilder2.show();
                return;
            // Toggles the more-options container between GONE (8) and VISIBLE (0) and swaps the
            // arrow icon to match.
            case 2:
                View view2 = remindersFragment.rootView;
                // Without a root view or the container, control reaches the break and the click
                // has no effect.
                if (view2 != null && view2.findViewById(R.id.containerMoreOptions) != null) {
                    // Currently hidden: it is shown with the down arrow. Otherwise it is hidden
                    // again with the left arrow.
                    if (view2.findViewById(R.id.containerMoreOptions).getVisibility() == 8) {
                        ((ImageView) MiscUtils.setPairVisibility(R.id.containerMoreOptions, 0, R.id.imageViewIconMoreArrow, view2)).setImageResource(R.drawable.drawer_down);
                        // The scroll parent found for the options view gets a posted task. The
                        // task runs after this layout change, so it works on the newly shown
                        // panel.
                        View findViewById = view2.findViewById(R.id.relativeMoreOptions);
                        View findScrollParent = UiFormatter.findScrollParent(findViewById);
                        if (findScrollParent != null) {
                            // If the options view has no scroll parent, the panel is still shown
                            // and nothing is posted.
                            findScrollParent.post(new ContinuationTask(28, findViewById, findScrollParent));
                            return;
                        }
                        return;
                    }
                    ((ImageView) MiscUtils.setPairVisibility(R.id.containerMoreOptions, 8, R.id.imageViewIconMoreArrow, view2)).setImageResource(R.drawable.drawer_left);
                    return;
                }
                // Reached only when the root view or container is missing, and it leaves onClick
                // without doing anything.
                break;
            // Opens the quick note screen. No result is expected back.
            case 3:
                remindersFragment.startActivity(new Intent(remindersFragment.getContext(), QuickNoteActivity.class));
                return;
            // Every action code other than 0 to 3 lands here.
            default:
                // The intent targets CustomVibrationBandActivity, which edits the reminders'
                // default vibration.
                Intent newIntent = AppUtils2.createIntent(remindersFragment.getContext(), CustomVibrationBandActivity.class);
                // The default vibration is stored through putTransientObject, and what that
                // returns goes in the "customVibration" extra in place of the object.
                newIntent.putExtra("customVibration", UserPreferences.getInstance(remindersFragment.getContext()).putTransientObject(UserPreferences.getInstance(remindersFragment.getContext()).getRemindersDefaultVibration()));
                // Request code 10084 lets the fragment's result handler tell this editor's result
                // apart from others.
                remindersFragment.startActivityForResult(newIntent, 10084);
                return;
        }
    }
}
