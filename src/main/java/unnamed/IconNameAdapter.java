/*
 * List adapter that shows each SyncOption as a row with an icon and a label. It inflates the given
 * layout only when no recycled row is passed in. The layout must contain views with the ids
 * imageViewIcon and textViewName.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;

import java.util.List;

public class IconNameAdapter extends ArrayAdapter {
    public final List items;
    public final int layoutResId;

    public IconNameAdapter(Context context, int layoutResId, List<SyncOption> items) {
        super(context, layoutResId, items);
        this.items = items;
        this.layoutResId = layoutResId;
    }

    @Override
    public final Object getItem(int position) {
        return (SyncOption) items.get(position);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as is. Only a null view causes inflation, with attachToRoot
        // false because the list attaches the row itself.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        }
        try {
            SyncOption syncOption = (SyncOption) items.get(position);
            ImageView iconView = (ImageView) view.findViewById(R.id.imageViewIcon);
            // A failure while setting the icon, such as an invalid resource id, is swallowed so
            // that the label is still set.
            try {
                iconView.setImageResource(syncOption.iconResId);
            } catch (Throwable e) {
            }
            TextView nameView = (TextView) view.findViewById(R.id.textViewName);
            nameView.setText(syncOption.label);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
