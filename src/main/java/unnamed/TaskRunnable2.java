/*
 * Picks one deferred job by its integer type code and casts the three captured objects to whatever
 * that case expects. Cases 0 to 6 read a Date range from first and second, query one local table
 * through ContentProviderDB and pass the rows to BandDataSender. Cases 8 to 11 pass the same kind
 * of range to HealthDataSync2. The other cases do UI work: fetching game and watchface lists and
 * posting the results back, highlighting a setting, giving license feedback, opening email
 * choosers, finishing an Alexa login and refreshing workout screens. Case 19 reposts itself as
 * case 18 on the main looper.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.identity.auth.device.AuthError;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.StressData;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.ls.LSActivity;
import com.mc.miband1.ui.main10.tools.ButtonActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesList11Activity;
import com.mc.miband1.ui.welcome.WelcomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

// Runs one of several deferred tasks, selected by type, on the captured objects.
public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run; any value that cases 0 to 28 do not match falls to the default
     * watchface branch.
     */
    public final int type;
    /**
     * The meaning and type of first, second and owner depend on type; an object of the wrong type
     * for a case fails with ClassCastException in run.
     */
    public final Object first;
    public final Object second;
    public final Object owner;

    /**
     * Takes the objects before the type code, unlike the four-argument constructor below; the
     * boolean argument is not kept in any field.
     */
    public TaskRunnable2(Object first, Object second, Object owner, boolean z, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Object second = this.second;
        int type = this.type;
        Object first = this.first;
        Object owner = this.owner;
        switch (type) {
            // Selects workouts that start at or after the first Date and end at or before the
            // second, so sessions crossing either bound are left out, and sends them in start
            // order.
            case 0: {
                GSheetsHolder holder = (GSheetsHolder) ((DialogClickListener2) owner).holder;
                Context context = holder.activity.getApplicationContext();
                QueryBuilder2 qb = new QueryBuilder2();
                qb.greaterOrEqualLong(((Date) first).getTime(), "startDateTime");
                qb.and();
                qb.lessOrEqualLong(((Date) second).getTime(), "endDateTime");
                qb.orderBy("startDateTime");
                ArrayList workouts = ContentProviderDB.queryAll(context, "4b68c00b-6f24-4ca3-8385-2818719d5b9f", qb, Workout.class);
                BandDataSender.getInstance().sendType6(holder.activity.getApplicationContext(), workouts, false, null);
                return;
            }
            // Selects steps inside the inclusive range, skips rows flagged hidden, and sorts by
            // time before sending.
            case 1: {
                GSheetsHolder holder = (GSheetsHolder) ((DialogClickListener2) owner).holder;
                Context context = holder.activity.getApplicationContext();
                QueryBuilder2 qb = new QueryBuilder2();
                qb.greaterOrEqualLong(((Date) first).getTime(), "dateTime");
                qb.and();
                qb.lessOrEqualLong(((Date) second).getTime(), "dateTime");
                qb.and();
                qb.equalsBool("hidden", false);
                qb.orderBy("dateTime");

                ArrayList steps = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", qb, StepsData.class);
                BandDataSender.getInstance().sendType3(holder.activity.getApplicationContext(), steps, false, null);
                return;
            }
            // Two exports share one range: sleep sessions ordered by end time are sent first, then
            // sleep intervals ordered by start time, each query built on a fresh QueryBuilder2.
            case 2: {
                GSheetsHolder holder = (GSheetsHolder) ((DialogClickListener2) owner).holder;
                Context context = holder.activity.getApplicationContext();
                QueryBuilder2 qb = new QueryBuilder2();
                Date startDate = (Date) first;
                qb.greaterOrEqualLong(startDate.getTime(), "startDateTime");
                qb.and();
                Date endDate = (Date) second;
                qb.lessOrEqualLong(endDate.getTime(), "endDateTime");
                qb.orderBy("endDateTime");
                ArrayList sleepList = ContentProviderDB.queryAll(context, "7ab1b201-eee6-4ec5-b629-b62f2a6174e9", qb, SleepData.class);
                BandDataSender.getInstance().sendType4(holder.activity.getApplicationContext(), sleepList, false);
                // Reuses the startDate and endDate casts from above, so both queries cover the
                // same window.
                context = holder.activity.getApplicationContext();
                qb = new QueryBuilder2();
                qb.greaterOrEqualLong(startDate.getTime(), "startDateTime");
                qb.and();
                qb.lessOrEqualLong(endDate.getTime(), "endDateTime");
                qb.orderBy("startDateTime");
                sleepList = ContentProviderDB.queryAll(context, "b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e", qb, SleepIntervalData.class);
                BandDataSender.getInstance().sendType13(holder.activity.getApplicationContext(), sleepList, false, null);
                return;
            }
            // Cases 3 to 6 share one shape and filter a single timestamp column on both bounds:
            // heart readings here, then SpO2, stress and weight, each with its own sender method.
            case 3: {
                GSheetsHolder holder = (GSheetsHolder) ((DialogClickListener2) owner).holder;
                Context context = holder.activity.getApplicationContext();
                QueryBuilder2 qb = new QueryBuilder2();
                qb.greaterOrEqualLong(((Date) first).getTime(), "timestamp");
                qb.and();
                qb.lessOrEqualLong(((Date) second).getTime(), "timestamp");
                qb.orderBy("timestamp");
                ArrayList heartData = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", qb, HeartMonitorData.class);
                BandDataSender.getInstance().sendWithCallbackType1(holder.activity.getApplicationContext(), heartData, false, null);
                return;
            }
            case 4: {
                GSheetsHolder holder = (GSheetsHolder) ((DialogClickListener2) owner).holder;
                Context context = holder.activity.getApplicationContext();
                QueryBuilder2 qb = new QueryBuilder2();
                qb.greaterOrEqualLong(((Date) first).getTime(), "timestamp");
                qb.and();
                qb.lessOrEqualLong(((Date) second).getTime(), "timestamp");
                qb.orderBy("timestamp");
                ArrayList spo2Data = ContentProviderDB.queryAll(context, "769f2a05-9ccb-4983-bd11-30ea9a219fab", qb, Spo2Data.class);
                BandDataSender.getInstance().sendType8(holder.activity.getApplicationContext(), spo2Data, false, null);
                return;
            }
            case 5: {
                GSheetsHolder holder = (GSheetsHolder) ((DialogClickListener2) owner).holder;
                Context context = holder.activity.getApplicationContext();
                QueryBuilder2 qb = new QueryBuilder2();
                qb.greaterOrEqualLong(((Date) first).getTime(), "timestamp");
                qb.and();
                qb.lessOrEqualLong(((Date) second).getTime(), "timestamp");
                qb.orderBy("timestamp");
                ArrayList arrayList = ContentProviderDB.queryAll(context, "001c6c78-66c4-4bc0-bc99-b15f029f4381", qb, StressData.class);
                BandDataSender.getInstance().sendType14(holder.activity.getApplicationContext(), arrayList, false, null);
                return;
            }
            // Same as case 3, but reads the weight table and sends through sendType5.
            case 6: {
                GSheetsHolder holder = (GSheetsHolder) ((DialogClickListener2) owner).holder;
                Context applicationContext = holder.activity.getApplicationContext();
                QueryBuilder2 queryBuilder2 = new QueryBuilder2();
                queryBuilder2.greaterOrEqualLong(((Date) first).getTime(), "timestamp");
                queryBuilder2.and();
                queryBuilder2.lessOrEqualLong(((Date) second).getTime(), "timestamp");
                queryBuilder2.orderBy("timestamp");
                ArrayList arrayList = ContentProviderDB.queryAll(applicationContext, "614524bf-5ea9-4ac9-8a8f-7f650aac334e", queryBuilder2, Weight.class);
                BandDataSender.getInstance().sendType5(holder.activity.getApplicationContext(), arrayList, false, null);
                return;
            }
            // Loads two remote lists at most once, caches them on the fragment, then hands the UI
            // update to uiHandler.
            case 7: {
                GamesFragment GamesFragment = (GamesFragment) owner;

                // Every failure below still assigns a list, possibly empty, so games becomes
                // non-null and later runs do not fetch it again.
                if (GamesFragment.games == null) {
                    Context context2 = GamesFragment.getContext();
                    ArrayList gameList = new ArrayList<>();
                    UserPreferences.getInstance(context2);
                    String gameId = new String(new byte[]{81, 99, 81, 106, 115, 114, 54, 107, 76});
                    // The request URL is the configured base string with an id parameter and the
                    // device language code appended as query parameters.
                    String stringBuilder = new ConfigStrings(4).toString() + "?id=" + gameId + "&lang=" + Locale.getDefault().getLanguage();
                    HttpClient httpClient = new HttpClient();
                    HttpRequest2.Builder httpRequestBuilder = new HttpRequest2.Builder();
                    httpRequestBuilder.url(stringBuilder);
                    httpRequestBuilder.get();
                    HttpRequest2 httpRequest = httpRequestBuilder.build();
                    try (HttpResponse httpResponse = new HttpCall(httpClient, httpRequest, false).execute()) {
                        // A missing body leaves bArr null, which is handled the same way as an
                        // unsuccessful status.
                        byte[] bArr = httpResponse.body != null ? httpResponse.body.bytes() : null;
                        if (httpResponse.isSuccessful() && bArr != null) {
                            try {
                                JSONArray jSONArray = new JSONObject(new String(bArr)).getJSONArray("games");
                                int index = 0;
                                while (index < jSONArray.length()) {
                                    String url = jSONArray.getJSONObject(index).getString("url");
                                    String string = jSONArray.getJSONObject(index).getJSONObject("assets").getString("cover");
                                    // Name and category come from whichever key the JSON iterator
                                    // returns first; for example name {"en":"X"} yields X, and the
                                    // category is element 0 of the first categories array.
                                    String string2 = jSONArray.getJSONObject(index).getJSONObject("name").getString((String) jSONArray.getJSONObject(index).getJSONObject("name").keys().next());
                                    String string3 = jSONArray.getJSONObject(index).getJSONObject("categories").getJSONArray((String) jSONArray.getJSONObject(index).getJSONObject("categories").keys().next()).getString(0);
                                    // The play count is stored in the version field, and the sort
                                    // below uses VersionEntry's natural order.
                                    int gamePlays = jSONArray.getJSONObject(index).getInt("gamePlays");
                                    VersionEntry versionEntry = new VersionEntry();
                                    versionEntry.category = string3;
                                    versionEntry.link = UrlUtils.normalizeUrl(url);
                                    versionEntry.path = string;
                                    versionEntry.title = string2;
                                    versionEntry.version = gamePlays;
                                    gameList.add(versionEntry);
                                    index++;
                                }
                                // Sorting and then reversing gives descending natural order, and
                                // only the first 50 entries are kept; a list of 80 shrinks to its
                                // top 50.
                                Collections.sort(gameList);
                                Collections.reverse(gameList);
                                if (gameList.size() > 50) {
                                    // The sublist is copied before clear, because a subList view
                                    // cannot be used once its backing list has been structurally
                                    // changed.
                                    ArrayList topGames = new ArrayList<>(gameList.subList(0, 50));
                                    gameList.clear();
                                    gameList.addAll(topGames);
                                }
                            } catch (Exception e3) {
                                e3.printStackTrace();
                                // A parse error drops any entries already collected instead of
                                // keeping a partial list.
                                gameList.clear();
                            }
                        } else {
                            gameList.clear();
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        gameList.clear();
                    }
                    GamesFragment.games = gameList;
                }

                // Unlike games, gamesAdapter stays null after any failure, so this POST is tried
                // again on every run until it succeeds.
                if (GamesFragment.gamesAdapter == null) {
                    UserPreferences instance = UserPreferences.getInstance(GamesFragment.getContext());
                    FormBody2.Builder builder = new FormBody2.Builder();
                    // The form sends the app version, band source, language tag and hashedUserId
                    // under short field keys.
                    builder.add("a", AppUtils2.getVersionName(GamesFragment.getContext()));
                    builder.add("d", String.valueOf(instance.getBandSource()));
                    builder.add("l", Locale.getDefault().toLanguageTag());
                    builder.add("u", GamesFragment.hashedUserId);
                    FormBody2 build = builder.build();
                    String path = new String(new byte[]{103, 97, 109, 101, 115, 47, 108, 105, 115, 116});
                    HttpClient newClient = HttpRequests.newClient(20);
                    String requestUrl = AppStrings.buildSystemKey().concat(path);
                    try {
                        HttpRequest2 request = HttpRequests.postRequest(requestUrl, build);
                        try (HttpResponse execute = new HttpCall(newClient, request, false).execute()) {
                            // A non-success status is thrown so that the outer catch logs it
                            // together with the response code.
                            if (!execute.isSuccessful()) {
                                throw new Exception("failed: " + execute.code + " " + execute.toString());
                            }
                            if (execute.body != null) {
                                try {
                                    // Gson parses the body as RemoteDataBundle; a parse failure is
                                    // only logged and leaves the adapter null.
                                    GamesFragment.gamesAdapter = (RemoteDataBundle) new Gson().fromJson(execute.body.string(), RemoteDataBundle.class);
                                } catch (Exception e5) {
                                    e5.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                }

                // first and second carry the adapter callback and the RecyclerView that
                // GameProviderLoader fills on the UI handler.
                GamesFragment.uiHandler.post(new GameProviderLoader(this, (CallbackAdapter4) first, (RecyclerView) second));
                return;
            }
            // Cases 8 to 11 pass the Date range in milliseconds to HealthDataSync2 and reach the
            // holder through ActionTask2 instead of GSheetsHolder; case 9 passes the activity
            // itself, not its application context.
            case 8:
                HealthDataSync2.getInstance().syncHeartMonitorData(((ActionTask2) ((DialogClickListener2) owner).holder).activity.getApplicationContext(), ((Date) first).getTime(), ((Date) second).getTime(), false, false);
                return;
            case 9:
                HealthDataSync2.getInstance().syncSpo2Data(((ActionTask2) ((DialogClickListener2) owner).holder).activity, ((Date) first).getTime(), ((Date) second).getTime(), false, false);
                return;
            case 10:
                HealthDataSync2.getInstance().syncSteps(((ActionTask2) ((DialogClickListener2) owner).holder).activity.getApplicationContext(), ((Date) first).getTime(), ((Date) second).getTime(), false, false);
                return;
            case 11:
                HealthDataSync2.getInstance().syncSleepData(((ActionTask2) ((DialogClickListener2) owner).holder).activity.getApplicationContext(), ((Date) first).getTime(), ((Date) second).getTime(), false, false);
                return;
            // Highlights the View in first inside the Activity in second: if the view is hidden it
            // first tries to reveal it, then colours it and scrolls to it.
            case 12: {
                HighlightRequest clickTarget = (HighlightRequest) owner;
                int hiddenViewId = clickTarget.containerId;
                int buttonId = clickTarget.toggleId;
                Activity activity = (Activity) second;
                View view = (View) first;
                if (!view.isShown()) {
                    // FragmentWrapperActivity screens other than ButtonActivity reveal the view by
                    // toggling their settings panel, when a toggle id is set or settings mode is
                    // already above zero.
                    if (activity instanceof FragmentWrapperActivity && !(activity instanceof ButtonActivity)) {
                        if (buttonId > 0 || ((FragmentWrapperActivity) activity).settingsMode > 0) {
                            ((FragmentWrapperActivity) activity).toggleSettingsPanel();
                        }
                    } else {
                        // Other activities click the toggle button only when the container exists
                        // and is GONE (8), so the button is clicked only while the container is
                        // hidden.
                        if (buttonId > 0 && hiddenViewId > 0 && (activity.findViewById(hiddenViewId) != null && activity.findViewById(hiddenViewId).getVisibility() == 8)) {
                            activity.findViewById(buttonId).performClick();
                        }
                    }
                }
                // isShown is checked again after the reveal attempt; a view that is still hidden
                // gets the not-supported notice and no highlight.
                if (!view.isShown()) {
                    UiHelper.showNotice(activity, activity.getString(R.string.band_feature_not_supported));
                    return;
                } else {
                    view.setBackgroundColor(ContextCompat.getColor(activity, R.color.weight_result_yellow));
                    View scrollParent = UiFormatter.findScrollParent(view);
                    if (scrollParent != null) {
                        // The scroll is posted to the scroll parent instead of run directly, so it
                        // runs after the current message, once the reveal above has had a chance
                        // to take effect.
                        scrollParent.post(new ContinuationTask(28, view, scrollParent));
                        return;
                    }
                    return;
                }
            }
                // Reports the license state and gives feedback: when the report result equals
                // LicenseChecker.readByteY(86) one toast is shown; otherwise the AtomicBoolean in
                // first and the boolean array in second decide which notices appear.
                case 13:
                {
                    AtomicBoolean atomicBoolean = (AtomicBoolean) first;
                    LicenseChecker licenseChecker = new LicenseChecker();
                    LSActivity LSActivity = (LSActivity) owner;
                    if (licenseChecker.sendReport(LSActivity, false, true, Boolean.TRUE) == LicenseChecker.readByteY(86)) {
                        Toast.makeText(LSActivity, LSActivity.getString(LSActivity.getResources()
                                .getIdentifier(new String(Base64.decode("dmVyc2lvbl9wcm8=", 0)), "string",
                                        LSActivity.getPackageName())), 1).show();
                    } else {
                        // When launchOption is 3, only the error dialog is shown, and neither of
                        // the follow-up dialogs below.
                        if (LSActivity.launchOption == 3) {
                            LSActivity.showErrorDialog();
                        } else {
                            // When the flag is true, a dialog about the failed web request is
                            // shown, but only while the activity is neither destroyed nor
                            // finishing.
                            if (atomicBoolean.get()) {
                                if (!(LSActivity.isDestroyed() || LSActivity.isFinishing())) {
                                    new MaterialAlertDialogBuilder(LSActivity)
                                            .setTitle(LSActivity.getString(R.string.notice_alert_title))
                                            .setMessage(R.string.license_web_request_failed)
                                            .setPositiveButton(android.R.string.ok, null)
                                            .show();
                                }
                            } else {
                                // The string resource is found by name through getIdentifier at
                                // runtime; 1 is Toast.LENGTH_LONG.
                                Toast.makeText(LSActivity, LSActivity.getString(
                                        LSActivity.getResources().getIdentifier(new String(Base64.decode("dmVyc2lvbl9mcmVl", 0)), "string", LSActivity.getPackageName())),
                                        1).show();
                            }

                            // When the flag is false, an enabled data plan gets a non-cancelable
                            // dialog whose message is looked up by key; otherwise, if second[0] is
                            // set, a dialog joining two string resources is shown.
                            if (!atomicBoolean.get() && RegionUtils.isDataPlanEnabled(
                                    UserPreferences.getInstance(LSActivity.getApplicationContext()))) {
                                String messageKey = new String(new byte[]{
                                        98,97,110,100,98,98,115,95,108,105,99,101,110,115,101,95,101,114,114,111,114,
                                });
                                new MaterialAlertDialogBuilder(LSActivity)
                                        .setTitle(LSActivity.getString(R.string.notice_alert_title))
                                        .setMessage(AppUtils2.resolveString(LSActivity, messageKey))
                                        .setCancelable(false)
                                        .setPositiveButton(LSActivity.getString(android.R.string.ok),
                                                new CancelListener(19))
                                        .show();
                            } else {
                                if (!atomicBoolean.get() && ((boolean[]) second)[0]) {
                                    new MaterialAlertDialogBuilder(LSActivity)
                                            .setTitle(LSActivity.getString(R.string.notice_alert_title))
                                            .setMessage(LSActivity.getString(LSActivity.getResources().getIdentifier(
                                                    new String(Base64.decode("cHVyY2hhc2VfaW5jb21wbGV0ZV9kYXRh", 0)),
                                                    "string", LSActivity.getPackageName())) + "\n\n" +
                                                    LSActivity.getString(LSActivity.getResources()
                                                            .getIdentifier(new String(Base64.decode("bGljZW5zZV9hY2NvdW50X2hpbnQ=", 0)),
                                                                    "string", LSActivity.getPackageName())))
                                            .setCancelable(false)
                                            .setPositiveButton(LSActivity.getString(android.R.string.ok), new CancelListener(20))
                                            .show();
                                }
                            }
                        }
                    }
                    // Runs on every path out of the check, because no branch above returns early,
                    // so the license views always show the latest state.
                    LSActivity.refreshLicenseViews();
                    return;
                }
            // Here owner is the activity, first the ProgressDialog and second the email Intent;
            // case 15 uses a different order of arguments.
            case 14: {
                Activity activity2 = (Activity) owner;
                ProgressDialog progressDialog = (ProgressDialog) first;
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Intent createChooser = Intent.createChooser((Intent) second, activity2.getString(R.string.support_write_email));
                createChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity2.startActivity(createChooser);
                return;
            }
            // Same as case 14, but the activity is in first, the dialog in second and the Intent
            // in owner, and nothing happens when the activity is finishing or destroyed.
            case 15: {
                HelpCenterActivity activity2 = (HelpCenterActivity) first;
                ProgressDialog progressDialog = (ProgressDialog) second;
                if (!(activity2.isFinishing() || activity2.isDestroyed())) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Intent createChooser = Intent.createChooser((Intent) owner, activity2.getString(R.string.support_write_email));
                    createChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity2.startActivity(createChooser);
                    return;
                }
                return;
            }
            // A non-empty token in first is stored through a provider call under the key from
            // AlexaAudioManager.keySupplier, then confirmed and the login views refreshed; a null
            // or empty token shows a Token missing error instead.
            case 16: {
                AlexaFragment fragment = ((AuthorizeListener) owner).fragment;
                if (!TextUtils.isEmpty((String) first)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key", (String) AlexaAudioManager.keySupplier.get());
                    bundle.putString("value", (String) first);
                    ContentProviderDB.callProviderWithRetry((Context) second, "ce7077cc-b802-49cb-b2e3-44206d5c8bfb", bundle);
                    // The callback is optional, but the login visibility is updated in both cases.
                    if (fragment.callback != null) {
                        fragment.callback.showMessage(fragment.getString(R.string.done));
                    }
                    fragment.updateLoginVisibility(fragment.rootView);
                    return;
                }
                AlexaFragment.showLoginError(fragment.getContext(), "Token missing");
                return;
            }
            // Login errors are shown only while the fragment is attached, not being removed and
            // has a context; a null AuthError is reported with the text null.
            case 17: {
                Fragment fragment = ((AuthorizeListener) owner).fragment;
                if (!(fragment.isDetached() || fragment.isRemoving() || fragment.getContext() == null)) {
                    Context context = (Context) first;
                    AuthError authError = (AuthError) second;
                    String message;
                    if (authError != null) {
                        message = authError.getMessage();
                    } else {
                        message = "null";
                    }
                    AlexaFragment.showLoginError(context, message);
                    return;
                }
                return;
            }
            // Reached through case 19, where owner is the case-19 task and that task's own owner
            // is the AlexaFragment.
            case 18: {
                AlexaFragment alexaFragment = (AlexaFragment) ((TaskRunnable2) owner).owner;
                alexaFragment.updateButtonStates((View) first, (SmartAlarmTrigger) second);
                return;
            }
            case 19:
                // Reposts as case 18 on the main looper with this task as owner; for example type
                // 19 with owner F becomes type 18 whose owner.owner is F, so updateButtonStates
                // runs on the main thread.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable2(18, this, (View) first, (SmartAlarmTrigger) second));
                return;
            // Opens the watchface list screen with type 1 and the parcelable list from second,
            // unless the fragment is detached.
            case 20: {
                DialogClickHandler5 dialogClickHandler5 = (DialogClickHandler5) ((ActionRunnable4) owner).firstArg;
                if (!((WatchfaceFragment) dialogClickHandler5.owner).isDetached()) {
                    Intent createIntent2 = AppUtils2.createIntent((Context) first, WatchfacesList11Activity.class);
                    createIntent2.putExtra("type", 1);
                    createIntent2.putParcelableArrayListExtra("data", (ArrayList) second);
                    WatchfaceFragment item = (WatchfaceFragment) dialogClickHandler5.owner;
                    try {
                        TaskDispatcher taskDispatcher = item.resultLauncher;
                        // The result handler is set on the dispatcher before launching, so the
                        // result reaches this fragment's ChartSelectListener; launch failures are
                        // only logged.
                        taskDispatcher.second = new ChartSelectListener(item, 19);
                        ((ActivityResultLauncher) taskDispatcher.first).launch(createIntent2, null);
                        return;
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        return;
                    }
                }
                return;
            }
            case 21:
                WelcomeActivity.requestCompanionPairing((ActivityResultLauncher) second, (PairAction) owner, (Context) first);
                return;
            // Shows the ButtonAction's description, resolved with the row view's context, in the
            // TextView from first.
            case 22:
                ((TextView) first).setText(((ButtonAction) second).getDescription(((ButtonRowHolder) owner).view.getContext()));
                return;
            // Cases 23, 26 and 28 bind a session on the fragment's helper using the context and
            // coordinate pair; only case 28 catches and logs failures, including Errors.
            case 23:
                ((WorkoutsFragment2) owner).sessionManager.bindSession((Context) first, (CoordinatePair) second);
                return;
            // Cases 24 and 27 clear the chart by giving it an empty BarData and hide the view in
            // second (8 is GONE); nothing happens when the fragment is detached or being removed.
            case 24: {
                WorkoutsFragment2 workoutsFragment = (WorkoutsFragment2) ((WorkoutChartTask) owner).owner;
                if (!(workoutsFragment.isDetached() || workoutsFragment.isRemoving())) {
                    ((BarChart) first).setData(new BarData());
                    ((View) second).setVisibility(8);
                    return;
                }
                return;
            }
            // Recalculates the current workout's distance, then posts a TaskRunnable7 to the
            // Handler in first with heart data, the view and a step count.
            case 25: {
                WorkoutsFragment2 workoutsFragment = (WorkoutsFragment2) owner;
                if (workoutsFragment.currentWorkout != null) {
                    workoutsFragment.currentWorkout.calcDistance(workoutsFragment.getContext(), true);
                    int steps = 0;
                    // Steps are fetched with the current time only when the speed unit preference
                    // equals 2; otherwise 0 is passed.
                    if (UserPreferences.getInstance(workoutsFragment.getContext()).getWorkoutSpeedUnit(false) == 2) {
                        steps = WorkoutHelper.getInstance().getStepsSince(workoutsFragment.getContext(), new Date().getTime());
                    }
                    ((Handler) first).post(new TaskRunnable7(this, AppStateStore.getInstance().getHeartMonitorData(workoutsFragment.getContext()), (View) second, steps, 2));
                    return;
                }
                return;
            }
            case 26:
                ((WorkoutsFragment3) owner).workoutService.bindSession((Context) first, (CoordinatePair) second);
                return;
            case 27: {
                WorkoutsFragment3 workoutsFragment = (WorkoutsFragment3) ((WorkoutChartTask) owner).owner;
                if (!(workoutsFragment.isDetached() || workoutsFragment.isRemoving())) {
                    ((BarChart) first).setData(new BarData());
                    ((View) second).setVisibility(8);
                    return;
                }
                return;
            }
            case 28:
                try {
                    ((WorkoutsFragment) owner).helper.bindSession((Context) first, (CoordinatePair) second);
                    return;
                } catch (Throwable e8) {
                    e8.printStackTrace();
                    return;
                }
            // Any type not matched above loads the watchface list for the HomeFragment in owner.
            default: {
                HomeFragment homeFragment = (HomeFragment) owner;
                // Reload the remote watchface list when missing or older than two hours
                if (WatchfaceHelper.watchfaceList == null || System.currentTimeMillis() - WatchfaceHelper.lastRequestTime > 7200000) {
                    WatchfaceHelper.watchfaceList = WatchfaceHelper.loadRemoteWatchfaces(homeFragment.getContext());
                    // The timestamp is reset after each reload; for example a reload at time t
                    // keeps the cached list until t plus 7,200,000 ms.
                    WatchfaceHelper.lastRequestTime = System.currentTimeMillis();
                }
                // Builds the list UI through the fragment's UI runner, using the View and
                // RecyclerView from first and second.
                UiFormatter.runOnFragmentUi(homeFragment, new WatchfaceLoadTask(this, (View) first, (RecyclerView) second));
                return;
            }
        }
    }

    /**
     * Case 19 uses this constructor to build case 18; the arguments come in the order type, owner,
     * first, second, unlike the five-argument constructor.
     */
    public TaskRunnable2(int type, Object owner, Object first, Object second) {
        this.type = type;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
}
