package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Rows of a share dialog: each option's text with its icon at the start. labels are shown, keys
 * name the options for the owner that handles the choice; kind says which screen asked (0 heart
 * monitor, 1 health statistics).
 */
public final class HeartShareAdapter extends ArrayAdapter<String> {
    public final Object owner;
    public final String[] labels;
    public final int[] icons;
    public final String[] keys;
    public final int kind;

    public HeartShareAdapter(Object owner, Context context, String[] labels, int[] icons, String[] keys, int kind) {
        super(context, android.R.layout.select_dialog_item, android.R.id.text1, labels);
        this.owner = owner;
        this.labels = labels;
        this.icons = icons;
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        if (icons != null && position < icons.length) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icons[position], 0, 0, 0);
            textView.setCompoundDrawablePadding(AppUtils2.dpToPx(getContext(), 12.0f));
        }
        return view;
    }
}
