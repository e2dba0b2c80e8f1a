/*
 * Shows the license status screen for three licenses: PRO, Addons2023 and Ext. onCreate sets up
 * the toolbar and hides the status icons and recover buttons. It then wires the buttons, adjusts
 * views by region and data-plan state, draws the current state with refreshLicenseViews and starts
 * a server check with checkLicense(false). refreshLicenseViews reads order ids from
 * UserPreferences fields by reflection, asks a different checker for each license, and prints a
 * bold upper-case status after each title. Server results arrive through LicenseResponseCallback
 * or LicenseFetchTask, and postResponse moves response bytes onto the main thread. The
 * DispatchReceiver registered in onCreate is unregistered in onDestroy.
 */
package com.mc.miband1.ui.ls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import unnamed.SyncTokens;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BaseActivity;
import unnamed.BaseInsetsActivity;
import unnamed.BundleFactory;
import unnamed.CancelListener;
import unnamed.ChatSyncTask;
import unnamed.ClickActionListener;
import unnamed.ClickListener2;
import unnamed.ColorMath;
import unnamed.DeferredAction;
import unnamed.DialogClickListener5;
import unnamed.DispatchReceiver;
import unnamed.FormBody2;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpRequest2;
import unnamed.HttpRequests;
import unnamed.LSActivityClickListener;
import unnamed.LicenseChecker2;
import unnamed.LicenseFetchTask;
import unnamed.LicenseResponseCallback;
import unnamed.MiscUtils;
import unnamed.PackageVerifier5;
import unnamed.ProFeatureChecker;
import unnamed.ReflectiveLoader;
import unnamed.RegionUtils;
import unnamed.SpannableBuilder;
import unnamed.StringUtils;
import unnamed.ThemeHelper;
import unnamed.ToastHolder;
import unnamed.UiFormatter;
import unnamed.WaterFormulaB;

