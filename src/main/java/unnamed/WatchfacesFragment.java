/*
 * Shows watchface lists and watchface actions in a fragment whose page type, read from its
 * arguments in onCreate, picks between two layouts. initViews wires the horizontal lists and, on
 * the full page only, the my-watchfaces adapter, the action rows and the developer-mode switch. It
 * then calls loadWatchfaces, which fills the other lists on background threads and posts a
 * follow-up task to the main thread. Files from openFilePicker, cropped images, and built or
 * picked watchfaces come back in onActivityResult and are forwarded to the upload activity.
 * refreshMyList and updateVisibility re-read the preferences to redraw the local list and rows.
 */
package unnamed;

import com.mc.miband1.ui.watchfaces.builder.WatchfaceBuilder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mc.amazfit1.R;
import com.mc.miband1.AppConfig;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;
import com.mc.miband1.ui.watchfaces.builder.BuildWatchfaceGalleryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WatchfacesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Host activity as BaseMarker, set in onAttach and cleared in onDetach. It stays null when the
     * host does not implement BaseMarker, and the loading and failure messages go through it.
     */
    public BaseMarker callback;

    /**
     * Page type read from the arguments in onCreate; 1 is the preview page.
     */
    public int pageType;

    /**
     * elapsedRealtime of the last accepted swipe refresh, which onRefresh uses to drop refreshes
     * under 1000 ms apart.
     */
    public long lastRefreshTime;

    /**
     * Created only on the full page; refreshMyList does nothing while it is null.
     */
    public WatchfaceListAdapter myWatchfacesAdapter;

    /**
     * Registered on each onResume and unregistered only in onDestroy.
     */
    public final IntentDispatchReceiver refreshReceiver = new IntentDispatchReceiver(this, 22);

    /**
     * The type goes under the same argument key that onCreate reads, so it comes back through the
     * arguments Bundle when the fragment is recreated.
     */
    public static WatchfacesFragment newInstance(int type) {
        WatchfacesFragment fragment = new WatchfacesFragment();
        Bundle args = new Bundle();
        args.putInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void initViews(View rootView) {
        UserPreferences instance = UserPreferences.getInstance(getContext());

        View buttonTopWatchfacesShowMore = rootView.findViewById(R.id.buttonTopWatchfacesShowMore);
        // The top list and its show-more button are wired on both layouts; the block below runs
        // only when the page is not the preview.
        UiHelper.setClickOrTouch(new TopWatchfacesClickListener(this), buttonTopWatchfacesShowMore);
        RecyclerView recyclerTopWatchfaces = rootView.findViewById(R.id.recyclerTopWatchfaces);
        // Orientation 0 is horizontal, the same for every list here.
        recyclerTopWatchfaces.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));

        if (pageType != 1) {
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefresh);
            swipeRefreshLayout.setOnRefreshListener(this);

            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerMyWatchfaces);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));

            // Copied before reversing so the preferences list keeps its order while the adapter
            // shows it reversed.
            List<Watchface> watchfaces = new ArrayList<>(instance.getWatchfaces());
            Collections.reverse(watchfaces);
            // Item clicks here go to WatchfaceUploadCallback mode 1, while loadWatchfaces uses
            // mode 0 for the other lists.
            myWatchfacesAdapter = new WatchfaceListAdapter(getContext(), watchfaces, R.layout.watchface_item, true, false, new WatchfaceUploadCallback(this, 1));
            recyclerView.setAdapter(myWatchfacesAdapter);

            recyclerView = rootView.findViewById(R.id.recyclerLastWatchfaces);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));

            rootView.findViewById(R.id.buttonBandbbsWatchfacesShowMore).setOnClickListener(new BandbbsShowMoreListener(this));

            recyclerView = rootView.findViewById(R.id.recyclerBandbbsWatchfaces);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));

            rootView.findViewById(R.id.buttonLastWatchfacesShowMore).setOnClickListener(new LastShowMoreListener(this));

            rootView.findViewById(R.id.relativeBuildWatchface).setOnClickListener(new FragmentHolder(this, 2));

            TextView textViewCustomWatchfaceTitle = rootView.findViewById(R.id.textViewCustomWatchfaceTitle);
            // The suffix shows the file format the preferences select, .wfz or .bin; the private
            // title below follows the same rule.
            textViewCustomWatchfaceTitle.setText(getString(R.string.firmware_custom_watchface) + " " + (instance.isWfzWatchfaceFormat() ? "(.wfz)" : "(.bin)"));
            rootView.findViewById(R.id.relativeCustomWatchface).setOnClickListener(new FragmentHolder(this, 3));

            TextView textViewCustomWatchfacePrivateTitle = rootView.findViewById(R.id.textViewCustomWatchfacePrivateTitle);
            textViewCustomWatchfacePrivateTitle.setText(getString(R.string.watchface_private) + " " + (instance.isWfzWatchfaceFormat() ? "(.wfz)" : "(.bin)"));
            rootView.findViewById(R.id.relativeCustomWatchfacePrivate).setOnClickListener(new FragmentHolder(this, 4));

            rootView.findViewById(R.id.relativeWatchfaceAmazfitWatchfacesCom).setOnClickListener(new FragmentHolder(this, 5));

            rootView.findViewById(R.id.relativeWatchfaceResetMyList).setOnClickListener(new FragmentHolder(this, 0));
            rootView.findViewById(R.id.relativeWatchfaceRestoreStock).setOnClickListener(new FragmentHolder(this, 1));

            // The switch starts from the saved developer mode; toggling it runs
            // CheckedChangeHandler code 24.
            UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeWatchfaceDeveloperMode), rootView.findViewById(R.id.switchWatchfaceDeveloperMode), instance.isWatchfaceDeveloperMode(),
                    new CheckedChangeHandler(this, 24), null);

            // Runs after the rows are wired, so developer mode and an empty list hide the right
            // rows from the start.
            updateVisibility(rootView);

            UiHelper.setClickAction(rootView.findViewById(R.id.relativeWatchfaceResetWatch), new RefreshDialogTask(this, 0));

            // The reset-watch row is hidden through UiHelper.setVisibilityWithLine unless the
            // format is .wfz.
            if (!instance.isWfzWatchfaceFormat()) {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeWatchfaceResetWatch));

            }

            // Restore-stock is hidden whenever BandUtils.hasBaseFeatures returns false.
            if (!BandUtils.hasBaseFeatures(instance)) {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeWatchfaceRestoreStock));
            }

        }
        // Runs on both page types, without the loading message.
        loadWatchfaces(rootView, false);
        finishViewSetup();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 10037 and 10097 are both file-picker results. With RESULT_OK (-1), the chosen URI
        // goes to the upload activity, and the request code itself is passed as privateMode so the
        // two can be told apart.
        if (requestCode != 10037 && requestCode != 10097) {
            if (requestCode == 10075) {
                if (resultCode == -1) {
                    // A picked watchface parcelable is forwarded as is; a missing extra opens
                    // nothing.
                    Parcelable watchfaceItem = data.getParcelableExtra("watchface");
                    if (watchfaceItem != null) {
                        Intent intent = new Intent(getContext(), AmazfitWatchfaceUploadActivity.class);
                        intent.putExtra("watchface", watchfaceItem);
                        startActivity(intent);
                    }
                }
            } else if (requestCode == 203) {
                // Code 203 carries a crop result. On success, its URI seeds the gallery builder,
                // whose result comes back as 10076; any other result code shows the failure
                // message through callback.
                CropResult result = data != null ? (CropResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
                if (resultCode == -1) {
                    Uri image = result.resultUri;
                    Intent intent2 = new Intent(getContext(), BuildWatchfaceGalleryActivity.class);
                    intent2.putExtra("picture", image);
                    startActivityForResult(intent2, 10076);
                } else {
                    this.callback.showMessage(getString(R.string.failed));
                }
            } else if (requestCode == 10076) {
                if (resultCode == -1) {
                    // The built watchface's temp picture and cache file are passed to the upload
                    // activity. Both are also listed under exitRemove, next to a true flag under a
                    // fixed key.
                    WatchfaceBuilder item = data.getParcelableExtra("watchface");
                    if (item != null) {
                        Intent intent3 = new Intent(getContext(), AmazfitWatchfaceUploadActivity.class);
                        Uri picUri = item.getTempUri();
                        Uri installFromUri = item.getCacheUri();
                        intent3.putExtra("picUri", picUri);
                        intent3.putExtra("installFromURI", installFromUri);
                        intent3.putExtra("b2df8fc7-e703-4b20-abd5-186b860012b1", true);
                        intent3.putExtra("exitRemove", new Parcelable[]{picUri, installFromUri});
                        startActivity(intent3);
                    }
                }
            }
        } else if (resultCode == -1) {
            Uri uri = data.getData();
            Intent intent4 = new Intent(getContext(), AmazfitWatchfaceUploadActivity.class);
            intent4.putExtra("installFromURI", uri);
            intent4.putExtra("privateMode", requestCode);
            startActivity(intent4);
        }
        // super runs for every request code, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseMarker is only logged, leaving callback null.
        if (!(context instanceof BaseMarker)) {
            Logger5.e(context.toString(), BaseMarker.class.getSimpleName());
            return;
        }
        this.callback = (BaseMarker) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, pageType keeps 0, so the full page is shown.
            this.pageType = getArguments().getInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater localLayoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // findViewById returns null where a layout lacks a view, which the null checks below and
        // in loadWatchfaces allow for.
        View rootView = localLayoutInflater.inflate(this.pageType == 1 ? R.layout.fragment_watchfaces_preview : R.layout.fragment_watchfaces, container, false);

        View containerBandbbs = rootView.findViewById(R.id.containerBandbbs);
        if (containerBandbbs != null) {
            containerBandbbs.setVisibility(View.GONE);
        }
        if (containerBandbbs != null) {
            ViewParent parent = containerBandbbs.getParent();
            if (parent instanceof ViewGroup) {
                // The neighbour that StringUtils.findSibling picks with offset 1 is hidden too,
                // but only when its tag is "line" or "lineSection".
                View lineTag = StringUtils.findSibling(1, containerBandbbs, (ViewGroup) parent);
                if (lineTag != null && ("line".equals(lineTag.getTag()) || "lineSection".equals(lineTag.getTag()))) {
                    lineTag.setVisibility(View.GONE);
                }
            }
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when onResume ran without a context; any exception is
            // swallowed.
            getContext().unregisterReceiver(this.refreshReceiver);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getContext() != null) {
            // Listens for a single action, only from senders holding the permission from
            // AppStrings; flag 2 is ContextCompat.RECEIVER_EXPORTED.
            IntentFilter intf = ColorMath.createIntentFilter("af935a3c-c140-4535-a284-521dbcc7991e");
            Context context = getContext();
            String broadcastPermission = (String) AppStrings.receiverPermission.get();
            ContextCompat.registerReceiver(context, this.refreshReceiver, intf, broadcastPermission, null, 2);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // With the last refresh at 5000 ms, a swipe at 5600 ms is ignored, and one at 6200 ms
        // reloads with the loading message.
        if (SystemClock.elapsedRealtime() - this.lastRefreshTime < 1000L) {
            return;
        }
        this.lastRefreshTime = SystemClock.elapsedRealtime();
        loadWatchfaces(getView(), true);
    }

    public final void openFilePicker(int requestCode, String title) {
        // Accepts any MIME type from openable sources; flag 1 grants read permission on the
        // returned URI. The pick returns through onActivityResult under requestCode.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.addFlags(1);
        try {
            startActivityForResult(Intent.createChooser(intent, title), requestCode);
        } catch (ActivityNotFoundException unused) {
            // Without any app able to pick a file, a short toast is shown instead.
            Toast.makeText(getContext(), "Please install a File Manager.", 0).show();
        }
    }

    public final void loadWatchfaces(View rootView, boolean showModal) {
        // getView() is null before the view exists or after it is destroyed, so the swipe path can
        // pass null here.
        if (rootView == null || isDetached()) {
            return;
        }
        UserPreferences instance = UserPreferences.getInstance(getContext());
        RecyclerView recyclerTopWatchfaces = rootView.findViewById(R.id.recyclerTopWatchfaces);
        RecyclerView recyclerLastWatchfaces = rootView.findViewById(R.id.recyclerLastWatchfaces);
        RecyclerView recyclerBandbbsWatchfaces = rootView.findViewById(R.id.recyclerBandbbsWatchfaces);
        rootView.findViewById(R.id.containerBandbbs);
        if (showModal) {
            // Only swipe refreshes ask for the message, and callback must be set at that point.
            this.callback.showMessage(getString(R.string.loading));
        }
        WatchfaceUploadCallback watchfaceUploadCallback = new WatchfaceUploadCallback(this, 0);
        // Each list loads on its own thread through FragmentListLoader, code 0 for top and 1 for
        // last, sharing one click callback. The last list is skipped where the layout lacks it.
        new Thread(new FragmentListLoader(this, recyclerTopWatchfaces, watchfaceUploadCallback, 0)).start();
        if (recyclerLastWatchfaces != null) {
            new Thread(new FragmentListLoader(this, recyclerLastWatchfaces, watchfaceUploadCallback, 1)).start();
        }
        if (recyclerBandbbsWatchfaces != null) {
            String variant = AppConfig.FLAVOR;
        }
        // RefreshDialogTask code 1 runs on the main thread 3000 ms later, whether or not the
        // loader threads have finished.
        new Handler(Looper.getMainLooper()).postDelayed(new RefreshDialogTask(this, 1), 3000);
        return;
    }


    /**
     * Rebuilds the local list in place in the adapter's own items list, so the adapter keeps its
     * reference, reversed as in initViews.
     */
    public final void refreshMyList(View rootView) {
        if (rootView == null || this.myWatchfacesAdapter == null) {
            return;
        }
        updateVisibility(rootView);
        UserPreferences instance = UserPreferences.getInstance(getContext());
        WatchfaceListAdapter actionOwner = this.myWatchfacesAdapter;
        List<Watchface> watchfaces = instance.getWatchfaces();
        List<Watchface> newList = new ArrayList<>(watchfaces);
        Collections.reverse(newList);
        List<Watchface> items = actionOwner.items;
        items.clear();
        items.addAll(newList);
        this.myWatchfacesAdapter.notifyDataSetChanged();
    }

    /**
     * In developer mode, the reset-my-list row, its paired row, the build and custom rows and the
     * list container are hidden (8 is View.GONE), and nothing else changes. Otherwise, the first
     * two rows return, the build row follows the builder setting and the custom row shows.
     */
    public final void updateVisibility(View rootView) {
        if (rootView == null) {
            return;
        }
        UserPreferences instance = UserPreferences.getInstance(getContext());
        View list = rootView.findViewById(R.id.watchfacesListContainer);
        if (instance.isWatchfaceDeveloperMode()) {
            StringUtils.setVisibilities(rootView, R.id.relativeWatchfaceResetMyList, 8, R.id.relativeWatchfaceAmazfitWatchfacesCom, 8);
            StringUtils.setVisibilities(rootView, R.id.relativeBuildWatchface, View.GONE, R.id.relativeCustomWatchface, View.GONE);
            list.setVisibility(View.GONE);
            return;
        }
        StringUtils.setVisibilities(rootView, R.id.relativeWatchfaceResetMyList, 0, R.id.relativeWatchfaceAmazfitWatchfacesCom, 0);
        String variant = AppConfig.FLAVOR;
        if (instance.isWatchfaceBuilderEnabled()) {
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeBuildWatchface));
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeBuildWatchface));
        }
        UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeCustomWatchface));
        List<Watchface> watchfaces = instance.getWatchfaces();
        // With no saved watchfaces, the my-watchfaces header and list are hidden; one or more
        // shows both.
        if (watchfaces.size() == 0) {
            MiscUtils.setVisibilities(rootView, R.id.textViewMyWatchfaces, View.GONE, R.id.recyclerMyWatchfaces, View.GONE);
        } else {
            MiscUtils.setVisibilities(rootView, R.id.textViewMyWatchfaces, View.VISIBLE, R.id.recyclerMyWatchfaces, View.VISIBLE);
        }
        list.setVisibility(View.VISIBLE);
    }
}
