/*
 * Settings screen for AI quick replies: it shows the user's credit balance, buys credits, shows
 * rewarded ads and opens the test, tutorial and customise entries. onCreate builds the toolbar and
 * makes sure a user UID exists. It then creates the credit client and the ad holder, wires four
 * click handlers, shows the balance and posts a signed request whose reply goes to an
 * ActivityCallback. showRewardedAd and sendPrompt are triggered later from the UI. Leaving through
 * back or home saves preferences before finishing, and onDestroy releases the credit client.
 */
package com.mc.miband1.ui.ai;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.UUID;

import unnamed.ActionCallback;
import unnamed.ActivityCallback;
import unnamed.AdManager;
import unnamed.AdUnitIds;
import unnamed.AiCredits;
import unnamed.AiSettingsClickHandler;
import unnamed.AiUiCallback;
import unnamed.AnalyticsLogger;
import unnamed.AppStrings;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.BuildConstants;
import unnamed.CallbackAdapter2;
import unnamed.FormBody2;
import unnamed.HexAesCipher;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpRequest2;
import unnamed.HttpRequests;
import unnamed.IntModeProvider;
import unnamed.OptionChangeListener;
import unnamed.PurchaseHelper;
import unnamed.PurchaseVerifier;
import unnamed.ResultCallback3;
import unnamed.RewardState;
import unnamed.RewardedAdLoadCallback;
import unnamed.SleepNotifyCallback;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class AiSettingsActivity extends BaseInsetsActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Created in onCreate. updateCreditsLabel writes into it, so that method can be called only
     * after onCreate has set it.
     */
    public PurchaseHelper purchaseHelper;
    /**
     * Set to true by sendPrompt before the client call.
     */
    public boolean requestInFlight;
    /**
     * Stays null if the AdManager constructor threw in onCreate. showRewardedAd then shows a
     * notice and returns instead of loading.
     */
    public AdManager rewardedAdHolder;
    /**
     * Stays null if its constructor threw in onCreate. onDestroy checks for null, and in
     * sendPrompt any exception lands in the catch, which logs a failure event.
     */
    public AiCredits aiClient;
    /**
     * Created in the constructor and handed to AiCredits in onCreate, so the client can report
     * back to this activity.
     */
    public final AiUiCallback uiCallback;

    public AiSettingsActivity() {
        this.uiCallback = new AiUiCallback(this);
    }

    /**
     * Builds two lines: the token count, then an estimate of replies using integer division by
     * 300. For example, 1000 tokens gives 1000 on the first line and "~ 3" on the second, each
     * followed by its lower-cased label.
     */
    public final void updateCreditsLabel() {
        int tokens = UserPreferences.getInstance(getApplicationContext()).getTokensAvailable();
        PurchaseHelper linkLabel = this.purchaseHelper;
        StringBuilder sb = new StringBuilder();
        sb.append(tokens).append(" ").append(getString(R.string.ai_credits).toLowerCase()).append("\n");
        sb.append("~ ").append(UserPreferences.getInstance(getApplicationContext()).getTokensAvailable() / 300).append(" ").append(getString(R.string.ai_estimated_replies).toLowerCase());
        linkLabel.setText(sb.toString());
    }

    /**
     * A null or empty argument is replaced, so the client call and the logged event name never
     * receive null. If the client throws, the same name with "_failed" appended is logged instead.
     */
    public final void sendPrompt(String str) {
        if (TextUtils.isEmpty(str)) {
            str = new String(new byte[]{});
        }
        this.requestInFlight = true;
        try {
            this.aiClient.startPurchase(str);
            AnalyticsLogger.logEventWithValue(getApplicationContext(), str, null);
        } catch (Exception e) {
            AnalyticsLogger.logEventWithValue(getApplicationContext(), str + "_failed", null);
        }
    }

    public final void showRewardedAd() {
        // Makes sure a UID exists, in the same way onCreate does, before an ad is requested.
        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        if (TextUtils.isEmpty(instance.getUserUID())) {
            instance.setUserUID(UUID.randomUUID().toString().toLowerCase().replace("-", "").trim());
            instance.savePreferences(getApplicationContext());
        }
        if (this.rewardedAdHolder == null) {
            UiHelper.showNotice(this, "No ads available - retry later");
            return;
        }
        // The progress dialog is given to both callbacks below, so they can dismiss it when the
        // load ends.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setTitle(getString(R.string.loading));
        progressDialog.setMessage(getString(R.string.purchase_checking_wait));
        progressDialog.show();
        AdManager adManager = this.rewardedAdHolder;
        RewardState rewardState = new RewardState();
        SleepNotifyCallback sleepNotifyCallback = new SleepNotifyCallback(0, this, progressDialog);
        ResultCallback3 resultCallback = new ResultCallback3(0, this, progressDialog);
        // A load is already running.
        if (adManager.loading) {
            return;
        }
        // The flag is raised and the previous ad cleared before the load starts. A call made while
        // this load is pending then takes the early return above.
        adManager.loading = true;
        adManager.rewardedAd = null;
        RewardedAd.load(this, AdUnitIds.rewardedUnitId, new AdRequest.Builder().build(),
                new RewardedAdLoadCallback(adManager, this, rewardState, resultCallback, sleepNotifyCallback));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 10119 only dereferences aiClient. Every other code is passed to the
        // superclass and nothing more happens.
        if (i == 10119) {
            this.aiClient.getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_ai_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.quick_reply_ai));
        int toolbarTab = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarTab, false);
        toolbar.setBackgroundColor(toolbarTab);
        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        // A new UID is a random UUID, lower-cased with its dashes removed, giving 32 hex
        // characters. It is saved at once so later reads see it.
        if (TextUtils.isEmpty(instance.getUserUID())) {
            instance.setUserUID(UUID.randomUUID().toString().toLowerCase().replace("-", "").trim());
            instance.savePreferences(getApplicationContext());
        }
        // Each construction is guarded, so a failure leaves its field null and the screen still
        // opens.
        try {
            this.aiClient = new AiCredits(this, this.uiCallback);
        } catch (Exception e) {
        }
        try {
            this.rewardedAdHolder = new AdManager(this);
        } catch (Exception e2) {
        }
        this.purchaseHelper = new PurchaseHelper();
        this.purchaseHelper.attach(this, new CallbackAdapter2(this, 0));
        String[] strArr = {getString(R.string.ai_provider_notify), "(more to come)"};
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeProvider), new IntModeProvider(0), strArr, 0, findViewById(R.id.textViewProviderValue), new OptionChangeListener());
        // The provider picker is bound first and then hidden; 8 is View.GONE.
        UiHelper.setVisibilityWithLine(8, findViewById(R.id.relativeProvider));
        // One handler class serves all four rows, told apart by the index 0 to 3.
        findViewById(R.id.buttonTokensBuy).setOnClickListener(new AiSettingsClickHandler(this, 0));
        findViewById(R.id.relativeTest).setOnClickListener(new AiSettingsClickHandler(this, 1));
        findViewById(R.id.relativeTutorial).setOnClickListener(new AiSettingsClickHandler(this, 2));
        findViewById(R.id.relativeCustomize).setOnClickListener(new AiSettingsClickHandler(this, 3));
        updateCreditsLabel();
        PurchaseVerifier instance2 = PurchaseVerifier.getInstance();
        ActivityCallback callback = new ActivityCallback(this, 2);
        instance2.getClass();
        UserPreferences instance3 = UserPreferences.getInstance(this);
        // Without a UID the request is not sent, and the callback receives 0.
        if (TextUtils.isEmpty(instance3.getUserUID())) {
            callback.handle(0);
            return;
        }
        String suffix = new String(new byte[]{});
        String[] parts = BuildConstants.separators;
        // The separator joins entries 5, 4 and 5 of BuildConstants.separators.
        String separator = parts[5] + parts[4] + parts[5];
        int versionCode = AppUtils.getVersionCode(this);
        String hex;
        String sign;
        try {
            HexAesCipher cipher = new HexAesCipher();
            // The timestamp is in whole seconds, so 5000 ms becomes 5. It is joined to the suffix
            // with an underscore, then encrypted and hex-encoded.
            String str = System.currentTimeMillis() / 1000L + "_" + suffix;
            hex = HexAesCipher.toHex(cipher.encrypt(str));
            // The signature is one encrypted hex string: a stored string, a stored int, the
            // version code and the package name, each followed by the separator. Any exception
            // here sends null to the callback and returns without a request.
            sign = HexAesCipher.toHex(cipher.encrypt(AppUtils2.readString(instance3, new String(new byte[]{})) + separator + AppUtils2.readInt(instance3, new String(new byte[]{}), 0) + separator + versionCode + separator + getPackageName() + separator));
        } catch (Exception e3) {
            e3.printStackTrace();
            callback.handle(null);
            return;
        }
        HttpClient newClient = HttpRequests.newClient(20);
        FormBody2.Builder builder = new FormBody2.Builder();
        // Three form fields are sent in this order: the encrypted timestamp, the UID and the
        // signature.
        builder.add("", hex);
        builder.add("", instance3.getUserUID());
        builder.add("", sign);
        FormBody2 build = builder.build();
        String path = new String(new byte[]{});
        HttpRequest2 postRequest = HttpRequests.postRequest(AppStrings.getWrappedName().concat(path), build);
        // The reply is handed to an ActionCallback that wraps the callback built above.
        new HttpCall(newClient, postRequest, false).enqueue(new ActionCallback(callback, this, false, 23));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // The null check covers a failed construction in onCreate. Any exception thrown by
            // release is ignored so the activity can finish being destroyed.
            if (this.aiClient != null) {
                this.aiClient.release();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. Back saves preferences, finishes and consumes the event,
        // while every other key goes to the superclass.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        Context applicationContext = getApplicationContext();
        instance.savePreferences(applicationContext);
        finish();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home button acts like the back key: it saves preferences and finishes. Any
        // other menu item goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        Context applicationContext = getApplicationContext();
        UserPreferences.getInstance(applicationContext).savePreferences(applicationContext);
        finish();
        return true;
    }
}
