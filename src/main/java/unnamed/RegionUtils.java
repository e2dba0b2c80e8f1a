/*
 * Static checks on account settings, the default locale and the SIM country. They tell whether
 * account type 0 has a username, whether the locale is Chinese, and whether the SIM is from "ru"
 * or "by" or the language contains "ru".
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mc.miband1.model.UserPreferences;

import java.util.Arrays;
import java.util.Locale;

public class RegionUtils {

    public static boolean isDataPlanEnabled(UserPreferences userPreferences) {
        // True only when account type is 0 and the username is non-empty.
        return userPreferences.getLAccountType() == 0 && !TextUtils.isEmpty(userPreferences.getLAccountUsername());
    }

    public static boolean isChineseLocale() {
        try {
            // Any exception, such as getISO3Language throwing when no three-letter code exists,
            // counts as not Chinese.
            if (Locale.getDefault().getLanguage().toLowerCase().contains("zh") || Locale.getDefault().getISO3Language().toLowerCase().equals("chi") || Locale.getDefault().getISO3Language().toLowerCase().equals("zho") || Locale.getDefault().getISO3Language().toLowerCase().equals("chn")) {
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    public static boolean isRussianRegion(Context context) {
        try {
            TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            // If there is no TelephonyManager or no SIM country, the check falls through to the
            // language test.
            String countryCodeValue = (tm != null) ? tm.getSimCountryIso() : "";
            if (countryCodeValue != null && Arrays.asList(new String[]{"ru", "by"}).contains(countryCodeValue.toLowerCase())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // This is a substring test, so any language code containing "ru" qualifies.
            return Locale.getDefault().getLanguage().toLowerCase().contains("ru");
        } catch (Exception ex) {
        }
        return false;
    }

}
