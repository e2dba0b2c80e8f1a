package unnamed;

import android.content.Context;
import android.view.View;

import com.mc.amazfit1.R;

/**
 * The home page's hint cards: kind 0 is the auth key hint, kind 1 the Zepp OS apps hint. The
 * dismiss button stores the key that the home page checks before it shows the card again.
 */
public class DismissListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final View view;
    public final int kind;

    public DismissListener(HomeFragment fragment, View view, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        if (this.kind == 0) {
            PreferenceStore.putBoolean(context, "a33fe3b3-db02-4fc1-af75-fa06ae552d8e", true);
            this.view.findViewById(R.id.containerAuthKeyHint).setVisibility(View.GONE);
        } else {
            PreferenceStore.putBoolean(context, "0b439a14-acce-4e55-930e-4bdbac986db8", true);
            this.view.findViewById(R.id.containerZeppOSOuter).setVisibility(View.GONE);
        }
    }
}
