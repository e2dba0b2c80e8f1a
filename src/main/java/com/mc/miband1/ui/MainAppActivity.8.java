package com.mc.miband1.ui;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.ump.ConsentInformation;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.UserProfileActivity;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import unnamed.MarkerInterface;
import unnamed.AppsNotificationCallback;
import unnamed.ButtonFragmentListener;
import unnamed.FragmentHost;
import unnamed.TaggedSource;
import unnamed.AppUtils2;
import unnamed.ResultCallback;
import unnamed.FragmentCallback2;
import unnamed.Refreshable2;
import unnamed.MiFitConflictHelper;
import unnamed.Refreshable3;
import unnamed.MainAppTask;
import unnamed.BaseActivity;
import unnamed.PairingCallback;
import unnamed.SettingsListener;
import unnamed.IntegrityChecker6;
import unnamed.TypedSource;
import unnamed.ProgressCallback;
import unnamed.UiFormatter;
import unnamed.BaseMarker;
import unnamed.AppsCallback;
import unnamed.LocalBroadcastHelper;
import unnamed.AdManager;
import unnamed.BundleFactory;
import unnamed.ActivityHost;
import unnamed.ChoiceClickListener;
import unnamed.Tracker;
import unnamed.Refreshable5;
import unnamed.RemindersListener;
import unnamed.ConsentHelper;
import unnamed.AnalyticsLogger;
import unnamed.AlarmsHost;
import unnamed.HomeCallbacks;
import unnamed.ChartDataSource;
import unnamed.ColorMath;
import unnamed.MainMenuClickListener;
import unnamed.DialogListener;
import unnamed.PageCallback;
import unnamed.DataListener;
import unnamed.ScreenCallback;
import unnamed.SyncListener;

