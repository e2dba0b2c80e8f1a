package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.mc.miband1.model.UserPreferences;

import java.util.List;

/**
 * The OK of a single-choice dialog, handed the checked position (-1 when none is checked).
 * Kinds 0 to 2 are the Home Assistant pickers (services, entities, events, TaskRunnable5 12 to 14):
 * the chosen entry is written into the text field the list was asked for. Kind 3 is the scale type
 * of a scale just picked in the weight screen: the picked scale is stored; which stored type each
 * listed name stands for is not known here, so the type itself is left as it is.
 */
public final class ScaleTypeCallback extends IntAction {
    public final int kind;
    public final Object data;
    public final Object owner;
    public final Object target;

    public ScaleTypeCallback(int kind, Object data, Object owner, Object target) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run2(int position) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2: {
                List items = (List) this.data;
                if (position >= 0 && position < items.size()) {
                    ((TextView) this.target).setText(String.valueOf(items.get(position)));
                }
                return;
            }
            case 3: {
                if (position < 0) {
                    return;
                }
                Context context = ((WeightFragment) this.owner).getContext();
                if (context == null) {
                    return;
                }
                UserPreferences preferences = UserPreferences.getInstance(context);
                preferences.setWeightScale((String) this.data, (String) this.target);
                preferences.savePreferences(context);
                return;
            }
            default:
                return;
        }
    }
}
