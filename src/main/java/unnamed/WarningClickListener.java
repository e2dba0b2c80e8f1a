/*
 * The fragment and rootView given at construction are the only state, and onClick finds each
 * container by id under rootView, so rootView must hold containerNotificationWarning or
 * containerButtonMusicWarning for those actions.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

/**
 * Click handler for warnings in ButtonSettingsFragment. Action 0 hides the notification warning and shows
 * the self-check dialog. Action 1 stores a flag, hides the music warning and opens help. Any other
 * action confirms before hiding.
 */
public final class WarningClickListener implements View.OnClickListener {
    public final int action;

    public final View rootView;
    public final ButtonSettingsFragment fragment;

    public WarningClickListener(ButtonSettingsFragment fragment, View rootView, int action) {
        this.action = action;
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                rootView.findViewById(R.id.containerNotificationWarning).setVisibility(View.GONE);
                HomeFragment2.showSelfCheckFailedDialog(fragment.getActivity());
                break;
            }

            case 1: {
                // The flag is written before the warning is hidden and help opens, so it is
                // recorded even if starting the browser fails.
                PreferenceStore.putBoolean(fragment.getContext(), "c4be8957-ade7-43a6-9b9a-666f750e1aa0", true);

                rootView.findViewById(R.id.containerButtonMusicWarning).setVisibility(View.GONE);
                String path = new String(new byte[]{104, 101, 108, 112, 47, 98, 117, 116, 116, 111, 110, 95, 103, 116, 114, 50, 95, 119, 97, 114, 110, 105, 110, 103, 46, 112, 104, 112});
                // The help intent gets a title from R.string.help, an int extra of 2, and a URL
                // that TextHelpers.putExtraWithSuffix assembles from AppConstants.getBaseUrl(),
                // the path and "?lang=" under its own key.
                Intent helpIntent = new Intent(fragment.getContext(), WebBrowserActivity.class);
                helpIntent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", fragment.getString(R.string.help));
                helpIntent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                TextHelpers.putExtraWithSuffix(new StringBuilder(AppConstants.getBaseUrl()), path, "?lang=", helpIntent, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
                fragment.startActivity(helpIntent);

                break;
            }

            default: {
                // Hiding is handed to ActionRunnable4 code 4 with rootView, passed to
                // UiHelper.confirmAction with the hide label as its prompt.
                UiHelper.confirmAction(fragment.getContext(), fragment.getString(R.string.hide), new ActionRunnable4(4, this, rootView));
            }
        }
    }
}
