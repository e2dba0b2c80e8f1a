/*
 * Preference row that shows a replacement rule's title, in hint mode while the title is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.ReplaceTextActivity;

public final class ReplaceTextTitleItem extends BasePreferenceItem {
    public final ReplaceRule data;
    public final ReplaceTextActivity activity;

    public ReplaceTextTitleItem(ReplaceTextActivity activity, ReplaceRule data) {
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final boolean isHintMode() {
        return TextUtils.isEmpty(data.getTitle());
    }

    @Override
    public final String getValue() {
        String result = data.getTitle();

        // An empty title with text present shows the empty-title label in parentheses; with no
        // text either it shows an empty string, which also covers a null title.
        if(TextUtils.isEmpty(data.getTitle()) && !TextUtils.isEmpty(data.getText())){
            result = "("+ activity.getString(R.string.empty_title)+")";
        } else if(TextUtils.isEmpty(data.getTitle())) {
            result = "";
        }

        return result;
    }
}
