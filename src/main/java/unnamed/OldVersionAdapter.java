package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mc.amazfit1.R;

import java.util.List;

/**
 * Rows of the old versions screen, one per release of the server's changelog: the version name,
 * its date and its changes. Tapping a row opens the release's download address.
 */
public final class OldVersionAdapter extends ArrayAdapter<AppUpdateInfo> {
    public final int layoutId;

    public OldVersionAdapter(Context context, int layoutId, List<AppUpdateInfo> versions) {
        super(context, layoutId, versions);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(this.layoutId, parent, false);
        final AppUpdateInfo info = getItem(position);
        ((TextView) view.findViewById(R.id.textViewTitle)).setText(info.version);
        ((TextView) view.findViewById(R.id.textViewDate)).setText(info.date);
        ((TextView) view.findViewById(R.id.textViewDescription)).setText(info.changelog);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A release without an address has nothing to open.
                if (!TextUtils.isEmpty(info.url)) {
                    v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.url)));
                }
            }
        });
        return view;
    }
}
