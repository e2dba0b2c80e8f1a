/*
 * Action codes 0 to 5 each map to one screen task, and any other code falls to a default that
 * posts work to the main looper. Code 1 loads the next page of watchfaces, and its source depends
 * on the activity's current tab. It makes blocking HTTP calls, so it must run off the main thread.
 * It reads and updates the activity's paging state (page, pageLimit, lastRefreshTime) and posts
 * the resulting list through mainHandler. Codes 2 to 4 drive the navigation drawer, and code 5
 * shows a progress indicator before starting a worker thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.watchfaces.WatchfacesActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Runs one of the watchface screen's actions, selected by {@link #action}.
 */
public final class WatchfacesPresenter implements Runnable {

    /**
     * Values 0 to 5 have their own branches; any other value takes the default branch.
     */
    public final int action;
    public final WatchfacesActivity activity;

    public WatchfacesPresenter(WatchfacesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.action) {
            // The dialog only asks for confirmation; the confirmed work runs in the listener built
            // with this presenter.
            case 0: {
                Context appContext = this.activity;
                new MaterialAlertDialogBuilder(appContext)
                        .setTitle(appContext.getString(R.string.notice_alert_title))
                        .setMessage(appContext.getString(R.string.are_you_sure))
                        .setPositiveButton(appContext.getString(android.R.string.yes), new ClickActionListener2(this, 20))
                        .setNegativeButton(appContext.getString(android.R.string.cancel), new DialogClickListener9(16))
                        .show();
                return;
            }
            case 1: {
                WatchfacesActivity activity = this.activity;
                ArrayList<Watchface> result;
                // Tabs 5 to 7 post a form carrying the tab as "m" and pageLimit as "d". Tab 4 uses
                // a paged GET against another service, and tab 3 reads the locally saved list.
                // Every other tab posts a form carrying lastRefreshTime as "a".
                if (activity.currentTab == 5 || activity.currentTab == 6 || activity.currentTab == 7) {
                    Context appContext = activity.getApplicationContext();
                    ArrayList<String> watchfaces = this.activity.watchfaces;
                    String filterText = this.activity.filterText;
                    int currentTab = this.activity.currentTab;
                    int d = this.activity.pageLimit;
                    result = new ArrayList<>();
                    UserPreferences preferences = UserPreferences.getInstance(appContext);
                    request:
                    if (!WatchfaceHelper.isWatchfaceTypeNone(preferences)) {
                        String token;
                        String t;
                        HexAesCipher crypto = new HexAesCipher();
                        String un = new String(new byte[]{});
                        try {
                            // The token is the HexAesCipher encryption, hex-encoded, of the
                            // current epoch seconds, an underscore and un.
                            long sec = System.currentTimeMillis() / 1000;
                            t = String.valueOf(sec) + "_" + un;
                            token = HexAesCipher.toHex(crypto.encrypt(t));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An encryption failure abandons only the request; control continues
                            // after the labeled block with an empty result.
                            break request;
                        }
                        String rs = ClientInfo.getClientKey();
                        FormBody2.Builder bodyBuilder = new FormBody2.Builder();
                        bodyBuilder.add("t", token);
                        bodyBuilder.add("w", String.valueOf(WatchfaceHelper.getWatchfaceType(preferences)));
                        Charset charset = AppUtils2.utf8Charset;
                        // A null or empty list sends an empty string; otherwise names are
                        // comma-joined, for example "a,b".
                        bodyBuilder.add("fB", (watchfaces == null || watchfaces.size() == 0) ? "" : TextUtils.join(",", watchfaces));
                        bodyBuilder.add("fC", filterText);
                        bodyBuilder.add("m", String.valueOf(currentTab));
                        bodyBuilder.add("d", String.valueOf(d));
                        bodyBuilder.add("rs", rs);
                        FormBody2 formBody = bodyBuilder.build();
                        HttpClient client = HttpRequests.newClient(20);
                        try {
                            HttpResponse response2 = new HttpCall(client, HttpRequests.postRequest(
                                    AppStrings.buildSystemKey() + AppUtils2.getPathSuffix(""), formBody), false).execute();
                            try {
                                // A non-success status throws into the handler below, which closes
                                // the response and rethrows to the outer catch, so result gets
                                // nothing from this call.
                                if (!response2.isSuccessful()) {
                                    throw new Exception("failed: " + response2.code + " " + response2.toString());
                                }
                                HttpResponseBody responseBody = response2.body;
                                if (responseBody != null) {
                                    try {
                                        // Parse errors are caught here, so the response is still
                                        // closed normally and result stays empty.
                                        WatchfaceListResponse response = (WatchfaceListResponse) new Gson().fromJson(responseBody.string(), WatchfaceListResponse.class);
                                        if (response != null) {
                                            // Tags the response with the same client key sent as
                                            // "rs" before its watchfaces are copied.
                                            response.setSource(rs);
                                            result.addAll(response.getWatchfaces());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Throwable error) {
                                try {
                                    response2.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                                throw error;
                            }
                            response2.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (activity.currentTab == 4) {
                    Context appContext2 = activity.getApplicationContext();
                    int page = this.activity.page;
                    result = new ArrayList<>();
                    long sec2 = System.currentTimeMillis();
                    // Rounds the current milliseconds down to a whole second, for example 12345
                    // becomes 12000; the same ts is used in both the token and the query.
                    long ts = sec2 - (sec2 % 1000);
                    String iniKey = new ServiceUrl(17).toString();
                    // The token is the sha1Hex of ts followed by the string of ServiceUrl(17);
                    // ServiceUrl(18) gives the base of the path.
                    String token = WatchfaceHelper.sha1Hex(String.valueOf(ts) + iniKey);
                    String iniValue = new ServiceUrl(18).toString();
                    // Builds base/page/12?t=ts&token=token; for example page 3 gives
                    // "base/3/12?t=...".
                    String path = new StringBuilder(iniValue).append("/").append(page).append("/12?t=").append(ts).append("&token=").append(token).toString();
                    HttpClient client2 = HttpRequests.newClient(20);
                    try {
                        HttpResponse response3 = new HttpCall(client2, HttpRequests.getRequest(path), false).execute();
                        try {
                            if (!response3.isSuccessful()) {
                                throw new Exception("failed: " + response3.code + " " + response3.toString());
                            }
                            HttpResponseBody responseBody2 = response3.body;
                            if (responseBody2 != null) {
                                try {
                                    RemoteWatchfaceResponse remoteResponse = (RemoteWatchfaceResponse) new Gson().fromJson(responseBody2.string(), RemoteWatchfaceResponse.class);
                                    if (remoteResponse != null) {
                                        result.addAll(remoteResponse.toWatchfaces(UserPreferences.getInstance(appContext2)));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Throwable error) {
                            try {
                                response3.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                            throw error;
                        }
                        response3.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (activity.currentTab == 3) {
                    UserPreferences preferences2 = UserPreferences.getInstance(activity.getApplicationContext());
                    // Reverses a new list, so the saved order in preferences is unchanged and the
                    // last stored watchface is shown first.
                    result = new ArrayList<>(preferences2.getWatchfaces());
                    Collections.reverse(result);
                } else {
                    Context appContext3 = activity.getApplicationContext();
                    ArrayList<String> watchfaces2 = this.activity.watchfaces;
                    String filterText2 = this.activity.filterText;
                    // Holds the value this presenter wrote on the previous case-1 run, and it is
                    // sent as "a".
                    long lastRefreshTime = this.activity.lastRefreshTime;
                    result = new ArrayList<>();
                    UserPreferences preferences3 = UserPreferences.getInstance(appContext3);
                    request:
                    if (!WatchfaceHelper.isWatchfaceTypeNone(preferences3)) {
                        String token2;
                        String t2;
                        HexAesCipher crypto2 = new HexAesCipher();
                        String un2 = new String(new byte[]{});
                        try {
                            long sec3 = System.currentTimeMillis() / 1000;
                            t2 = String.valueOf(sec3) + "_" + un2;
                            token2 = HexAesCipher.toHex(crypto2.encrypt(t2));
                        } catch (Exception e) {
                            e.printStackTrace();
                            break request;
                        }
                        String rs2 = ClientInfo.getClientKey();
                        FormBody2.Builder bodyBuilder2 = new FormBody2.Builder();
                        bodyBuilder2.add("t", token2);
                        bodyBuilder2.add("w", String.valueOf(WatchfaceHelper.getWatchfaceType(preferences3)));
                        Charset charset2 = AppUtils2.utf8Charset;
                        bodyBuilder2.add("fB", (watchfaces2 == null || watchfaces2.size() == 0) ? "" : TextUtils.join(",", watchfaces2));
                        bodyBuilder2.add("fC", filterText2);
                        bodyBuilder2.add("a", String.valueOf(lastRefreshTime));
                        bodyBuilder2.add("rs", rs2);
                        FormBody2 formBody2 = bodyBuilder2.build();
                        HttpClient client3 = HttpRequests.newClient(20);
                        try {
                            HttpResponse response5 = new HttpCall(client3, HttpRequests.postRequest(
                                    AppStrings.buildSystemKey() + AppUtils2.getPathSuffix(""), formBody2), false).execute();
                            try {
                                if (!response5.isSuccessful()) {
                                    throw new Exception("failed: " + response5.code + " " + response5.toString());
                                }
                                HttpResponseBody responseBody3 = response5.body;
                                if (responseBody3 != null) {
                                    try {
                                        WatchfaceListResponse response6 = (WatchfaceListResponse) new Gson().fromJson(responseBody3.string(), WatchfaceListResponse.class);
                                        if (response6 != null) {
                                            response6.setSource(rs2);
                                            result.addAll(response6.getWatchfaces());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Throwable error) {
                                try {
                                    response5.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                                throw error;
                            }
                            response5.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Starts at the current time and takes the smallest getAdded among results. Added
                // times of 500 and 300 give 300, and an empty result leaves the current time.
                long lastRefreshTime2 = System.currentTimeMillis();
                for (Watchface watchface : result) {
                    lastRefreshTime2 = Math.min(lastRefreshTime2, watchface.getAdded());
                }
                this.activity.lastRefreshTime = lastRefreshTime2;
                // Takes the smallest download count among results; an empty result leaves
                // Integer.MAX_VALUE, which tabs 5 to 7 send as "d" next time.
                int pageLimit2 = Integer.MAX_VALUE;
                for (Watchface watchface : result) {
                    pageLimit2 = Math.min(pageLimit2, watchface.getDownloads());
                }
                this.activity.pageLimit = pageLimit2;
                // The page advances on every run of this case, including failed requests and tab
                // 3.
                this.activity.page++;
                // The list is handed to the main thread for display, since this code runs on a
                // worker thread.
                this.activity.mainHandler.post(new RunnableTask(27, this, result));
                return;
            }
            case 2: {
                // Cases 2 to 4 each open the drawer, highlight one navigation entry and trigger
                // its click as if the user tapped it.
                this.activity.drawerLayout.openDrawer(8388611);
                UiFormatter.highlightView(this.activity, R.id.navigationCustom);
                this.activity.findViewById(R.id.navigationCustom).performClick();
                return;
            }
            case 3: {
                this.activity.drawerLayout.openDrawer(8388611);
                UiFormatter.highlightView(this.activity, R.id.navigationBuild);
                this.activity.findViewById(R.id.navigationBuild).performClick();
                return;
            }
            case 4: {
                this.activity.drawerLayout.openDrawer(8388611);
                UiFormatter.highlightView(this.activity, R.id.navigationAmazfitwatchfacesCom);
                this.activity.findViewById(R.id.navigationAmazfitwatchfacesCom).performClick();
                return;
            }
            case 5: {
                // Shows the progress indicator first, then runs the loading work on a new thread
                // so the caller's thread is not held.
                AppUtils2.showProgress(this.activity.getApplicationContext(), 0, this.activity.getString(R.string.loading));
                new Thread(new LastSyncClickListener(this, 8)).start();
                return;
            }
            default: {
                // Posting to the main looper lets this branch be started from any thread.
                new Handler(Looper.getMainLooper()).post(new LastSyncClickListener(this, 9));
                return;
            }
        }
    }
}
