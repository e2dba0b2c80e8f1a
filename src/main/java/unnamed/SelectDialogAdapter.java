package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mc.amazfit1.R;

import java.util.List;

public class SelectDialogAdapter extends ArrayAdapter {
    public SelectDialogAdapter(Context context, List<KeyValueFlag> list) {
        super(context, 0, list);
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = AppUtils2.getLayoutInflater(getContext()).inflate(R.layout.select_dialog_item_subitem_compact, viewGroup, false);
        }
        KeyValueFlag item = (KeyValueFlag) getItem(position);
        TextView textView = (TextView) view.findViewById(R.id.textViewTitle);
        TextView textView2 = (TextView) view.findViewById(R.id.textViewSubTitle);
        if (item != null) {
            textView.setText(item.key);
            textView2.setText(item.value);
            View bulletView = view.findViewById(R.id.imageViewBullet);
            boolean hideBullet = item.enabled;
            if (bulletView != null) {
                bulletView.setVisibility(hideBullet ? 8 : 0);
            }
        }
        return view;
    }
}