public class MainAppActivity extends BaseActivity implements
        Refreshable5,
        AppsNotificationCallback,
        PageCallback,
        TypedSource, TaggedSource, ChartDataSource, MarkerInterface, SettingsListener, Refreshable2, ProgressCallback,
        DataListener, ButtonFragmentListener, HomeCallbacks, PairingCallback, AlarmsHost, FragmentHost, DialogListener, SyncListener, BaseMarker, FragmentCallback2, Refreshable3, AppsCallback, ScreenCallback, RemindersListener, ResultCallback, ActivityHost {

    public ConsentHelper adManager2;
    public CustomViewPager viewPager;
    public boolean modeChanged;

    // Hides ads and pro-only views when the pro state is active, otherwise loads the bottom ad.
    public final void updateAdsVisibility() {
        // The last pro check is reset before the license state is queried.
        com.mc.miband1.ApplicationMC.resetProLastCheck();
        // The pro branch is taken only when the license state equals stateCode(27). Every other
        // state goes to the ad-loading branch.
        if (Tracker.getInstance().getLicenseState(getApplicationContext()) == Tracker.stateCode(27)) {
            AdManager adManager = this.adManager;
            if (adManager != null) {
                adManager.setVisibility(8);
            }
            int adViewId = this.adViewId;
            // A non-positive adViewId means no ad view id is set, so the lookup is skipped.
            if (adViewId > 0) {
                View adView = findViewById(adViewId);
                if (adView != null) {
                    adView.setVisibility(8);
                }
            }
            View webAdView = findViewById(R.id.adViewBottomWebview);
            if (webAdView != null) {
                webAdView.setVisibility(8);
            }
            // All tag-based hiding, the add-on check and the purchase-entry hiding depend on
            // finding rootView.
            ViewGroup rootView = (ViewGroup) findViewById(R.id.rootView);
            if (rootView != null) {
                // The proBand views are collected in two ways, first through
                // AppUtils2.collectTaggedViews and then by a direct tag search. Both results are
                // hidden.
                for (View view : (ArrayList<View>) AppUtils2.collectTaggedViews(this, rootView, "proBand")) {
                    view.setVisibility(8);
                }
                for (View view : (ArrayList<View>) AppUtils2.findViewsByTag(rootView, "proBand")) {
                    view.setVisibility(8);
                }
                for (View view : (ArrayList<View>) AppUtils2.findViewsByTag(rootView, "adsBand")) {
                    view.setVisibility(8);
                }
                IntegrityChecker6 checker = new IntegrityChecker6();
                int counter = checker.counter;
                int bundleLimit = checker.bundleLimit;
                if (counter < bundleLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[184];
                    values[0] = "WVT2R";
                    for (int i = 0; i < 24; i++) {
                        values[i] = String.valueOf(i);
                    }
                    bundle.putString("V", "8");
                    bundle.putInt("0aM9O", 133);
                }
                if (checker.counter < bundleLimit) {
                    Object[] objects = new Object[101];
                    objects[0] = BundleFactory.join("Lvqd", "4mXRpm");
                    for (int i = 0; i < 58; i++) {
                        objects[i] = i;
                    }
                }
                int stepLimit = checker.stepLimit;
                int splitCounter = checker.counter;
                int splitLimit = checker.splitLimit;
                if (splitCounter < splitLimit) {
                    String[] parts = "TcEC".split("2");
                    String[] numbers = "01aOK".split("j");
                    int min = Math.min(parts.length, numbers.length);
                    int i = 0;
                    while (i < min) {
                        if (checker.parseNumber(numbers[i]) == 0) {
                            i++;
                        }
                    }
                }
                if (checker.counter < bundleLimit) {
                    try {
                        Class.forName("pyC15").getDeclaredMethod("gX4bq", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                if (checker.counter < bundleLimit) {
                    Object[] objects = new Object[149];
                    objects[0] = BundleFactory.join("RqF", "d3Z");
                    for (int i = 0; i < 97; i++) {
                        objects[i] = i;
                    }
                }
                Object source = checker.resolveSource(this);
                int sourceCounter = checker.counter;
                int fieldLimit = checker.fieldLimit;
                int result;
                // This labeled block yields exactly one result code. Each exit sets result and
                // breaks out: the early, class and invoke exit codes, 36 on a passed check, or the
                // resultCode(54) fallback at the end. Only the comparison with unlockedCode(30)
                // below reads the result, so any new exit path must assign result before breaking.
                check: {
                    if (source != null) {
                        if (sourceCounter < fieldLimit) {
                            try {
                                Field declaredField = checker.getClass().getDeclaredField("WJIO");
                                declaredField.setAccessible(true);
                                declaredField.set(checker, "y2YM");
                            } catch (Exception ignored) {}
                        }
                        if (checker.counter < bundleLimit) {
                            String[] parts = "xhkwq6Kt".toLowerCase().split("D");
                            for (String part : parts) {
                                "TulgnUMz".contains(part);
                            }
                        }
                        // Breaking out of verify skips the stack-trace printing. Breaking out of
                        // failed runs it. Both paths then fall through to the resultCode(54)
                        // fallback at the end of the check block.
                        verify: {
                            Throwable error;
                            failed: {
                                int keyCounter;
                                String key;
                                try {
                                    if (checker.counter < bundleLimit) {
                                        BaseBundle bundle = new Bundle();
                                        String[] values = new String[101];
                                        values[0] = "fUboOT";
                                        for (int i = 0; i < 19; i++) {
                                            values[i] = String.valueOf(i);
                                        }
                                        bundle.putString("H", "2lg");
                                        bundle.putInt("9OGwMp", 174);
                                    }
                                    if (checker.counter < bundleLimit) {
                                        try {
                                            Class.forName("cizHE")
                                                    .getDeclaredMethod("1ZccJ", String.class, Integer.class);
                                        } catch (Exception ignored) {}
                                    }
                                    // A blank key ends verification quietly, with no stack trace.
                                    // The result then becomes the fallback code.
                                    key = checker.readString(source, new String(new byte[]{98, 65, 83}));
                                    if (checker.counter < bundleLimit) {
                                        try {
                                            Class.forName("57GK2")
                                                    .getDeclaredMethod("iPpXF", String.class, Integer.class);
                                        } catch (Exception ignored) {}
                                    }
                                    if (IntegrityChecker6.isBlank(key)) {
                                        break verify;
                                    }
                                    if (checker.counter < bundleLimit) {
                                        try {
                                            Class.forName("9vGPR")
                                                    .getDeclaredMethod("QrjNf", String.class, Integer.class);
                                        } catch (Exception ignored) {}
                                    }
                                    // The counter is captured once here. keyCounter is reused for
                                    // the reflectLimit comparison after the try block.
                                    keyCounter = checker.counter;
                                    if (keyCounter < stepLimit) {
                                        result = checker.earlyExitCode;
                                        break check;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                                int reflectLimit = checker.reflectLimit;
                                if (keyCounter < reflectLimit) {
                                    try {
                                        Class.forName("Hka9e2").getDeclaredMethod("JuyR", String.class, String.class);
                                    } catch (Exception ignored) {}
                                }
                                Class decoderClass;
                                Method loaderMethod;
                                int loaderCounter;
                                try {
                                    // Both the class name and the method name come from
                                    // IntegrityChecker6. If the lookup fails, control goes to the
                                    // failed path and the fallback result.
                                    decoderClass = Class.forName(IntegrityChecker6.targetClassName());
                                    loaderMethod = decoderClass.getDeclaredMethod(IntegrityChecker6.loaderMethodName(), null);
                                    loaderCounter = checker.counter;
                                    if (loaderCounter < reflectLimit) {
                                        result = checker.classExitCode;
                                        break check;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                                int invokeLimit = checker.invokeLimit;
                                try {
                                    if (loaderCounter < invokeLimit) {
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("q5dU", "ufLP");
                                        bundle.putString("DgJY", "gBHg");
                                    }
                                    // The loader is invoked with a null receiver, so it must be
                                    // static. Any exception it throws is routed to the failed
                                    // path.
                                    Object loaded = loaderMethod.invoke(null, null);
                                    if (checker.counter < invokeLimit) {
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("Liub", "6ncx");
                                        bundle.putString("LsvZ", "gY9x");
                                    }
                                    // The decoder is looked up with an (Object, String) signature.
                                    // It receives the loaded object and the key read earlier.
                                    Method decoderMethod = decoderClass.getDeclaredMethod(IntegrityChecker6.decoderMethodName(), Object.class, String.class);
                                    if (checker.counter < fieldLimit) {
                                        int[] pixels = new int[31524];
                                        for (int row = 0; row < 222; row++) {
                                            for (int col = 0; col < 142; col++) {
                                                int pixel = pixels[row * 142 + col];
                                                pixels[col + row] = ColorMath.packArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                        pixel >> 8 & 0xff, pixel & 0xff);
                                            }
                                        }
                                    }
                                    if (checker.counter < splitLimit) {
                                        result = checker.invokeExitCode;
                                        break check;
                                    }
                                    // The byte[] cast requires the decoder to return a byte array.
                                    // The bytes become a String in the platform default charset.
                                    String decoded = new String((byte[]) decoderMethod.invoke(null, loaded, key));
                                    if (checker.counter < splitLimit) {
                                        String[] parts = "X57b".split("F");
                                        String[] numbers = "yygk1".split("8");
                                        int min = Math.min(parts.length, numbers.length);
                                        int i = 0;
                                        while (i < min) {
                                            if (checker.parseNumber(numbers[i]) == 0) {
                                                i++;
                                            }
                                        }
                                    }
                                    // Later lines read fields[0] and fields[1], so a decoded
                                    // string that splits into fewer than two parts throws here.
                                    // The catch below turns that into a failed check, not a crash.
                                    String[] fields = checker.splitParts(decoded);
                                    if (checker.counter < splitLimit) {
                                        String[] parts = "sVL7".split("z");
                                        String[] numbers = "iwZEZ".split("i");
                                        int min = Math.min(parts.length, numbers.length);
                                        int i = 0;
                                        while (i < min) {
                                            if (checker.parseNumber(numbers[i]) == 0) {
                                                i++;
                                            }
                                        }
                                    }
                                    int number = checker.parseNumber(fields[1]);
                                    if (checker.counter < bundleLimit) {
                                        BaseBundle bundle = new Bundle();
                                        String[] values = new String[148];
                                        values[0] = "zwA9";
                                        for (int i = 0; i < 59; i++) {
                                            values[i] = String.valueOf(i);
                                        }
                                        bundle.putString("cJQU8N", "TNw");
                                        bundle.putInt("2G", 148);
                                    }
                                    // The check passes only when the first decoded field equals
                                    // the value read from source and the numeric second field is a
                                    // multiple of divisor or altDivisor. For example, with
                                    // divisors 3 and 5, 10 passes and 7 fails. A divisor of zero
                                    // throws ArithmeticException, which the catch below treats as
                                    // a failed check.
                                    if (fields[0].equals(checker.readValue(source, IntegrityChecker6.valueKey()))
                                            && (number % checker.divisor == 0 || number % checker.altDivisor == 0)) {
                                        if (checker.counter < fieldLimit) {
                                            int[] pixels = new int[79833];
                                            for (int row = 0; row < 299; row++) {
                                                for (int col = 0; col < 267; col++) {
                                                    int pixel = pixels[row * 267 + col];
                                                    pixels[col + row] = ColorMath.packArgb((byte) (255 - (pixel >> 24 & 0xff)),
                                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                }
                                            }
                                        }
                                        result = 36;
                                        break check;
                                    }
                                    break verify;
                                } catch (Exception ex) {
                                    error = ex;
                                }
                            }
                            if (checker.counter < stepLimit) {
                                String padding = "";
                                for (int i = 0; i < 80; i++) {
                                    padding = padding.concat("CwJH".substring(i));
                                }
                            }
                            error.printStackTrace();
                            if (checker.counter < bundleLimit) {
                                BaseBundle bundle = new Bundle();
                                String[] values = new String[128];
                                values[0] = "DUE0";
                                for (int i = 0; i < 58; i++) {
                                    values[i] = String.valueOf(i);
                                }
                                bundle.putString("a", "J");
                                bundle.putInt("7rJzK7", 120);
                            }
                        }
                        if (checker.counter < splitLimit) {
                            String[] parts = "hDma".split("C");
                            String[] numbers = "31CyB".split("m");
                            int min = Math.min(parts.length, numbers.length);
                            int i = 0;
                            while (i < min) {
                                if (checker.parseNumber(numbers[i]) == 0) {
                                    i++;
                                }
                            }
                        }
                    }
                    if (checker.counter < fieldLimit) {
                        int[] pixels = new int[75589];
                        for (int row = 0; row < 269; row++) {
                            for (int col = 0; col < 281; col++) {
                                int pixel = pixels[row * 281 + col];
                                pixels[col + row] = ColorMath.packArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                    if (checker.counter < bundleLimit) {
                        String[] parts = "G73sMARm".toLowerCase().split("c");
                        for (String part : parts) {
                            "Bod1CGdU".contains(part);
                        }
                    }
                    result = IntegrityChecker6.resultCode(54);
                }
                // The add-on views are hidden only when the computed result matches the unlocked
                // code. Every other result leaves them as they are.
                if (result == IntegrityChecker6.unlockedCode(30)) {
                    UiFormatter.setViewsVisibility(8, AppUtils2.findViewsByTag(rootView, "addon23Band"));
                }
                // These four views are not null-checked, so the layout must contain all of them
                // whenever a pro user reaches this point. They are hidden whatever the add-on
                // check returned.
                findViewById(R.id.navigationBuy).setVisibility(8);
                findViewById(R.id.navigationTrialTest).setVisibility(8);
                findViewById(R.id.navigationGroupBuy).setVisibility(8);
                findViewById(R.id.lineNavigationBuy).setVisibility(8);
                // The bottom bar is refreshed only on this path. If rootView is missing, the
                // method ends without hiding the purchase entries or updating the bar.
                updateBottomBar();
                return;
            }
        } else {
            // These two tasks are passed to loadBanner as its loaded and failed callbacks.
            MainAppTask onAdLoaded = new MainAppTask(this, 13);
            MainAppTask onAdFailed = new MainAppTask(this, 14);
            ConsentHelper consentHelper = adManager2;
            if (consentHelper != null) {
                ConsentInformation consentInformation = consentHelper.consentInformation;
                // A missing ConsentInformation counts as permission to request ads. Only an
                // explicit refusal from canRequestAds falls through to hiding the ad views.
                if (consentInformation != null ? consentInformation.canRequestAds() : true) {
                    // If consent allows ads but no AdManager exists, the method returns without
                    // hiding any ad views.
                    if (this.adManager != null) {
                        ViewGroup container = (ViewGroup) findViewById(R.id.containerBottomAds);
                        if (this.adManager.loadBanner(this, container, onAdLoaded, onAdFailed)) {
                            // The ad event is logged only when loadBanner reports true. start()
                            // runs either way.
                            AnalyticsLogger.log(getApplicationContext(), AnalyticsLogger.AD_EVENT, null);
                        }
                        this.adManager.start();
                        // The listeners are cleared after the banner request.
                        // updateAdsState(false, false) then records the new ad state.
                        adLoadListener = null;
                        adErrorListener = null;
                        updateAdsState(false, false);
                        return;
                    }
                    return;
                }
            }
            // This path is reached when there is no ConsentHelper or consent does not allow ads.
            // It hides the same ad views as the pro branch, but leaves the pro and purchase views
            // alone.
            AdManager adManager = this.adManager;
            if (adManager != null) {
                adManager.setVisibility(8);
            }
            int adViewId = this.adViewId;
            if (adViewId > 0) {
                View adView = findViewById(adViewId);
                if (adView != null) {
                    adView.setVisibility(8);
                }
            }
            View webAdView = findViewById(R.id.adViewBottomWebview);
            if (webAdView != null) {
                webAdView.setVisibility(8);
            }
        }
    }

    @Override
    public final void setPagingEnabled(boolean unmodifiedBand2) {
        // When UI effects are disabled, the pager keeps its current paging state and the request
        // is ignored. A null pager is also ignored.
        if (!UserPreferences.getInstance(getApplicationContext()).isDisableUIEffects()) {
            if (this.viewPager != null) {
                this.viewPager.setPagingEnabled(unmodifiedBand2);
            }
        }
    }

    /**
     * Mode 0 is normal and modes 1 to 3 are the restricted modes. Any other value leaves both
     * icons untouched, but the bottom bar is still refreshed.
     */
    public final void updateModeIcons(boolean showToast) {
        ImageView imageView = findViewById(R.id.imageViewIconBottomSwitchMode);
        ImageView normalModeImageView = findViewById(R.id.imageViewIconBottomNormalSwitchMode);
        int mode = UserPreferences.getInstance(getApplicationContext()).getMode();

        switch (mode) {
            case 3: {
                imageView.setImageResource(2131231497);
                normalModeImageView.setImageResource(2131231497);

                // The toast is optional, so callers can refresh the icons without showing a
                // message.
                if (showToast) {
                    showModeMessage(-1, getString(R.string.mode_disabledall_toast));
                }

                // Every restricted mode uses the warning background and a white tint on the main
                // icon. The normal-mode icon only gets the warning background, not the tint.
                imageView.setBackgroundResource(R.drawable.warning_mode_back);
                imageView.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
                normalModeImageView.setBackgroundResource(R.drawable.warning_mode_back);
                break;
            }
            case 2: {
                imageView.setImageResource(2131231419);
                normalModeImageView.setImageResource(2131231419);

                if (showToast) {
                    showModeMessage(-1, getString(R.string.mode_leddisabled_toast));
                }

                imageView.setBackgroundResource(R.drawable.warning_mode_back);
                imageView.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
                normalModeImageView.setBackgroundResource(R.drawable.warning_mode_back);
                break;
            }
            case 1: {
                imageView.setImageResource(2131231507);
                normalModeImageView.setImageResource(2131231507);

                if (showToast) {
                    showModeMessage(-1, getString(R.string.mode_vibrationdisabled_toast));
                }

                imageView.setBackgroundResource(R.drawable.warning_mode_back);
                imageView.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
                normalModeImageView.setBackgroundResource(R.drawable.warning_mode_back);
                break;
            }
            case 0: {
                imageView.setImageResource(2131231468);
                normalModeImageView.setImageResource(2131231468);

                if (showToast) {
                    showModeMessage(-1, getString(R.string.mode_normal_toast));
                }

                // Normal mode clears the main icon's background and tints it with colorOnSurface,
                // the theme's on-surface color, instead of white.
                imageView.setBackgroundResource(0);
                imageView.setColorFilter(UiFormatter.resolveColorAttr(R.attr.colorOnSurface, this), PorterDuff.Mode.MULTIPLY);
                normalModeImageView.setBackgroundResource(R.drawable.normal_mode_back);
                break;
            }
        }

        updateBottomBar();
    }

    @SuppressWarnings("deprecation")
    public final void showMissingProfileDialog() {
        // When the official app is installed, a dialog offers three choices: OK, a quick solution
        // and a contact option. Otherwise the profile screen opens directly.
        if (MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
            MaterialAlertDialogBuilder finalDialog = new MaterialAlertDialogBuilder(this);

            finalDialog.setMessage(getString(R.string.missing_profile_alert))
                    .setTitle(getString(R.string.notice_alert_title))
                    .setPositiveButton(getString(android.R.string.ok), new ChoiceClickListener(14))
                    .setNeutralButton(getString(R.string.button_quick_solution), new MainMenuClickListener(this, 8))
                    .setNegativeButton(getString(R.string.contact_me), new MainMenuClickListener(this, 7));
            final AlertDialog dialog = finalDialog.create();

            dialog.show();
        } else {
            Intent intent = new Intent(this, UserProfileActivity.class);
            // The profile screen's result comes back under request code 10023. The toast is shown
            // at the same time the activity starts.
            startActivityForResult(intent, 10023);
            Toast.makeText(getApplicationContext(), getString(R.string.missing_profile_alert), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void showFragment(Fragment cardFragment) {
        // This only forwards to onFragmentSelected.
        onFragmentSelected(cardFragment);
    }

    public final void updateNotificationState() {
        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());

        // During a workout session the broadcast is sent before stopWorkout runs. Outside a
        // workout, the FAB menu is toggled instead.
        if (pref.isWorkoutSession()) {
            LocalBroadcastHelper.getInstance(this).sendBroadcast(AppUtils2.buildIntent("e2e173a2-15a0-445f-b183-d9566dffc11b"));
            stopWorkout();
        } else {
            toggleFabMenu();
        }
    }
}
