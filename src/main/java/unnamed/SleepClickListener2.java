package unnamed;

import android.view.View;

import com.mc.amazfit1.R;

/**
 * Buttons of the light sleep page; kind picks the button:
 * <ul>
 *   <li>0: dismisses the suggestion to change the sleep mode, for good;</li>
 *   <li>1: the suggestion's button, which starts the same mode change as the settings row;</li>
 *   <li>2: shows 7 more days and reloads the page.</li>
 * </ul>
 */
public final class SleepClickListener2 implements View.OnClickListener {
    public final int kind;
    public final SleepLightFragment fragment;

    public SleepClickListener2(SleepLightFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SleepLightFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // The same flag the page reads when it is built again.
                PreferenceStore.putBoolean(fragment.getContext(), "hideSleepChangeModeSuggestion", true);
                View rootView = fragment.rootView;
                if (rootView != null) {
                    rootView.findViewById(R.id.containerSleepChangeModeSuggestion).setVisibility(View.GONE);
                }
                return;
            }
            case 1:
                new SleepRefreshTask(fragment, 4).run();
                return;
            default:
                fragment.loadCount += 7;
                fragment.refreshOnUiThread("com.mc.miband.uiSleepRefresh");
                return;
        }
    }
}
