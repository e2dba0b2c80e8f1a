/*
 * Lists workout types as rows that show each type's icon and name. Rows are bound from the public
 * items and activity fields, not from the list passed to the ArrayAdapter constructor, so both
 * fields must be set before the list asks for a count or a view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.mc.amazfit1.R;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.widget.WidgetWorkoutStartConfigureActivity;

import java.util.List;

public final class WorkoutTypeAdapter2 extends ArrayAdapter implements View.OnClickListener {
    /**
     * Entries are IntKey objects whose value is a workout type code.
     */
    public List items;
    public WidgetWorkoutStartConfigureActivity activity;

    public WorkoutTypeAdapter2(Context context, int resource, List list) {
        super(context, resource, list);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return (IntKey) items.get(position);
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        WidgetWorkoutStartConfigureActivity context = this.activity;
        if (view == null) {
            // A new row is inflated only when no recycled view is passed in.
            view = AppUtils2.from(getContext()).inflate(R.layout.list_row_workout_type, viewGroup, false);
        }
        IntKey result = (IntKey) this.items.get(position);
        // A null entry leaves the row's views as they were inflated or last bound.
        if (result != null) {
            int workoutType = result.value;
            ImageView imageview = (AppCompatImageView) view.findViewById(R.id.imageViewIcon);
            TextView textview = (TextView) view.findViewById(R.id.workoutTypeRowMain);
            // The icon loads through Glide tied to the activity and is then tinted with
            // drawableTintColor; the name comes from Workout for the same type code.
            Glide.with(context).load(Workout.getWorkoutTypeDrawableId(context, workoutType)).into(imageview);
            imageview.setColorFilter(ContextCompat.getColor(context, R.color.drawableTintColor));
            textview.setText(Workout.getWorkoutTypeName(context, workoutType));
        }
        return view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
