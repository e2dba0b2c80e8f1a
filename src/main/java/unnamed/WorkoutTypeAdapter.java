/*
 * Shows one icon per workout type in a RecyclerView for WorkoutsFragment. Each bind sets the
 * type's drawable and an accessibility label built from the filters title and the type name. It
 * highlights the icon when its type equals the fragment's workoutTypeId and attaches a click
 * listener carrying the item. The selection is read from the fragment at bind time, so a new
 * selection shows only after the items are rebound.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.Workout;

import java.util.ArrayList;

public final class WorkoutTypeAdapter extends RecyclerView.Adapter {
    public final LayoutInflater mInflater;
    public final WorkoutsFragment owner;
    /**
     * The caller's list itself, not a copy. Changes to it appear only after the adapter is
     * notified.
     */
    public final ArrayList<IntKey> workouts;

    public WorkoutTypeAdapter(WorkoutsFragment fragment, Context mContext, ArrayList<IntKey> workoutList) {
        this.owner = fragment;
        this.mInflater = LayoutInflater.from(mContext);
        this.workouts = workoutList;
    }

    @Override
    public final int getItemCount() {
        return this.workouts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkoutTypeViewHolder holder = (WorkoutTypeViewHolder) viewHolder;
        IntKey workoutPair = (IntKey) this.workouts.get(position);
        WorkoutsFragment fragment = this.owner;
        // The fragment's context supplies the drawables, strings and theme colors below.
        Context context = fragment.getContext();
        holder.icon.setImageResource(Workout.getWorkoutTypeDrawableId(context, workoutPair.value));
        ImageView icon = holder.icon;
        StringBuilder sb = new StringBuilder();
        // The label reads as the filters title, then ": ", then the type name.
        ColorMath.appendString(context, R.string.app_preference_tab_filters, sb, ": ");
        sb.append(Workout.getWorkoutTypeName(context, workoutPair.value));
        icon.setContentDescription(sb.toString());
        // The selected type gets a primary background with an onPrimary tint. Every other type
        // gets primaryContainer with an outline tint.
        if (workoutPair.value == fragment.workoutTypeId) {
            icon.setBackgroundColor(AppUtils2.getThemeColor(R.attr.colorPrimary, context));
            icon.setImageTintList(ColorStateList.valueOf(AppUtils2.getThemeColor(R.attr.colorOnPrimary, context)));
        } else {
            icon.setBackgroundColor(AppUtils2.getThemeColor(R.attr.colorPrimaryContainer, context));
            icon.setImageTintList(ColorStateList.valueOf(AppUtils2.getThemeColor(R.attr.colorOutline, context)));
        }
        // A new listener with action 26 carries this adapter and the item, replacing any listener
        // left from an earlier bind of this row.
        holder.rootView.setOnClickListener(new ClickActionListener(26, this, workoutPair));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        return new WorkoutTypeViewHolder(this.mInflater.inflate(R.layout.workout_type_item, viewGroup, false));
    }
}
