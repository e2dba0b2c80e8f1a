/*
 * Row holder for a workout type list that looks up the row view and its circular icon once, so
 * binding does not search the views again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;

public final class WorkoutTypeViewHolder extends RecyclerView.ViewHolder {

    public final ImageView icon;

    public final View rootView;

    public WorkoutTypeViewHolder(View view) {
        super(view);
        this.rootView = view;
        // The cast throws if that id belongs to a non-image view.
        this.icon =
                (ImageView)view.findViewById(R.id.circularImageViewWorkoutType);
    }
}
