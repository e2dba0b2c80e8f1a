/*
 * Supplies the rows of a spinner of notification icons. The closed spinner and its drop-down list
 * both go through one binder. It inflates the row layout only when no view is recycled, then fills
 * the icon image and its label from the item at that position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;

import java.util.List;

/**
 * Spinner adapter for notification icons. Each row shows the icon's bitmap and its label in the
 * given row layout (imageViewIcon and workoutTypeRowMain).
 */
public class IconSpinnerAdapter extends ArrayAdapter {

    /**
     * Layout id that every row is inflated from, for the closed spinner and the drop-down alike.
     */
    public final int resource;

    public IconSpinnerAdapter(Context context, int resource, List list) {
        super(context, resource, list);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        return bindRow(position, view, viewGroup);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        return bindRow(position, view, viewGroup);
    }

    public final View bindRow(int position, View view, ViewGroup viewGroup) {
        Context context = getContext();
        if (view == null) {
            view = AppUtils2.from(context).inflate(resource, viewGroup, false);
        }
        NotificationIcon icon = (NotificationIcon) getItem(position);
        // A null item leaves the row exactly as it was inflated or recycled.
        if (icon != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.imageViewIcon);
            TextView textView = (TextView) view.findViewById(R.id.workoutTypeRowMain);
            // Each view is filled only if the layout has it, so a row layout without an image or a
            // label still works.
            if (imageView != null) {
                imageView.setImageBitmap(icon.loadIconBitmap(context));
            }
            if (textView != null) {
                textView.setText(NotificationIcon.getIconLabel(context, icon.iconCode, false));
            }
        }
        return view;
    }
}
