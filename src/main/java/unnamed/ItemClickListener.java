package unnamed;

import android.content.Context;
import android.view.View;

import com.mc.miband1.model.UserPreferences;

public final class ItemClickListener implements View.OnClickListener {
    public final IntKey item;
    public final WorkoutStartViewHolder.WorkoutStartAdapter owner;

    public ItemClickListener(WorkoutStartViewHolder.WorkoutStartAdapter self, IntKey item) {
        this.item = item;
        this.owner = self;
    }

    @Override
    public void onClick(View v) {
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        WorkoutStartViewHolder holder = owner.holder;
        Context context = holder.getContext();
        preferenceStore.putBoolean(context, "", true);

        if (UserPreferences.getInstance(holder.getContext()).isSpecialBand()) {
            holder.listener.onIntEvent(5);
        } else {
            holder.startCallback.onEvent(24, new Integer(this.item.value));
        }
    }
}
