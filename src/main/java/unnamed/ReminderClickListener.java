package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.miband1.ui.QuickNoteActivity;

/**
 * Clicks of the home reminders card: kind 0 (a reminder's title) opens the reminders screen
 * through the home listener (event 16), kind 1 (the quick note button) opens the quick reminder
 * note.
 */
public final class ReminderClickListener implements View.OnClickListener {
    public final ReminderViewHolder holder;
    public final int kind;

    public ReminderClickListener(ReminderViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                holder.listener.onIntEvent(16);
                return;
            default:
                Context context = holder.getContext();
                if (context != null) {
                    context.startActivity(new Intent(context, QuickNoteActivity.class));
                }
                return;
        }
    }
}
