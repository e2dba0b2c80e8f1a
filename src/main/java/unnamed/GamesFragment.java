/*
 * Fragment that shows a list of games. onCreate derives a per-user id, and onCreateView inflates
 * the layout and creates a main-thread handler. setupViews then loads a header image, wires its
 * click, sets up a horizontal list and starts a background thread to fill it while a loading
 * dialog is shown. openGame and openGameLink log an analytics item before opening a link, either
 * in the app's browser activity or in a custom tab or external browser. onAttach requires the host
 * context to implement FragmentHost.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.ArrayList;
import java.util.Random;

public class GamesFragment extends BaseFragment implements ViewCallback, ActivityHost {
    /**
     * Static fields, so their values outlive any single fragment instance for the life of the
     * process.
     */
    public static RemoteDataBundle gamesAdapter;
    public static ArrayList games;
    public String hashedUserId;
    public LazyContainer loadingDialog;
    /**
     * Created in onCreateView and bound to the main looper, so code posted through it from other
     * threads runs on the UI thread.
     */
    public Handler uiHandler;

    public GamesFragment() {
    }

    /**
     * A null entry opens a fixed link built from bytes and logs the website event. Otherwise the
     * entry's link is opened and its title is logged.
     */
    public final void openGameLink(VersionEntry entry) {
        String string;
        // Without a context, analytics, the tab launch and the browser fallback cannot run, so
        // nothing is done.
        if (getContext() == null) {
            return;
        }
        if (entry == null) {
            string = new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 119, 119, 119, 46, 103, 97, 109, 101, 122, 111, 112, 46, 99, 111, 109, 47, 63, 105, 100});
            AnalyticsLogger.logItem(getContext(), "gamezopWebsite", null);
        } else {
            string = entry.link;
            AnalyticsLogger.logItem(getContext(), "gamezop", entry.title);
        }
        // A custom tab is used when one is available, with title visibility set to 1 so the page
        // title is shown. Otherwise the link goes to an external browser.
        if (AppUtils2.isCustomTabsAvailable(getContext())) {
            BrowserTabBuilder tabBuilder = new BrowserTabBuilder();
            tabBuilder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            tabBuilder.build().launchUrl(getContext(), Uri.parse(string));
            return;
        }
        WebBrowserActivity.openInExternalBrowser(getContext(), string);
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    /**
     * str names the source and must not be null, str2 is a game id or link, and str3 travels as an
     * extra. For the one special source value, an id that does not start with http becomes a
     * config base string plus ?id= and the id, so abc becomes base?id=abc. Links starting with
     * https pass through unchanged, because they also start with http.
     */
    public final void openGame(String str, String str2, String str3) {
        if (getContext() == null) {
            return;
        }
        if (str.equals("miniclip")) {
            if (!str2.startsWith("http")) {
                str2 = StringUtils.concat(new ConfigStrings(2).toString(), "?id=", str2);
            }
        }
        AnalyticsLogger.logItem(getContext(), "game", str2);
        // Opens the in-app browser activity with four extras under fixed keys; the possibly
        // rewritten link is one of them, along with mode 2 and a false flag.
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", str3);
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", str2);
        intent.putExtra("8ef583b8-773c-4626-bac7-93d540bdaac8", false);
        startActivity(intent);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context must implement FragmentHost; any other context is passed to
        // Preconditions2.throwRuntime.
        if (context instanceof FragmentHost) {
            FragmentHost host = (FragmentHost) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
        String valueOf;
        try {
            String salt = new ConfigStrings(3).toString();
            // The id is hashPrefix of the band MAC plus a salt. If that fails, a random int is
            // used, which differs each time the fragment is created.
            valueOf = CryptoUtil.hashPrefix(UserPreferences.getInstance(getContext()).getMiBandMAC() + salt);
        } catch (Exception e) {
            e.printStackTrace();
            valueOf = String.valueOf(new Random().nextInt());
        }
        this.hashedUserId = valueOf;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_games, viewGroup, false);
        // Created with each new view, so a recreated view gets a fresh handler.
        this.uiHandler = new Handler(Looper.getMainLooper());
        return inflate;
    }

    @Override
    public final void onViewReady(View view) {
    }

    @Override
    public final void setupViews(View view) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageViewGamezop);
        UserPreferences.getInstance(context);
        com.bumptech.glide.Glide.with(context).load(new ConfigStrings(1).toString()).into(appCompatImageView);
        // A click on the header container is routed through ClickDispatcher with kind 15.
        view.findViewById(R.id.containerGamezop).setOnClickListener(new ClickDispatcher(this, 15));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerGamezop);
        // Orientation 0 is horizontal, and false keeps the normal item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        CallbackAdapter4 callbackAdapter4 = new CallbackAdapter4(this, 10);
        // Cleared first so it stays null when no activity is attached and no dialog is shown.
        this.loadingDialog = null;
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            activity.getClass();
            // The loader is built from the activity with fixed size and ratio arguments. Its lazy
            // value is created on the first getValue and shown at once, before the background load
            // starts.
            LazyContainer loader = new LazyContainer(activity, 80, 0.9f, false, null, null, null);
            this.loadingDialog = loader;
            ((ActivityValueHolder) loader.lazyValue.getValue()).show();
        }
        // Loads the game list in the background
        new Thread(new TaskRunnable2(7, this, callbackAdapter4, recyclerView)).start();
    }
}
