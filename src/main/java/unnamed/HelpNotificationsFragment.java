/*
 * A page of the notifications help wizard. create stores the page index in the arguments bundle
 * and onCreate reads it back under the same key. stop finds the WebView in the inflated layout,
 * shows a bundled loading page, then loads a remote page whose address ends in the page index.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;

public final class HelpNotificationsFragment extends Fragment implements Controller {
    /**
     * Stays 0 when the fragment has no arguments.
     */
    public int pageIndex;

    /** A step of the notifications help wizard, showing its page number (from 1). */
    public static HelpNotificationsFragment create(int pageIndex) {
        HelpNotificationsFragment fragment = new HelpNotificationsFragment();
        Bundle arguments = new Bundle();
        // The key must match the one read in onCreate, or the index falls back to 0.
        arguments.putInt("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", pageIndex);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a context that is not a PlaybackController2 has an effect here: it is logged.
        if (context instanceof PlaybackController2) {
            PlaybackController2 playbackController = (PlaybackController2)context;
        } else {
            Logger5.e(context.toString(), PlaybackController2.class.getSimpleName());
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_notifications_wizard, container, false);
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            this.pageIndex = arguments.getInt("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getContext();
    }

    @Override
    public final void stop() {
        Context context = this.getContext();
        View view = this.getView();
        // Does nothing before the view is created or while the fragment is detached.
        if (view != null && context != null) {
            WebView webView = view.findViewById(R.id.webView);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            // The local page shows first; the next loadUrl replaces it once the remote page loads.
            webView.loadUrl("file:///android_asset/loading.html");
            // For pageIndex 2 the address is the base URL, then the fixed path segment, then
            // "2.php".
            String url = AppStrings.getBaseUrl()
                    + new String(new byte[]{119, 105, 122, 97, 114, 100, 47, 97, 112, 112, 110, 111, 116, 105,
                    102, 105, 99, 97, 116, 105, 111, 110, 115})
                    + pageIndex + ".php";
            webView.loadUrl(url);
        }
    }


    @Override
    public final void setCurrent(HelpWizardState value){}

    @Override
    public final HelpWizardState getCurrent() {
        return null;
    }

}
