package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.StartupActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class LicenseChecker2 implements FileSupplier, TextFilterResult {
    public String token;

    public static LicenseChecker2 instance;
    public static LicenseChecker2 getInstance() {
        LicenseChecker2 current = instance;
        if (current == null) {
            current = new LicenseChecker2();
            current.token = new String(new byte[]{});
            instance = current;
        }
        return current;
    }

    public LicenseChecker2(String token) {
        this.token = token;
    }

    public LicenseChecker2() {
    }


    @Override
    public File getFile() {
        return new File(token);
    }

    public void runLicenseCheck(Activity activity) {

        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setIndeterminate(true);
        progressDialog.setTitle(AppUtils2.getResourceString(activity, new String(new byte[]{})));
        progressDialog.setMessage(AppUtils2.getResourceString(activity, new String(new byte[]{})));

        UiFormatter.runOnActivityUiIfAlive(activity, () -> progressDialog.show());

        new Thread(new StartupTask(this, activity, progressDialog)).start();
    }

    public static void openAddonsPage(Context context) {
        String query = new String(new byte[]{});
        WebBrowserActivity.startBrowserActivity(context, context.getString(R.string.in_app_purchase_addons2023_title), AppStrings.buildSystemKeyZ().concat(query));
    }

    public static void checkAndLoad(Context context, String payload) {

        BaseActivity activity = (context instanceof BaseActivity) ? (BaseActivity) context : (ApplicationMC.activityRef == null ? null : (BaseActivity) ApplicationMC.activityRef.get());
        if (activity != null) {
            AnalyticsLogger.logEventWithValue(context, new String(new byte[]{}), null);

            String purchaseToken = AppUtils2.readString(UserPreferences.getInstance(context), AppStrings.emptyStringG());
            if (!TextUtils.isEmpty(purchaseToken)) {
                activity.billingClient.consumePurchase(purchaseToken);
                StringUtils.showToast(context, R.string.loading, context, Toast.LENGTH_SHORT);
            } else {
                activity.billingReady = true;
                activity.billingClient.startPurchase(payload);
            }
        }

    }

    public static void restartMainApp(Context context) {
        int flags = StartupActivity.defaultCode;
        ApplicationMC instance_ = ApplicationMC.instance;

        Intent intent = new Intent(context, MainAppActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);

        Looper looper = context.getMainLooper();
        Handler handler = new Handler(looper);
        handler.postDelayed( new WatchActionRunnable(context, 14), 200);
    }

    public void showNewFeaturesDialog(Activity activity, boolean finish) {

        new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.app_update_new_features))
                .setMessage(activity.getString(R.string.app_update_new_feature_need_activation) + "\n" + activity.getString(R.string.newfeatures_title1))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.button_continue), new DialogClickListener(this, activity, false, 5))
                .setNeutralButton(activity.getString(R.string.buy), new ActivityFinishClickListener(this, activity, finish, 3))
                .setNegativeButton(activity.getString(android.R.string.cancel), new ActivityFinishClickListener(activity, finish, 2))
                .show();
    }

    public void showPurchaseDialog(Activity activity, boolean finish) {

        new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.in_app_purchase_addons2023_title))
                .setMessage(activity.getString(R.string.addons2023_license_required_hint))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.button_continue), new ActivityFinishClickListener(this, activity, finish, 1))
                .setNegativeButton(activity.getString(android.R.string.cancel), new ActivityFinishClickListener(activity, finish, 0))
                .show();
    }

    public void showLicenseRequiredDialog(androidx.fragment.app.FragmentActivity fragment) {

        if (fragment == null) {
            return;
        }

        new MaterialAlertDialogBuilder(fragment).setTitle(fragment.getString(R.string.in_app_purchase_addons2023_title))
                .setMessage(fragment.getString(R.string.addons2023_license_required_hint))
                .setPositiveButton(fragment.getString(R.string.button_continue), new ActionClickListener5(this, fragment))
                .setNegativeButton(fragment.getString(android.R.string.cancel), new DialogClickHandler(20))
                .show();
    }



    public boolean isLicensed(Context context) {
        ApplicationMC instance_ = ApplicationMC.instance;
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        if (userPreferences.getBA().contains(token)) {
            RemoteConfigLoader provider = new RemoteConfigLoader();
            int level = provider.state;
            int noiseLimit = provider.noiseThreshold;
            if (level < noiseLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[197];
                values[0] = "";
                for (int n = 0; n < 53; n++) {
                    values[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 115);
            }
            if (provider.state < noiseLimit) {
                Object[] objects = new Object[164];
                objects[0] = MiscUtils.concatTwo("", "");
                for (int n = 0; n < 70; n++) {
                    objects[n] = n;
                }
            }
            if (provider.state < noiseLimit) {
                String[] parts = "".toLowerCase().split("");
                for (String part : parts) {
                    "".contains(part);
                }
            }
            Object service = provider.getServiceObject(context);
            int currentLevel = provider.state;
            int fillLimit = provider.fillThreshold;
            int result;
            resolved: {
                if (service != null) {
                    if (currentLevel < fillLimit) {
                        int[] pixels = new int[54390];
                        for (int row = 0; row < 185; row++) {
                            for (int col = 0; col < 294; col++) {
                                int pixel = pixels[row * 294 + col];
                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                    rejected: {
                        Throwable error;
                        failed: {
                            String value;
                            int levelAfterRead;
                            try {
                                if (provider.state < noiseLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception ignored) {}
                                }
                                if (provider.state < noiseLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception ignored) {}
                                }
                                value = provider.getStringFieldOrEmpty(service, new String(new byte[]{}));
                                levelAfterRead = provider.state;
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            int logLimit = provider.logThreshold;
                            int levelAfterCheck;
                            try {
                                if (levelAfterRead < logLimit) {
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    bundle.putString("", "");
                                }
                                if (RemoteConfigLoader.isEmptyValue(value)) {
                                    break rejected;
                                }
                                if (provider.state < fillLimit) {
                                    try {
                                        Field declaredField = provider.getClass().getDeclaredField("");
                                        declaredField.setAccessible(true);
                                        declaredField.set(provider, "");
                                    } catch (Exception ignored) {}
                                }
                                levelAfterCheck = provider.state;
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            int exitLimit = provider.earlyExitThreshold;
                            Class<?> helperClass;
                            String padding;
                            padded: {
                                try {
                                    if (levelAfterCheck < exitLimit) {
                                        result = provider.earlyResult;
                                        break resolved;
                                    }
                                    // The decoding helper is loaded by reflection.
                                    helperClass = Class.forName(RemoteConfigLoader.getHelperClassName());
                                    int levelNow = provider.state;
                                    padding = "";
                                    if (levelNow >= exitLimit) {
                                        break padded;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                                int index = 0;
                                String text = "";
                                try {
                                    for (; index < 49; index++) {
                                        text = text + "".substring(index);
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                            }
                            Method factoryMethod;
                            int levelBeforeInvoke;
                            try {
                                factoryMethod = helperClass.getDeclaredMethod(RemoteConfigLoader.getFactoryMethodName(), null);
                                if (provider.state < exitLimit) {
                                    String text = "";
                                    for (int n = 0; n < 17; n++) {
                                        text = text + "".substring(n);
                                    }
                                }
                                levelBeforeInvoke = provider.state;
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            if (levelBeforeInvoke >= provider.methodThreshold) {
                                int parseLimit = provider.parseThreshold;
                                int levelAfterDecode;
                                try {
                                    if (levelBeforeInvoke < parseLimit) {
                                        String[] first = "".split("");
                                        String[] second = "".split("");
                                        int min = Math.min(first.length, second.length);
                                        int n = 0;
                                        while (n < min) {
                                            if (provider.parseNumber(second[n]) == 0) {
                                                n++;
                                            }
                                        }
                                    }
                                    Object factory = factoryMethod.invoke(null, null);
                                    Method decodeMethod = helperClass.getDeclaredMethod(RemoteConfigLoader.getDecodeMethodName(), Object.class, String.class);
                                    if (provider.state < fillLimit) {
                                        try {
                                            Field declaredField = provider.getClass().getDeclaredField("");
                                            declaredField.setAccessible(true);
                                            declaredField.set(provider, "");
                                        } catch (Exception ignored) {}
                                    }
                                    if (provider.state < parseLimit) {
                                        result = provider.fallbackResult;
                                        break resolved;
                                    }
                                    String decoded = new String((byte[]) decodeMethod.invoke(null, factory, value));
                                    if (provider.state < fillLimit) {
                                        int[] pixels = new int[28148];
                                        for (int row = 0; row < 227; row++) {
                                            for (int col = 0; col < 124; col++) {
                                                int pixel = pixels[row * 124 + col];
                                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                        pixel >> 8 & 0xff, pixel & 0xff);
                                            }
                                        }
                                    }
                                    String[] fields = provider.splitFields(decoded);
                                    if (provider.state < noiseLimit) {
                                        try {
                                            Class.forName("")
                                                    .getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception ignored) {}
                                    }
                                    if (provider.state < exitLimit) {
                                        for (int n = 0; n < 93; n++) {
                                            padding = padding + "".substring(n);
                                        }
                                    }
                                    int number = provider.parseNumber(fields[1]);
                                    if (provider.state < noiseLimit) {
                                        Object[] objects = new Object[176];
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("", "");
                                        objects[0] = bundle;
                                        for (int n = 0; n < 31; n++) {
                                            objects[n] = n;
                                        }
                                    }
                                    // The first field must match the stored value and the number must divide by one of the divisors.
                                    if (!fields[0]
                                            .equals(provider.getStringField(service,
                                            new String(new byte[]{})))
                                            || number % provider.primaryDivisor != 0 && number % provider.secondaryDivisor != 0) {
                                        break rejected;
                                    }
                                    if (provider.state < noiseLimit) {
                                        try {
                                            Class.forName("")
                                                    .getDeclaredMethod("", String.class, Integer.class);
                                        } catch (Exception ignored) {}
                                    }
                                    levelAfterDecode = provider.state;
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                                if (levelAfterDecode < noiseLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception ignored) {}
                                }
                                result = 53;
                                break resolved;
                            }
                            try {
                                result = provider.defaultResult;
                                break resolved;
                            } catch (Exception ex) {
                                error = ex;
                            }
                        }
                        if (provider.state < noiseLimit) {
                            try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                            } catch (Exception ignored) {}
                        }
                        error.printStackTrace();
                        if (provider.state < noiseLimit) {
                            String[] parts = "".toLowerCase().split("");
                            for (String part : parts) {
                                "".contains(part);
                            }
                        }
                    }
                    if (provider.state < fillLimit) {
                        int[] pixels = new int[49632];
                        for (int row = 0; row < 188; row++) {
                            for (int col = 0; col < 264; col++) {
                                int pixel = pixels[row * 264 + col];
                                pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                }
                if (provider.state < fillLimit) {
                    try {
                        Field declaredField = provider.getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(provider, "");
                    } catch (Exception ignored) {}
                }
                if (provider.state < noiseLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[131];
                    values[0] = "";
                    for (int n = 0; n < 89; n++) {
                        values[n] = String.valueOf(n);
                    }
                    bundle.putString("", "");
                    bundle.putInt("", 109);
                }
                result = RemoteConfigLoader.lookupCode(34);
            }
            if (result != RemoteConfigLoader.lookupState(49) && System.currentTimeMillis() < 1695993999000L) {
                return true;
            }
        }
        return false;


    }


    public boolean isTrialExpired(Context context) {

        ApplicationMC instance_ = ApplicationMC.instance;
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        if (isLicensed(context)) {

            if (new RemoteConfigLoader().checkState(context) == RemoteConfigLoader.lookupState(49)) {
                RemoteConfigLoader provider = new RemoteConfigLoader();
                int parseLimit = provider.parseThreshold;
                int level = provider.state;
                int noiseLimit = provider.noiseThreshold;
                if (level < noiseLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                long milis;
                resolved: {
                    rejected: {
                        Throwable error;
                        failed: {
                            readFailed: {
                                int levelAfterRead;
                                String value;
                                try {
                                    if (provider.state < noiseLimit) {
                                        String[] parts = "".toLowerCase().split("");
                                        for (String part : parts) {
                                            "".contains(part);
                                        }
                                    }
                                    Object service = provider.getServiceObject(context);
                                    if (provider.state < noiseLimit) {
                                        String[] parts = "".toLowerCase().split("");
                                        for (String part : parts) {
                                            "".contains(part);
                                        }
                                    }
                                    value = provider.getStringFieldOrEmpty(service, RemoteConfigLoader.getRecordKey());
                                    levelAfterRead = provider.state;
                                } catch (Exception ex) {
                                    error = ex;
                                    break readFailed;
                                }
                                int methodLimit = provider.methodThreshold;
                                if (levelAfterRead < methodLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, String.class);
                                    } catch (Exception ignored) {}
                                }
                                int levelAfterCheck;
                                try {
                                    if (RemoteConfigLoader.isEmptyValue(value)) {
                                        break rejected;
                                    }
                                    if (provider.state < parseLimit) {
                                        String[] first = "".split("");
                                        String[] second = "".split("");
                                        int min = Math.min(first.length, second.length);
                                        int n = 0;
                                        while (n < min) {
                                            if (provider.parseNumber(second[n]) == 0) {
                                                n++;
                                            }
                                        }
                                    }
                                    levelAfterCheck = provider.state;
                                } catch (Exception ex) {
                                    error = ex;
                                    break readFailed;
                                }
                                int exitLimit = provider.earlyExitThreshold;
                                decodeFailed: {
                                    Class<?> helperClass;
                                    Method factoryMethod;
                                    lookedUp: {
                                        noise: {
                                            try {
                                                if (levelAfterCheck < exitLimit) {
                                                    milis = provider.earlyResult;
                                                    break resolved;
                                                }
                                                lookupFailed: {
                                                    if (levelAfterCheck < parseLimit) {
                                                        String[] first = "".split("");
                                                        String[] second = "".split("");
                                                        int min = Math.min(first.length, second.length);
                                                        try {
                                                            int n = 0;
                                                            while (n < min) {
                                                                if (provider.parseNumber(second[n]) == 0) {
                                                                    n++;
                                                                }
                                                            }
                                                        } catch (Exception ex) {
                                                            error = ex;
                                                            break lookupFailed;
                                                        }
                                                    }
                                                    try {
                                                        // The decoding helper is loaded by reflection.
                                                        helperClass = Class.forName(RemoteConfigLoader.getHelperClassName());
                                                        if (provider.state < methodLimit) {
                                                            try {
                                                                Class.forName("")
                                                                        .getDeclaredMethod("", String.class,
                                                                        String.class);
                                                            } catch (Exception ignored) {}
                                                        }
                                                        factoryMethod = helperClass.getDeclaredMethod(RemoteConfigLoader.getFactoryMethodName(), null);
                                                        if (provider.state < noiseLimit) {
                                                            break noise;
                                                        }
                                                        break lookedUp;
                                                    } catch (Exception ex) {
                                                        error = ex;
                                                    }
                                                }
                                                break failed;
                                            } catch (Exception ex) {
                                                error = ex;
                                                break readFailed;
                                            }
                                        }
                                        try {
                                            String[] parts = "".toLowerCase().split("");
                                            for (String part : parts) {
                                                "".contains(part);
                                            }
                                        } catch (Exception ex) {
                                            error = ex;
                                            break decodeFailed;
                                        }
                                    }
                                    try {
                                        int code;
                                        if (provider.state < methodLimit) {
                                            code = provider.defaultResult;
                                        } else {
                                            Object factory = factoryMethod.invoke(null, null);
                                            if (provider.state < exitLimit) {
                                                String text = "";
                                                for (int n = 0; n < 31; n++) {
                                                    text = text + "".substring(n);
                                                }
                                            }
                                            Method decodeMethod = helperClass.getDeclaredMethod(RemoteConfigLoader.getDecodeMethodName(), Object.class,
                                                    String.class);
                                            if (provider.state < noiseLimit) {
                                                Object[] objects = new Object[159];
                                                BaseBundle bundle = new Bundle();
                                                bundle.putString("", "");
                                                objects[0] = bundle;
                                                for (int n = 0; n < 18; n++) {
                                                    objects[n] = n;
                                                }
                                            }
                                            if (provider.state >= parseLimit) {
                                                String decoded = new String((byte[]) decodeMethod.invoke(null, factory, value));
                                                if (provider.state < noiseLimit) {
                                                    Object[] objects = new Object[153];
                                                    BaseBundle bundle = new Bundle();
                                                    bundle.putString("", "");
                                                    objects[0] = bundle;
                                                    for (int n = 0; n < 17; n++) {
                                                        objects[n] = n;
                                                    }
                                                }
                                                String[] fields = provider.splitFields(decoded);
                                                if (provider.state < provider.fillThreshold) {
                                                    int[] pixels = new int[31950];
                                                    for (int row = 0; row < 225; row++) {
                                                        for (int col = 0; col < 142; col++) {
                                                            int pixel = pixels[row * 142 + col];
                                                            pixels[col + row] = ColorPacker.pack((byte) (255 - (pixel >> 24 & 0xff)),
                                                                    pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                        }
                                                    }
                                                }
                                                if (fields.length >= 7) {
                                                    if (provider.state < noiseLimit) {
                                                        Object[] objects = new Object[175];
                                                        BaseBundle bundle = new Bundle();
                                                        bundle.putString("", "");
                                                        objects[0] = bundle;
                                                        for (int n = 0; n < 36; n++) {
                                                            objects[n] = n;
                                                        }
                                                    }
                                                    // The sixth field holds a time in seconds.
                                                    milis = Long.parseLong(fields[5]) * 1000L;
                                                    break resolved;
                                                }
                                                break rejected;
                                            }
                                            code = provider.fallbackResult;
                                        }
                                        milis = code;
                                        break resolved;
                                    } catch (Exception ex) {
                                        error = ex;
                                    }
                                }
                            }
                        }
                        if (provider.state < parseLimit) {
                            String[] first = "".split("");
                            String[] second = "".split("");
                            int min = Math.min(first.length, second.length);
                            int n = 0;
                            while (n < min) {
                                if (provider.parseNumber(second[n]) == 0) {
                                    n++;
                                }
                            }
                        }
                        error.printStackTrace();
                    }
                    if (provider.state < provider.logThreshold) {
                        MiscUtils.putStringsInBundle("", "", "", "");
                    }
                    milis = 0L;
                }

                // check timestamp
                if (milis > 1655762400000L && milis < 1665266400000L && System.currentTimeMillis() < 1695993999000L) {
                    return false;
                }
            }

            return (System.currentTimeMillis() - userPreferences.getStartTimestamp() >= 2592000000L);

        }
        return false;
    }




    @Override
    public boolean isAcceptable(CharSequence source, int start, int end, EditableText fieldText) {
        CharSequence f = source.subSequence(start, end);
        if (TextUtils.equals(f, token)) {
            fieldText.flags = fieldText.flags & 3 | 4;
            return false;
        } else {
            return true;
        }
    }

    @Override
    public Object getResult() {
        return this;
    }
}
