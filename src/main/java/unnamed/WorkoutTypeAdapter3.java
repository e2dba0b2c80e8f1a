/*
 * Binds workout type rows for a spinner from a list of IntKey items whose value is the type id.
 * The closed view and the drop-down both go through one binding method and differ only in whether
 * the icon shows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.mc.amazfit1.R;
import com.mc.miband1.model2.Workout;

import java.util.List;

/**
 * Spinner adapter of workout types: each row shows the type's icon, tinted with tintColor, and
 * its name. With hideSelectedIcon the closed spinner shows the name alone, for screens that show
 * the selected type's icon in a view of their own; the drop-down rows always show the icon.
 */
public final class WorkoutTypeAdapter3 extends ArrayAdapter {
    public final List items;
    public final int resource;
    public final boolean hideSelectedIcon;
    public final int tintColor;

    /**
     * Without a tint argument, the icons take the app's drawable tint color.
     */
    public WorkoutTypeAdapter3(Context context, int resource, List list, boolean hideSelectedIcon) {
        this(context, resource, list, hideSelectedIcon, R.color.drawableTintColor);
    }

    public WorkoutTypeAdapter3(Context context, int resource, List list, boolean hideSelectedIcon, int tintColor) {
        super(context, resource, list);
        this.items = list;
        this.resource = resource;
        this.hideSelectedIcon = hideSelectedIcon;
        this.tintColor = tintColor;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        return bindRow(position, view, viewGroup, !hideSelectedIcon);
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        return bindRow(position, view, viewGroup, true);
    }

    /**
     * Reuses the recycled view when one is given; otherwise it inflates the row layout without
     * attaching it to the parent.
     */
    public final View bindRow(int position, View view, ViewGroup viewGroup, boolean showIcon) {
        Context context = getContext();
        if (view == null) {
            view = AppUtils2.from(context).inflate(resource, viewGroup, false);
        }
        IntKey item = (IntKey) items.get(position);
        // A null item returns the view as inflated or recycled, without setting its icon or text.
        if (item != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.imageViewIcon);
            TextView textView = (TextView) view.findViewById(R.id.workoutTypeRowMain);
            if (showIcon) {
                imageView.setVisibility(View.VISIBLE);
                // Glide loads the type's drawable id into the icon, and the color filter then
                // tints it; hiding uses GONE, so the hidden icon takes no space.
                Glide.with(context).load(Workout.getWorkoutTypeDrawableId(context, item.value)).into(imageView);
                imageView.setColorFilter(ContextCompat.getColor(context, tintColor));
            } else {
                imageView.setVisibility(View.GONE);
            }
            textView.setText(Workout.getWorkoutTypeName(context, item.value));
        }
        return view;
    }
}
