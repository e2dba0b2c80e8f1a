package unnamed;

import android.telephony.PhoneNumberUtils;

import java.util.Locale;

/**
 * Formats a phone number for display in the phone's own country convention. A number that cannot
 * be formatted is returned as given, and null becomes "".
 */
public final class PhoneNumberFormatter {

    public static String format(String number) {
        if (number == null) {
            return "";
        }
        String formatted = PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
        return formatted == null ? number : formatted;
    }
}
