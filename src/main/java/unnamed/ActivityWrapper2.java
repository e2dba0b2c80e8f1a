package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.ButtonAction;

/**
 * Long press on a row of a list screen; target is the fragment and item the row's entry. kind 1
 * (Alexa notifications), 4 (reminders) and 5 (reminders list) ask before the entry is removed,
 * which DialogClickHandler5 then does (its cases 8, 24 and 25); kind 2 opens the menu of a button
 * action.
 */
public final class ActivityWrapper2 implements View.OnLongClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public ActivityWrapper2(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 1:
                confirmRemove(view.getContext(), 8);
                return true;
            case 2:
                ((ButtonMusicFragment) this.target).showActionMenu((ButtonAction) this.item);
                return true;
            case 4:
                confirmRemove(view.getContext(), 24);
                return true;
            case 5:
                confirmRemove(view.getContext(), 25);
                return true;
            default:
                return false;
        }
    }

    private void confirmRemove(Context context, int removeKind) {
        new MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.confirm))
                .setMessage(context.getString(R.string.are_you_sure))
                .setPositiveButton(context.getString(android.R.string.yes), new DialogClickHandler5(this, this.item, false, removeKind))
                .setNegativeButton(context.getString(android.R.string.cancel), null)
                .show();
    }
}
