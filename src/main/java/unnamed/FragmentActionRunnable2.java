/*
 * Performs one of four UI actions for a ButtonSettingsFragment, chosen by the action code given at
 * construction. Action 0 highlights the edit and quick-reply controls and anchors a tooltip on the
 * edit button. Action 1 opens the more-options section and hides several button containers. Action
 * 2, and any other value, opens the system folder picker, each with its own request code.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.documentfile.provider.DocumentFile;

import com.mc.amazfit1.R;

public final class FragmentActionRunnable2 implements Runnable {
    public final int action;
    public final ButtonSettingsFragment fragment;

    public FragmentActionRunnable2(ButtonSettingsFragment buttonSettingsFragment, int i) {
        this.action = i;
        this.fragment = buttonSettingsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ButtonSettingsFragment buttonSettingsFragment = this.fragment;
                UiFormatter.highlightWeightResult(buttonSettingsFragment.getContext(), buttonSettingsFragment.rootView.findViewById(R.id.buttonEdit));
                ButtonSettingsFragment buttonSettingsFragment2 = this.fragment;
                UiFormatter.highlightWeightResult(buttonSettingsFragment2.getContext(), buttonSettingsFragment2.rootView.findViewById(R.id.containerQuickreplyContacts));
                ButtonSettingsFragment buttonSettingsFragment3 = this.fragment;
                UiFormatter.highlightView(buttonSettingsFragment3.getActivity(), R.id.buttonQuickreplyAddContact);
                ButtonSettingsFragment buttonSettingsFragment4 = this.fragment;
                TooltipHelper.showTooltip(buttonSettingsFragment4.getActivity(), buttonSettingsFragment4.rootView.findViewById(R.id.buttonEdit), this.fragment.getString(R.string.ai_response_customization), new TileCacheTrimTask(8));
                return;
            case 1:
                try {
                    // Any exception, such as a missing view making findViewById return null, is
                    // swallowed. Steps done before it, including the click, are not undone.
                    this.fragment.rootView.findViewById(R.id.relativeMoreOptions).performClick();
                    // Visibility 8 is View.GONE, so the hidden views also stop taking layout
                    // space.
                    this.fragment.rootView.findViewById(R.id.buttonActionsHelp).setVisibility(8);
                    this.fragment.rootView.findViewById(R.id.containerButtonMusicMode).setVisibility(8);
                    this.fragment.rootView.findViewById(R.id.containerButtonCalls).setVisibility(8);
                    this.fragment.rootView.findViewById(R.id.containerButtonSettings).setVisibility(8);
                    this.fragment.rootView.findViewById(R.id.containerButtonShowAll).setVisibility(8);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // EXTRA_INITIAL_URI is supported only from API level 26, so older devices open the
                // picker at its default location.
                if (Build.VERSION.SDK_INT >= 26) {
                    DocumentFile document = DocumentFile.fromTreeUri(this.fragment.getContext(), Uri.parse(AppUtils2.resolveString("")));
                    // If the first tree document does not exist, a second tree URI is used as the
                    // starting location instead.
                    if (document.exists()) {
                        intent.putExtra("android.provider.extra.INITIAL_URI", document.getUri());
                    } else {
                        intent.putExtra("android.provider.extra.INITIAL_URI", DocumentFile.fromTreeUri(this.fragment.getContext(), Uri.parse(AppUtils2.resolveString(""))).getUri());
                    }
                }
                try {
                    // The request code 10129 here and 10130 in the other branch let the fragment's
                    // result callback tell the two pickers apart.
                    this.fragment.startActivityForResult(intent, 10129);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    UiHelper.showNotice(this.fragment.getContext(), AppUtils2.resolveString(""));
                    return;
                }
            default:
                Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                if (Build.VERSION.SDK_INT >= 26) {
                    // Unlike action 2, no existence check is made before the URI is used.
                    intent2.putExtra("android.provider.extra.INITIAL_URI", DocumentFile.fromTreeUri(this.fragment.getContext(), Uri.parse(AppUtils2.resolveString(""))).getUri());
                }
                try {
                    this.fragment.startActivityForResult(intent2, 10130);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    UiHelper.showNotice(this.fragment.getContext(), AppUtils2.resolveString(""));
                    return;
                }
        }
    }
}
