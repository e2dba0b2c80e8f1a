/*
 * Home-screen card that lists up to three reminders, taken in sorted order from UserPreferences,
 * each with a title and an enabled switch. Each slot is handled the same way: a null entry hides
 * its container and calls the matching clearReminderLast method, otherwise the title, click
 * listener and checked state are set. Switch listeners, the card's click action and an optional
 * quick-note button are wired up afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ReminderViewHolder extends HomeAdapter.BaseViewHolder {

    public static final int VIEW_TYPE = 0;

    public ReminderViewHolder(View paramView, WeakReference<Context> paramWeakReference, ResultCallback paramCallback) {
        super(paramView, paramWeakReference, paramCallback);
    }

    @Override
    public final void bindContent() {
        final Context context = getContext();
        // The context arrives through a WeakReference, so it can be null; then nothing is bound.
        if (context == null) return;

        animateClick(itemView, new DeferredActionTask(this, 5));
        // One listener in mode 0 serves all three titles; the quick-note button uses mode 1.
        View.OnClickListener reminderClickListener = new ReminderClickListener(this, 0);
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        // Everything below runs in one try: any exception, such as a list with fewer than three
        // entries, stops binding at that point and is ignored, so later views keep their previous
        // state.
        try {
            CompoundButton switchReminder1 = (CompoundButton) itemView.findViewById(R.id.switchReminder1);
            CompoundButton switchReminder2 = (CompoundButton) itemView.findViewById(R.id.switchReminder2);
            CompoundButton switchReminder3 = (CompoundButton) itemView.findViewById(R.id.switchReminder3);

            // Slots 0 to 2 are read by index, and a null entry marks an empty slot.
            ArrayList reminderList = userPreferences.getSortedReminders();

            Reminder reminder1 = (Reminder) reminderList.get(0);
            if (reminder1 == null) {
                userPreferences.clearReminderLast1();
                itemView.findViewById(R.id.containerReminder1).setVisibility(View.GONE);
            } else {
                TextView textViewReminder1 = (TextView) itemView.findViewById(R.id.textViewReminder1);
                textViewReminder1.setText(reminder1.getEffectiveTitle());
                textViewReminder1.setOnClickListener(reminderClickListener);
                // Checked means enabled, so the switch shows the inverse of isDisabled.
                switchReminder1.setChecked(!reminder1.isDisabled());
            }

            Reminder reminder2 = (Reminder) reminderList.get(1);
            if (reminder2 == null) {
                userPreferences.clearReminderLast2();
                itemView.findViewById(R.id.containerReminder2).setVisibility(View.GONE);
            } else {
                TextView textViewReminder2 = (TextView) itemView.findViewById(R.id.textViewReminder2);
                textViewReminder2.setText(reminder2.getEffectiveTitle());
                textViewReminder2.setOnClickListener(reminderClickListener);
                switchReminder2.setChecked(!reminder2.isDisabled());
            }

            Reminder reminder3 = (Reminder) reminderList.get(2);
            if (reminder3 == null) {
                userPreferences.clearReminderLast3();
                itemView.findViewById(R.id.containerReminder3).setVisibility(View.GONE);
            } else {
                TextView textViewReminder3 = (TextView) itemView.findViewById(R.id.textViewReminder3);
                textViewReminder3.setText(reminder3.getEffectiveTitle());
                textViewReminder3.setOnClickListener(reminderClickListener);
                switchReminder3.setChecked(!reminder3.isDisabled());
            }

            // Each switch listener gets its slot's reminder, which may be null, and the slot index
            // 0 to 2.
            switchReminder1.setOnCheckedChangeListener(new ReminderCheckedListener(this, reminder1, context, 0));
            switchReminder2.setOnCheckedChangeListener(new ReminderCheckedListener(this, reminder2, context, 1));
            switchReminder3.setOnCheckedChangeListener(new ReminderCheckedListener(this, reminder3, context, 2));

            View buttonQuickNote = itemView.findViewById(R.id.buttonQuickNote);
            // The button may be missing from the layout; when present it is hidden unless one of
            // the two band checks passes.
            if (buttonQuickNote != null) {
                if (userPreferences.isAnyBandFeatureSupportedAlt() || userPreferences.isBipFamilyBand2()) {
                    buttonQuickNote.setOnClickListener(new ReminderClickListener(this, 1));
                } else {
                    buttonQuickNote.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            // Ignore
        }
    }
}
