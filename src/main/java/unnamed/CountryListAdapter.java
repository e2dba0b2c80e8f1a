/*
 * Shows an array of comma-separated entries as country rows, with the same row view for getView
 * and getDropDownView. The first field of each entry becomes the row text. The second field,
 * lowercased and without hyphens, names a lang_ drawable shown at the start of the row. The
 * constructor also collects each entry's second field, or "" when there is none, into
 * countryNames.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mc.amazfit1.R;

import java.util.ArrayList;

public class CountryListAdapter extends ArrayAdapter {

    public final String[] entries;
    public final ArrayList countryNames;

    public CountryListAdapter(Context context, String[] objects) {
        super(context, R.layout.country_list_item, objects);
        this.entries = objects;
        // Sized to the entry count, so it holds one name per entry in the same order and positions
        // match the adapter's.
        ArrayList names = new ArrayList(objects.length);
        for (String entry : objects) {
            String[] split = entry.split(",");
            String str = split[0];
            names.add(split.length > 1 ? split[1] : "");
        }
        this.countryNames = names;
    }

    public final View getCountryView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.country_list_item, parent, false);
        }
        try {
            TextView txtViewCountryName = (TextView) convertView.findViewById(R.id.txtViewCountryName);
            // For "Deutsch,de-DE", the row shows "Deutsch" and uses "de-DE" as the code. An entry
            // with no comma shows the whole string and uses an empty code.
            String[] split = this.entries[position].split(",");
            String str = split[0];
            String str2 = split.length > 1 ? split[1] : "";
            SpannableString spannable = new SpannableString(str);
            spannable.setSpan(new RelativeSizeSpan(1.0f), 0, str.length(), 0);
            txtViewCountryName.setText(spannable);
            // For the code "de-DE" this gives "dede", so the lookup is "drawable/lang_dede". An
            // empty code gives "drawable/lang_".
            String lowerCase = str2.toLowerCase().replace("-", "");
            Resources resources = getContext().getResources();
            StringBuilder sb = new StringBuilder();
            sb.append("drawable/lang_");
            sb.append(lowerCase);
            // getIdentifier returns 0 when no such drawable exists, and 0 here means no start
            // drawable.
            txtViewCountryName.setCompoundDrawablesWithIntrinsicBounds(resources.getIdentifier(sb.toString(), null, getContext().getPackageName()), 0, 0, 0);
        } catch (Exception e) {
        }
        // Any exception in the binding above, such as a missing TextView, is swallowed, and the
        // view is returned as it was inflated or recycled.
        return convertView;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return getCountryView(i, view, viewGroup);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return getCountryView(i, view, viewGroup);
    }
}
