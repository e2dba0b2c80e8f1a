package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.externalSync.StravaOauthActivity;
import com.mc.miband1.ui.ls.SupporterProjectsActivity;
import com.mc.miband1.ui.settings.AuthKeyActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesList11Activity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;

public final class ActionClickListener5 implements DialogInterface.OnClickListener {
    public final int mode;
    public final Activity activity;

    public ActionClickListener5(LicenseChecker2 licenseChecker, Activity activity) {
        this.mode = 2;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                UserPreferences userPreferences = UserPreferences.getInstance(activity);
                if (userPreferences.getWatchfaces().size() <= 0) {
                    Toast.makeText(activity, activity.getString(R.string.loading), 0).show();
                    new Thread(new ActivityTask2(activity, 0)).start();
                    return;
                } else {
                    Intent listIntent = AppUtils2.createIntent(activity, WatchfacesList11Activity.class);
                    listIntent.putExtra("type", 1);
                    listIntent.putParcelableArrayListExtra("data", userPreferences.getWatchfaces());
                    activity.startActivityForResult(listIntent, 10078);
                    return;
                }
            case 1:
                FileRequest fileRequest = FileRequest.getInstance(activity);
                fileRequest.items = Arrays.asList(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                fileRequest.flags = new ChartSelectListener(activity, 7);
                fileRequest.isActive = true;
                fileRequest.execute();
                return;
            case 2:
                if (!(activity instanceof BaseActivity)) {
                    activity.finish();
                }
                LicenseChecker2.restartMainApp(activity);
                return;
            case 3:
                activity.startActivity(new Intent(activity, SupporterProjectsActivity.class));
                return;
            case 4:
                AppUtils2.openFromDialog(activity);
                return;
            case 5:
                String string = new ServiceUrl(3).toString();
                Intent intent = new Intent(activity, WebBrowserActivity.class);
                intent.putExtra("", activity.getString(R.string.help));
                intent.putExtra("", 2);
                intent.putExtra("", string);
                activity.startActivity(intent);
                return;
            case 6:
                activity.getSharedPreferences("externalSync", 0).edit().putString("stravaAccessToken", "").apply();
                activity.getSharedPreferences("externalSync", 0).edit().putString("stravaRefreshToken", "").putLong("stravaAccessExpires", 0L).apply();
                Intent intent2 = new Intent(activity, StravaOauthActivity.class);
                activity.startActivity(intent2);
                new Handler(Looper.getMainLooper()).post(new ActivityTask2(activity, 13));
                return;
            case 7:
                activity.getSharedPreferences("externalSync", 0).edit().putString("stravaAccessToken", "").apply();
                activity.getSharedPreferences("externalSync", 0).edit().putString("stravaRefreshToken", "").putLong("stravaAccessExpires", 0L).apply();
                Intent intent3 = new Intent(activity, StravaOauthActivity.class);
                activity.startActivity(intent3);
                new Handler(Looper.getMainLooper()).post(new ActivityTask2(activity, 14));
                return;
            case 8:
                AppUtils2.sendAppBroadcast(activity, "");
                return;
            case 9:
                String str = new String(new byte[]{});
                Intent intent4 = new Intent(activity, WebBrowserActivity.class);
                intent4.putExtra("", activity.getString(R.string.help));
                intent4.putExtra("", 2);
                TextHelpers.putExtraWithSuffix(new StringBuilder(AppStrings.buildSystemKeyZ()), str, "?lang=", intent4, "");
                activity.startActivity(intent4);
                return;
            case 10:
                Intent intent5 = new Intent(activity, SettingsActivity.class);
                intent5.putExtra("enableSecureMode", true);
                activity.startActivity(intent5);
                return;
            case 11:
                Intent intent6 = new Intent(activity, SettingsActivity.class);
                intent6.putExtra("enableSecureMode", true);
                activity.startActivity(intent6);
                return;
            case 12:
                Intent intent7 = new Intent(activity, WebBrowserActivity.class);
                intent7.putExtra("", activity.getString(R.string.help));
                intent7.putExtra("", 2);
                intent7.putExtra("", AppStrings.getSystemTag() + "help/repair.php?lang=" + AppUtils2.getLanguageCode());
                activity.startActivity(intent7);
                return;
            case 13:
                activity.startActivity(new Intent(activity, AuthKeyActivity.class));
                return;
            case 14: {
                // Renews the stored value through reflection when needed and reports the outcome
                StoredValueLookup lookup = new StoredValueLookup();
                SharedPreferences sharedPreferences = activity.getSharedPreferences(lookup.prefsName, 0);
                int counter = lookup.counter;
                int reflectionLimit = lookup.reflectionLimit;
                if (counter < reflectionLimit) {
                    try {
                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                    } catch (Exception ignored) {
                    }
                }
                String prefsKey = lookup.prefsKey;
                String storedValue = sharedPreferences.getString(prefsKey, "");
                int currentCounter = lookup.counter;
                int splitLimit = lookup.splitLimit;
                if (currentCounter < splitLimit) {
                    String[] parts = "".split("");
                    String[] otherParts = "".split("");
                    int count = Math.min(parts.length, otherParts.length);
                    int index = 0;
                    while (index < count) {
                        if (lookup.rankOf(otherParts[index]) == 0) {
                            index++;
                        }
                    }
                }
                boolean renewed;
                renewal:
                {
                    failure:
                    {
                        if (StoredValueLookup.needsRenewal(storedValue)) {
                            int newCounter;
                            try {
                                Class<?> targetClass = Class.forName(StoredValueLookup.getTargetClassName());
                                if (lookup.counter < splitLimit) {
                                    String[] parts = "".split("");
                                    String[] otherParts = "".split("");
                                    int count = Math.min(parts.length, otherParts.length);
                                    int index = 0;
                                    while (index < count) {
                                        if (lookup.rankOf(otherParts[index]) == 0) {
                                            index++;
                                        }
                                    }
                                }
                                Method factoryMethod = targetClass.getDeclaredMethod(new String(new byte[]{}), null);
                                if (lookup.counter < reflectionLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception ignored) {
                                    }
                                }
                                if (lookup.counter < lookup.bundleLimit) {
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("", "");
                                    bundle.putString("", "");
                                }
                                Object handle = factoryMethod.invoke(null, null);
                                if (lookup.counter < reflectionLimit) {
                                    BaseBundle bundle = new Bundle();
                                    String[] values = new String[103];
                                    values[0] = "";
                                    for (int j = 0; j < 27; j++) {
                                        values[j] = String.valueOf(j);
                                    }
                                    bundle.putString("", "");
                                    bundle.putInt("", 150);
                                }
                                if (lookup.counter < lookup.concatLimit) {
                                    String joined = "";
                                    for (int j = 0; j < 94; j++) {
                                        joined = joined + "".substring(j);
                                    }
                                }
                                Method generatorMethod = targetClass.getDeclaredMethod(new String(new byte[]{}), Object.class, String.class);
                                if (lookup.counter < reflectionLimit) {
                                    String[] words = "".toLowerCase().split("");
                                    for (String word : words) {
                                        "".contains(word);
                                    }
                                }
                                String generatedValue = (String) generatorMethod.invoke(null, handle, new String(new byte[]{98, 98}) + new Date().getTime());
                                if (lookup.counter < reflectionLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception ignored) {
                                    }
                                }
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                if (lookup.counter < reflectionLimit) {
                                    try {
                                        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                                    } catch (Exception ignored) {
                                    }
                                }
                                editor.putString(prefsKey, generatedValue);
                                editor.commit();
                                newCounter = lookup.counter = StoredValueLookup.nextCounter(46);
                            } catch (Exception e) {
                                break failure;
                            }
                            if (newCounter < lookup.lookupLimit) {
                                try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                } catch (Exception ignored) {
                                }
                            }
                            renewed = true;
                            break renewal;
                        }
                    }
                    if (lookup.counter < lookup.pixelLimit) {
                        int[] pixels = new int[37202];
                        for (int y = 0; y < 209; y++) {
                            for (int x = 0; x < 178; x++) {
                                int pixel = pixels[y * 178 + x];
                                pixels[x + y] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    renewed = false;
                }
                if (renewed) {
                    Toast.makeText(activity, activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", activity.getPackageName())), 1).show();
                } else {
                    Toast.makeText(activity, activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", activity.getPackageName())), 1).show();
                }
                return;
            }
            default:
                AppUtils2.sendAppBroadcast(activity, "");
                if (activity instanceof MainAppActivity) {
                    return;
                }
                activity.finish();
                return;
        }
    }

    public ActionClickListener5(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }
}