public class LSActivity extends BaseInsetsActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set in onCreate from an int intent extra, defaulting to -1 when the extra is absent. The
     * values 2, 3 and 5 each schedule a delayed ToastHolder on one of the check buttons.
     */
    public int launchOption;
    /**
     * Built with this activity and the code 15. onCreate registers it with the permission from
     * AppStrings.supplierA, and onDestroy unregisters it.
     */
    public final DispatchReceiver receiver = new DispatchReceiver(this, 15);

    /**
     * Maps the stored license text to a state code. The data-plan test comes first, so when it
     * passes, 4 is returned without reading licenseJson at all. Otherwise two prefix tests choose
     * 3 or 5, and anything else gives 1. A null licenseJson throws NullPointerException, but only
     * on the non-data-plan path.
     */
    public static int resolveLicenseState(Context context, String licenseJson) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (RegionUtils.isDataPlanEnabled(userPreferences)) {
            return 4;
        }
        if (licenseJson.startsWith("")) {
            return 3;
        }
        if (licenseJson.startsWith("")) {
            return 5;
        }
        return 1;
    }

    /**
     * getDeclaredField looks only at fields declared on the runtime class of userPreferences, not
     * at inherited ones. A missing field, a null value, a non-String value or any reflection
     * exception all give "". Callers therefore treat an empty result as "no value" through
     * TextUtils.isEmpty.
     */
    public static String getPreferenceString(UserPreferences userPreferences, String name) {
        try {
            Field field = userPreferences.getClass().getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(userPreferences);
            if (value instanceof String) {
                return (String) value;
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static void openLicenseHelp(int option, Context context) {
        // -1 means the caller has no state, so it is derived from the stored string through
        // resolveLicenseState. That method returns only 1, 3, 4 or 5, so the 2 branch below is
        // reached only when a caller passes 2 directly.
        if (option == -1) {
            option = resolveLicenseState(context, AppUtils2.readString(UserPreferences.getInstance(context), new String(new byte[]{})));
        }
        // 3 opens the help URL from AppStrings, 2 opens WaterFormulaB(4), and every other value
        // opens WaterFormulaB(5). For example, option -1 with the data plan enabled resolves to 4
        // and opens WaterFormulaB(5).
        WebBrowserActivity.showHelp(context, option == 3 ? AppStrings.getHelpUrl().concat("") : option == 2 ? new WaterFormulaB(4).toString() : new WaterFormulaB(5).toString());
    }

    /**
     * Packs str, a sync token, the band MAC address and the band source into one string. It
     * encodes that string into a URI and opens it, trying a second URI when the first intent has
     * no handler.
     */
    public static void sendLicenseInfo(Activity activity, String str) {
        UserPreferences userPreferences = UserPreferences.getInstance(activity);
        String licenseKey = new String(new byte[]{});
        StringBuilder sb = StringUtils.startBuilder(str, "").append(SyncTokens.token());
        sb.append("").append(userPreferences.getMiBandMAC()).append("").append(userPreferences.getBandSource());
        // Flag 11 is Base64.URL_SAFE | NO_WRAP | NO_PADDING (8 + 2 + 1). The result has no '+',
        // '/', '=' or line breaks, so it can be placed in a URI without escaping.
        String b = Base64.encodeToString(sb.toString().getBytes(StandardCharsets.UTF_8), 11);
        Uri uri2 = Uri.parse(MiscUtils.concatFour("", licenseKey, "", b));
        Uri uri = Uri.parse("" + licenseKey + "" + b);
        Intent intent = new Intent("", uri);
        // The first intent is started only when some activity resolves it; otherwise the intent
        // built on uri2 is started instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent("", uri2));
        }
    }

    /**
     * With false, an asynchronous POST with an empty form body is sent to the system-key URL, and
     * the response goes to LicenseResponseCallback. With true, the fetch runs on a new plain
     * thread through LicenseFetchTask. onCreate uses the false path.
     */
    public final void checkLicense(boolean z) {
        String licenseUrl = new String(new byte[]{});
        if (!z) {
            // 20 is passed straight to the client factory.
            HttpClient client = HttpRequests.newClient(20);
            FormBody2 body = new FormBody2.Builder().build();
            HttpRequest2 request = HttpRequests.postRequest(AppStrings.buildSystemKey().concat(licenseUrl), body);
            new HttpCall(client, request, false).enqueue(new LicenseResponseCallback(this));
            return;
        }
        new Thread(new LicenseFetchTask(this, licenseUrl)).start();
    }

    public final void showErrorDialog() {
        // Showing a dialog on a finishing or destroyed activity throws BadTokenException, so this
        // returns early in that case. That matters because the method can be reached from late
        // network callbacks.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        String licenseLink = new String(new byte[]{});
        // The title resource is found by name at runtime through getIdentifier, and the message
        // through AppUtils2.getResourceString. OK closes through CancelListener(23); the neutral
        // "check" button runs DialogClickListener5(this, 15).
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this)
                .setTitle(getString(getResources().getIdentifier(new String(Base64.decode("", 0)), "", getPackageName())))
                .setMessage(AppUtils2.getResourceString(this, licenseLink)).setPositiveButton(android.R.string.ok,
                        new CancelListener(23)).setNeutralButton(getString(R.string.fixit_step1_check),
                        new DialogClickListener5(this, 15));
        builder.show();
    }

    @Override // android.app.Activity
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Reacts only to request 10231 with RESULT_OK (-1), non-null data and a true boolean
        // extra. It then shows two toasts and runs a ChatSyncTask whose result goes to
        // LicenseResponseCallback, the same callback checkLicense uses. super is called in every
        // case.
        if (i == 10231 && i2 == -1 && intent != null && intent.getBooleanExtra("", false)) {
            Toast.makeText(this, R.string.done, Toast.LENGTH_LONG).show();
            Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();
            new ChatSyncTask(this, SyncTokens.token(), "", UserPreferences.getInstance(getApplicationContext()), AppStrings.getLabelD(), new LicenseResponseCallback(this), true).execute();
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks it up.
        ThemeHelper.applyTheme(this);
        setContentView(R.layout.activity_license_status);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.license_status));
        int colorRes = ContextCompat.getColor(this, R.color.toolbarTab);
        // The same toolbarTab color is used for the status bar and the toolbar so the two match.
        AppUtils2.setStatusBarColor(getWindow(), colorRes, false);
        toolbar.setBackgroundColor(colorRes);
        final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        IntentFilter f = ColorMath.createIntentFilter("");
        String supplierPermission = (String) AppStrings.supplierA.get();
        // Flag 2 is ContextCompat.RECEIVER_EXPORTED, so other apps can send to the receiver, but
        // only if they hold supplierPermission. The null scheduler delivers broadcasts on the main
        // thread.
        ContextCompat.registerReceiver(this, this.receiver, f, supplierPermission, null, 2);
        findViewById(R.id.containerInternetWarning).setVisibility(View.GONE);
        // The reboot note stays visible only while ApplicationMC.sessionFlagH is set.
        if (!ApplicationMC.sessionFlagH) {
            findViewById(R.id.textViewLicenseReboot).setVisibility(View.GONE);
        }
        // All four icons start hidden, but refreshLicenseViews immediately sets the visibility of
        // each pair again from its license result.
        findViewById(R.id.imageViewPROLicenseStatusOk).setVisibility(View.GONE);
        findViewById(R.id.imageViewPROLicenseStatusNo).setVisibility(View.GONE);
        findViewById(R.id.imageViewExtLicenseStatusOk).setVisibility(View.GONE);
        findViewById(R.id.imageViewExtLicenseStatusNo).setVisibility(View.GONE);
        refreshLicenseViews();
        // The three recover buttons stay hidden in this code even though listeners are attached to
        // them below.
        findViewById(R.id.buttonRecoverPRO).setVisibility(View.GONE);
        findViewById(R.id.buttonRecoverAddons2023).setVisibility(View.GONE);
        findViewById(R.id.buttonRecoverExt).setVisibility(View.GONE);
        // LSActivityClickListener picks its action from the integer code. Codes 0 to 8, 10 and 11
        // are assigned here, and 9 is assigned to the Addons2023 help button inside
        // refreshLicenseViews.
        findViewById(R.id.buttonCheckPRO).setOnClickListener(new LSActivityClickListener(this, 10));
        findViewById(R.id.buttonRecoverPRO).setOnClickListener(new ClickListener2(this, 2));
        findViewById(R.id.buttonBuyPRO).setOnClickListener(new LSActivityClickListener(this, 11));
        findViewById(R.id.buttonCheckAddons2023).setOnClickListener(new LSActivityClickListener(this, 0));
        findViewById(R.id.buttonRecoverAddons2023).setOnClickListener(new ClickListener2(0));
        findViewById(R.id.buttonBuyAddons2023).setOnClickListener(new LSActivityClickListener(this, 1));
        findViewById(R.id.buttonCheckExt).setOnClickListener(new LSActivityClickListener(this, 2));
        findViewById(R.id.buttonRecoverExt).setOnClickListener(new ClickListener2(this, 1));
        findViewById(R.id.buttonBuyExt).setOnClickListener(new LSActivityClickListener(this, 3));
        findViewById(R.id.buttonHuaweiLicenseRestore).setOnClickListener(new LSActivityClickListener(this, 4));
        View helpButton = findViewById(R.id.buttonRuHelp);
        // The help button stays visible only in the Russian region or when the package named by
        // AppStrings.supplierU is installed. Its listener is attached either way.
        if (!RegionUtils.isRussianRegion(this) && !AppUtils2.isPackageInstalled(getApplicationContext(), (String) AppStrings.supplierU.get())) {
            helpButton.setVisibility(View.GONE);
        }
        helpButton.setOnClickListener(new LSActivityClickListener(this, 5));
        findViewById(R.id.buttonLicenseAccount).setOnClickListener(new LSActivityClickListener(this, 6));
        findViewById(R.id.buttonHelpLicenseRecover).setOnClickListener(new ClickActionListener(10, this, userPreferences));
        findViewById(R.id.buttonContactSupport).setOnClickListener(new LSActivityClickListener(this, 7));
        findViewById(R.id.buttonLicenseHelp).setOnClickListener(new LSActivityClickListener(this, 8));
        // The Huawei restore button is hidden here, and refreshLicenseViews hides it again when
        // PRO is active; nothing in this class makes it visible.
        findViewById(R.id.buttonHuaweiLicenseRestore).setVisibility(View.GONE);
        // There are three layouts for account-related views. With a data plan, the Ext section,
        // reboot note, recover help, account text and ref text are hidden and the account button
        // is shown. Each lookup is null-checked so a layout without that view is tolerated.
        if (RegionUtils.isDataPlanEnabled(userPreferences)) {
            View view = findViewById(R.id.containerExtLicense);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            View licenceReboot = findViewById(R.id.textViewLicenseReboot);
            if (licenceReboot != null) {
                licenceReboot.setVisibility(View.GONE);
            }
            View helpRecover = findViewById(R.id.buttonHelpLicenseRecover);
            if (helpRecover != null) {
                helpRecover.setVisibility(View.GONE);
            }
            View licenseAccount = findViewById(R.id.buttonLicenseAccount);
            if (licenseAccount != null) {
                licenseAccount.setVisibility(View.VISIBLE);
            }
            View accountText = findViewById(R.id.textViewAccount);
            if (accountText != null) {
                accountText.setVisibility(View.GONE);
            }
            View refText = findViewById(R.id.textViewRef);
            if (refText != null) {
                refText.setVisibility(View.GONE);
            }
        } else if (ThemeHelper.isSupported(this, true) && !RegionUtils.isChineseLocale()) {
            View licenseAccount = findViewById(R.id.buttonLicenseAccount);
            if (licenseAccount != null) {
                licenseAccount.setVisibility(View.GONE);
            }
        } else {
            View licenseAccount = findViewById(R.id.buttonLicenseAccount);
            if (licenseAccount != null) {
                licenseAccount.setVisibility(View.VISIBLE);
            }
        }
        // The network check starts only after the locally stored state has been drawn, so the
        // screen is filled before any server answer arrives.
        checkLicense(false);
        if (getIntent() != null) {
            this.launchOption = getIntent().getIntExtra("", -1);
            int typeCode = this.launchOption;
            if (typeCode == 2) {
                // postDelayed on the button view runs the ToastHolder on the UI thread 500 ms
                // later, after the first layout pass. Launch option 2 uses variant 0 and option 3
                // uses variant 2, both on the PRO check button, while option 5 uses variant 1 on
                // the Addons2023 check button.
                findViewById(R.id.buttonCheckPRO).postDelayed(new ToastHolder(this, 0), 500L);
            } else if (typeCode == 5) {
                findViewById(R.id.buttonCheckAddons2023).postDelayed(new ToastHolder(this, 1), 500L);
            } else if (typeCode == 3) {
                findViewById(R.id.buttonCheckPRO).postDelayed(new ToastHolder(this, 2), 500L);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears pendingPurchaseCallback on the activity currently held by
        // ApplicationMC.activityRef, checking both the holder and its target for null first.
        if (ApplicationMC.activityRef != null && ApplicationMC.activityRef.get() != null) {
            ((BaseActivity) ApplicationMC.activityRef.get()).pendingPurchaseCallback = null;
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so any exception here is swallowed and destruction can finish.
        try {
            unregisterReceiver(this.receiver);
        } catch (Exception ignored) {
        }
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Only the toolbar's up/home item is handled here, by finishing; every other item goes to
        // the superclass.
        if (itemId != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    /**
     * Redraws all three license sections from stored state: order id text, ok/no icon, buy button
     * and a bold status label. onCreate calls it, and it may be called again to refresh the
     * screen.
     */
    public final void refreshLicenseViews() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        TextView statusTextView = (TextView) findViewById(R.id.textViewLicensePro);
        TextView orderIdTextView = (TextView) findViewById(R.id.textViewOrderIdPRO);
        View activeIcon = findViewById(R.id.imageViewPROLicenseStatusOk);
        View inactiveIcon = findViewById(R.id.imageViewPROLicenseStatusNo);
        String field = getPreferenceString(userPreferences, new String(new byte[]{}));
        // When the first order-id field is empty, a string resource is shown instead. Which
        // resource is used depends on whether the second field is also empty.
        if (TextUtils.isEmpty(field)) {
            String purchaseKey = getPreferenceString(userPreferences, new String(new byte[]{}));
            if (TextUtils.isEmpty(purchaseKey)) {
                orderIdTextView.setText(getString(getResources().getIdentifier(new String(Base64.decode("", 0)), "", getPackageName())));
            } else {
                orderIdTextView.setText(getString(getResources().getIdentifier(new String(Base64.decode("", 0)), "", getPackageName())));
            }
        } else {
            orderIdTextView.setText(field);
        }
        String upperCase;
        // PRO counts as active only when PackageVerifier5's flag equals getSlotIndexed(126).
        boolean active = new PackageVerifier5().getFlag(getApplicationContext()) == PackageVerifier5.getSlotIndexed(126);
        // When active, the buy button, order id and Huawei restore button are hidden. When
        // inactive, the buy button and order id are shown, but the Huawei button is left as it
        // was.
        if (active) {
            upperCase = getString(R.string.activated).toUpperCase();
            findViewById(R.id.buttonBuyPRO).setVisibility(View.GONE);
            activeIcon.setVisibility(View.VISIBLE);
            inactiveIcon.setVisibility(View.GONE);
            orderIdTextView.setVisibility(View.GONE);
            findViewById(R.id.buttonHuaweiLicenseRestore).setVisibility(View.GONE);
        } else {
            upperCase = getString(R.string.not_activated).toUpperCase();
            findViewById(R.id.buttonBuyPRO).setVisibility(View.VISIBLE);
            activeIcon.setVisibility(View.GONE);
            inactiveIcon.setVisibility(View.VISIBLE);
            orderIdTextView.setVisibility(View.VISIBLE);
        }
        // The label is the title, two plain spaces, then the upper-cased status in bold.
        SpannableBuilder spannableBuilder = new SpannableBuilder(getString(R.string.in_app_purchase_pro_title));
        spannableBuilder.appendPlain("  ");
        spannableBuilder.appendSpan(upperCase, new StyleSpan(Typeface.BOLD));
        statusTextView.setText(spannableBuilder);
        TextView weatherStatusTextView = (TextView) findViewById(R.id.textViewLicenseAddons2023);
        TextView weatherOrderIdTextView = (TextView) findViewById(R.id.textViewOrderIdAddons2023);
        View weatherActiveIcon = findViewById(R.id.imageViewAddons2023LicenseStatusOk);
        View weatherInactiveIcon = findViewById(R.id.imageViewAddons2023LicenseStatusNo);
        String b = getPreferenceString(userPreferences, new String(new byte[]{}));
        if (TextUtils.isEmpty(b)) {
            if (TextUtils.isEmpty(getPreferenceString(userPreferences, new String(new byte[]{})))) {
                weatherOrderIdTextView.setText(getString(getResources().getIdentifier(new String(Base64.decode("", 0)), "", getPackageName())));
            } else {
                weatherOrderIdTextView.setText(getString(getResources().getIdentifier(new String(Base64.decode("", 0)), "", getPackageName())));
            }
        } else {
            weatherOrderIdTextView.setText(b);
        }
        // This result only picks the suffix appended to the Addons2023 status text; it does not
        // decide activation.
        boolean launchPackage = LicenseChecker2.getInstance().isLicensed(getApplicationContext());
        // Reflective license validation; the level checks only guard filler blocks.
        ReflectiveLoader weatherLookup = new ReflectiveLoader();
        Context appContext = getApplicationContext();
        int level = weatherLookup.checkLevel;
        int junkLimit = weatherLookup.junkLimit;
        if (level < junkLimit) {
            Object[] objects = new Object[164];
            objects[0] = BundleFactory.create("", "");
            for (int idx = 0; idx < 90; idx++) {
                objects[idx] = idx;
            }
        }
        if (weatherLookup.checkLevel < junkLimit) {
            BaseBundle bundle = new Bundle();
            String[] strings = new String[158];
            strings[0] = "";
            for (int idx = 0; idx < 45; idx++) {
                strings[idx] = String.valueOf(idx);
            }
            bundle.putString("", "");
            bundle.putInt("", 150);
        }
        int fieldJunkLimit = weatherLookup.fieldJunkLimit;
        int secondLevel = weatherLookup.checkLevel;
        int junkLimit2 = weatherLookup.junkLimit;
        if (secondLevel < junkLimit2) {
            Object[] objects = new Object[153];
            objects[0] = BundleFactory.create("", "");
            for (int idx = 0; idx < 58; idx++) {
                objects[idx] = idx;
            }
        }
        if (weatherLookup.checkLevel < junkLimit2) {
            Object[] objects = new Object[108];
            objects[0] = BundleFactory.create("", "");
            for (int idx = 0; idx < 88; idx++) {
                objects[idx] = idx;
            }
        }
        int thirdLevel = weatherLookup.checkLevel;
        int stringJunkLimit = weatherLookup.stringJunkLimit;
        if (thirdLevel < stringJunkLimit) {
            String text = "";
            for (int idx = 0; idx < 90; idx++) {
                text = text.concat("".substring(idx));
            }
        }
        // Fetches the license holder object from the application context. If it is null, the whole
        // check skips to the fallback failure status at the end of the statusCheck block.
        Object contextObj = weatherLookup.loadLicenseData(appContext);
        if (weatherLookup.checkLevel < junkLimit2) {
            Object[] objects = new Object[141];
            objects[0] = BundleFactory.create("", "");
            for (int idx = 0; idx < 94; idx++) {
                objects[idx] = idx;
            }
        }
        int status;
        // Every path that leaves this block with break statusCheck has set status first. Any other
        // exit falls through to the decodeFailCode(86) assignment below.
        statusCheck:
        {
            if (contextObj != null) {
                if (weatherLookup.checkLevel < junkLimit2) {
                    String[] parts = "".toLowerCase().split("");
                    for (String part : parts) {
                        "".contains(part);
                    }
                }
                int fourthLevel = weatherLookup.checkLevel;
                int reflectJunkLimit = weatherLookup.reflectJunkLimit;
                if (fourthLevel < reflectJunkLimit) {
                    try {
                        Class<?> decoyClass = Class.forName("");
                        try {
                            decoyClass.getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    } catch (Exception ignored) {
                    }
                }
                // break validation and any caught exception both jump to just after this try. From
                // there, control reaches the failure status assigned at the end of the statusCheck
                // block.
                validation:
                try {
                    int splitJunkLimit = weatherLookup.splitJunkLimit;
                    if (weatherLookup.checkLevel < splitJunkLimit) {
                        String[] parts = "".split("");
                        String[] otherParts = "".split("");
                        int min = Math.min(parts.length, otherParts.length);
                        int index = 0;
                        while (index < min) {
                            if (weatherLookup.parseNumber(otherParts[index]) == 0) {
                                index++;
                            }
                        }
                    }
                    if (weatherLookup.checkLevel < fieldJunkLimit) {
                        try {
                            Field decoyField = weatherLookup.getClass().getDeclaredField("");
                            decoyField.setAccessible(true);
                            decoyField.set(weatherLookup, "");
                        } catch (Exception ignored) {
                        }
                    }
                    // The encrypted license text is read from a field of the holder object; a
                    // non-String value becomes "".
                    Object value = weatherLookup.readField(contextObj, new String(new byte[]{}));
                    String licenseInfo = value instanceof String ? (String) value : "";
                    if (weatherLookup.checkLevel < fieldJunkLimit) {
                        int[] pixels = new int[32193];
                        for (int row = 0; row < 219; row++) {
                            for (int col = 0; col < 147; col++) {
                                int pixel = pixels[row * 147 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                        pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    // An empty license string ends the check as not activated.
                    if (ReflectiveLoader.isEmptyValue(licenseInfo)) {
                        break validation;
                    }
                    if (weatherLookup.checkLevel < weatherLookup.bundleJunkLimit) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        bundle.putString("", "");
                    }
                    int fifthLevel = weatherLookup.checkLevel;
                    if (fifthLevel < stringJunkLimit) {
                        // In this case the check ends with failCodeString before any decryption is
                        // attempted.
                        status = weatherLookup.failCodeString;
                        break statusCheck;
                    }
                    if (fifthLevel < junkLimit2) {
                        BaseBundle bundle = new Bundle();
                        String[] strings = new String[162];
                        strings[0] = "";
                        for (int idx = 0; idx < 33; idx++) {
                            strings[idx] = String.valueOf(idx);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 199);
                    }
                    // Loads a cipher class by name and gets two static methods from it: a
                    // no-argument method that returns a key, and a method taking (Object, String)
                    // that decrypts licenseInfo with that key into a byte[]. A missing class or
                    // method throws and lands in the catch below.
                    Class<?> cls = Class.forName(ReflectiveLoader.cipherClassName());
                    if (weatherLookup.checkLevel < reflectJunkLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception ignored) {
                        }
                    }
                    Method invokeMethod = cls.getDeclaredMethod(ReflectiveLoader.keyMethodName(), null);
                    if (weatherLookup.checkLevel < junkLimit2) {
                        BaseBundle bundle = new Bundle();
                        String[] strings = new String[179];
                        strings[0] = "";
                        for (int idx = 0; idx < 29; idx++) {
                            strings[idx] = String.valueOf(idx);
                        }
                        bundle.putString("", "");
                        bundle.putInt("", 117);
                    }
                    int sixthLevel = weatherLookup.checkLevel;
                    if (sixthLevel < reflectJunkLimit) {
                        status = weatherLookup.failCodeReflect;
                        break statusCheck;
                    }
                    if (sixthLevel < junkLimit2) {
                        Object[] objects = new Object[173];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int idx = 0; idx < 32; idx++) {
                            objects[idx] = idx;
                        }
                    }
                    Object result = invokeMethod.invoke(null, null);
                    if (weatherLookup.checkLevel < fieldJunkLimit) {
                        try {
                            Field decoyField = weatherLookup.getClass().getDeclaredField("");
                            decoyField.setAccessible(true);
                            decoyField.set(weatherLookup, "");
                        } catch (Exception ignored) {
                        }
                    }
                    Method invokeMethod2 = cls.getDeclaredMethod(ReflectiveLoader.decryptMethodName(), Object.class, String.class);
                    if (weatherLookup.checkLevel < junkLimit2) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (weatherLookup.checkLevel < splitJunkLimit) {
                        status = weatherLookup.failCodeSplit;
                        break statusCheck;
                    }
                    // The decrypted bytes are turned into a String with the platform default
                    // charset, then split into fields. Field 0 is an id and field 1 is a number.
                    // Fewer than two fields makes the index below throw, which the catch turns
                    // into a failure.
                    String[] licenseFields = weatherLookup.splitFields(new String((byte[]) invokeMethod2.invoke(null, result, licenseInfo)));
                    if (weatherLookup.checkLevel < junkLimit2) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    int number = weatherLookup.parseNumber(licenseFields[1]);
                    if (weatherLookup.checkLevel < junkLimit2) {
                        Object[] objects = new Object[116];
                        BaseBundle bundle = new Bundle();
                        bundle.putString("", "");
                        objects[0] = bundle;
                        for (int idx = 0; idx < 49; idx++) {
                            objects[idx] = idx;
                        }
                    }
                    // The decrypted id must equal the holder's own id field, so a license taken
                    // from another holder fails here.
                    if (!licenseFields[0].equals(weatherLookup.readString(contextObj, ReflectiveLoader.idFieldName()))) {
                        break validation;
                    }
                    // The number must be a multiple of at least one of the two divisors. For
                    // example, with divisors 4 and 6, 18 passes because 18 % 6 == 0, while 10
                    // fails both and ends as not activated.
                    if (number % weatherLookup.validDivisor != 0 && number % weatherLookup.altDivisor != 0) {
                        break validation;
                    }
                    if (weatherLookup.checkLevel < fieldJunkLimit) {
                        int[] pixels = new int[34438];
                        for (int row = 0; row < 134; row++) {
                            for (int col = 0; col < 257; col++) {
                                int pixel = pixels[row * 257 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                        pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    if (weatherLookup.checkLevel < junkLimit2) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception ignored) {
                        }
                    }
                    // The value 58 is stored only when every test has passed. Like each fail code
                    // and the fallback, it is later compared with decodeOkCode(37) to decide the
                    // displayed state.
                    status = 58;
                    break statusCheck;
                } catch (Exception e) {
                    if (weatherLookup.checkLevel < fieldJunkLimit) {
                        try {
                            Field decoyField = weatherLookup.getClass().getDeclaredField("");
                            decoyField.setAccessible(true);
                            decoyField.set(weatherLookup, "");
                        } catch (Exception ignored) {
                        }
                    }
                    // Exceptions from reflection, decryption or parsing are only logged; the
                    // section then shows as not activated.
                    e.printStackTrace();
                    if (weatherLookup.checkLevel < junkLimit2) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                }
                if (weatherLookup.checkLevel < stringJunkLimit) {
                    String text = "";
                    for (int idx = 0; idx < 70; idx++) {
                        text = text.concat("".substring(idx));
                    }
                }
            }
            status = ReflectiveLoader.decodeFailCode(86);
        }
        String upperCase2;
        // The Addons2023 section shows as activated only when status equals decodeOkCode(37). In
        // either case launchPackage picks the suffix, and the whole label is upper-cased.
        if (status == ReflectiveLoader.decodeOkCode(37)) {
            upperCase2 = new StringBuilder().append(getString(R.string.activated)).append(launchPackage ? "" : "").toString().toUpperCase();
            findViewById(R.id.buttonBuyAddons2023).setVisibility(View.GONE);
            weatherActiveIcon.setVisibility(View.VISIBLE);
            weatherInactiveIcon.setVisibility(View.GONE);
            weatherOrderIdTextView.setVisibility(View.GONE);
        } else {
            upperCase2 = new StringBuilder().append(getString(R.string.not_activated)).append(launchPackage ? "" : "").toString().toUpperCase();
            findViewById(R.id.buttonBuyAddons2023).setVisibility(View.VISIBLE);
            weatherActiveIcon.setVisibility(View.GONE);
            weatherInactiveIcon.setVisibility(View.VISIBLE);
            weatherOrderIdTextView.setVisibility(View.VISIBLE);
        }
        SpannableBuilder spannableBuilder2 = new SpannableBuilder(getString(R.string.in_app_purchase_addons2023_title));
        spannableBuilder2.appendPlain("  ");
        spannableBuilder2.appendSpan(upperCase2, new StyleSpan(Typeface.BOLD));
        weatherStatusTextView.setText(spannableBuilder2);
        // Attached here rather than in onCreate, so every refresh attaches a new listener with
        // code 9.
        findViewById(R.id.buttonHelpAddons2023).setOnClickListener(new LSActivityClickListener(this, 9));
        ApplicationMC applicationByFirstByte = ApplicationMC.instance;
        TextView licenseTextView = (TextView) findViewById(R.id.textViewLicenseExt);
        TextView licenseOrderIdTextView = (TextView) findViewById(R.id.textViewOrderIdExt);
        View activeIconView = findViewById(R.id.imageViewExtLicenseStatusOk);
        View closeIconView = findViewById(R.id.imageViewExtLicenseStatusNo);
        // The Ext order id follows the same two-field fallback as the PRO and Addons2023 sections
        // above.
        String fieldEB = getPreferenceString(userPreferences, new String(new byte[]{}));
        if (TextUtils.isEmpty(fieldEB)) {
            if (TextUtils.isEmpty(getPreferenceString(userPreferences, new String(new byte[]{})))) {
                licenseOrderIdTextView.setText(getString(getResources().getIdentifier(new String(Base64.decode("", 0)), "", getPackageName())));
            } else {
                licenseOrderIdTextView.setText(getString(getResources().getIdentifier(new String(Base64.decode("", 0)), "", getPackageName())));
            }
        } else {
            licenseOrderIdTextView.setText(fieldEB);
        }
        String upperCase3;
        // Ext counts as active when ProFeatureChecker.checkStatus(context, false) equals
        // statusCode(89).
        if (new ProFeatureChecker().checkStatus(getApplicationContext(), false) == ProFeatureChecker.statusCode(89)) {
            upperCase3 = getString(R.string.activated).toUpperCase();
            findViewById(R.id.buttonBuyExt).setVisibility(View.GONE);
            activeIconView.setVisibility(View.VISIBLE);
            closeIconView.setVisibility(View.GONE);
            licenseOrderIdTextView.setVisibility(View.GONE);
        } else {
            upperCase3 = getString(R.string.not_activated).toUpperCase();
            findViewById(R.id.buttonBuyExt).setVisibility(View.VISIBLE);
            activeIconView.setVisibility(View.GONE);
            closeIconView.setVisibility(View.VISIBLE);
            licenseOrderIdTextView.setVisibility(View.VISIBLE);
        }
        SpannableBuilder spannableBuilder3 = new SpannableBuilder(getString(R.string.in_app_purchase_3rd_app_title));
        spannableBuilder3.appendPlain("  ");
        spannableBuilder3.appendSpan(upperCase3, new StyleSpan(Typeface.BOLD));
        licenseTextView.setText(spannableBuilder3);
    }

    /**
     * Can be called from any thread, such as a network callback. Bytes arriving after the activity
     * started finishing are dropped. Otherwise DeferredAction(15, this, bytes) is posted to the
     * main looper, so any view changes it makes happen on the UI thread. The activity can still
     * finish between the post and the run.
     */
    public final void postResponse(byte[] bArr) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new DeferredAction(15, this, bArr));
    }
}
