/*
 * Static helpers that answer capability questions about the paired band from UserPreferences model
 * flags and from the band's two-byte device id, and that warn the user when a limitation applies.
 * The limitation check runs isFwLimitationActive, then isLimitedPreferences, then isLimitedByBand.
 * isLimitedByBand combines a per-device flag decoded by ValueNormalizer with the stored
 * limited-watch preference. postLimitationToast and showWatchfaceWarning show that result on the
 * UI. updateDeviceId keeps the BLE manager's channel in step with the id a band reports and
 * broadcasts any change through BaseService, while most remaining predicates are OR-lists of model
 * flags.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.core.app.NotificationManagerCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;

import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class BandUtils {
    /**
     * Display names of the supported devices, 21 entries in a fixed order.
     */
    public static final String[] supportedDevices = new String[]{"Amazfit Bip", "Amazfit Bip Lite", "Amazfit Bip S", "Amazfit Bip U", "Amazfit Bip U Pro", "Amazfit GTR", "Amazfit GTR Lite", "Amazfit GTS", "Amazfit GTS Lite", "Amazfit Cor", "Amazfit Cor 2", "Amazfit Verge", "Amazfit Verge Lite", "Amazfit Stratos", "Amazfit Stratos 2", "Amazfit Stratos 3", "Amazfit Neo", "Amazfit Pace", "Amazfit Arc", "Amazfit Health Band", "Amazfit X"};

    /**
     * Shows the generic firmware-limitation text through postLimitationToast, so it returns true
     * exactly when the limitation is active for this context and the message was posted.
     */
    public static boolean showFirmwareLimitWarning(Context context) {
        return postLimitationToast(context, context.getString(R.string.fw_limitation_warning));
    }

    /**
     * Shows the dialog only when the activity is still alive, the limited-watch preference is off
     * and isLimitedPreferences still reports a limit. Because the preference is off here, that can
     * only come from the channel's limited flag. Returning true tells the caller the dialog was
     * shown.
     */
    public static boolean showWatchfaceWarning(Context context) {
        if (UiFormatter.isActivityAlive(context)
                && !UserPreferences.getInstance(context).isLimitedWatch()
                && isLimitedPreferences(UserPreferences.getInstance(context))) {
            SafeAlertDialogBuilder builder = new SafeAlertDialogBuilder(context);
            builder.applyTitle(context.getString(R.string.notice_alert_title));
            builder.applyMessage(context.getString(R.string.fw_limitation_watchface_warning));
            // Not cancelable, so the dialog closes only through its two buttons: cancel with
            // listener code 4, or the tutorial option 1.
            builder.setCancelable(false);
            builder.applyNegativeButton(context.getString(android.R.string.cancel), new CancelListener(4));
            builder.applyPositiveButton(context.getString(R.string.open_tutorial), new DialogOptionClickListener(context, 1));
            builder.show();
            return true;
        }
        return false;
    }

    /**
     * Posting to the main looper through a Handler lets this be called from any thread. A null
     * context or an inactive limitation returns false and posts nothing.
     */
    public static boolean postLimitationToast(Context context, String message) {
        if (context != null && isFwLimitationActive(context)) {
            new Handler(context.getMainLooper()).post(new DelayedViewUpdate(context, message));
            return true;
        }
        return false;
    }

    /**
     * Whether the connected band has reported its feature record, which the extended call display
     * reads next (pairingState.features).
     */
    public static boolean isDeviceCompatible(BLEManager manager) {
        // A null manager counts as not compatible rather than throwing.
        return manager != null && manager.pairingState.features != null;
    }

    /**
     * Reads the channel from the live pairing state, which updateDeviceId sets, rather than the
     * stored id bytes. The manager must be non-null.
     */
    public static boolean isLimitedDevice(BLEManager manager) {
        return isLimitedByBand(UserPreferences.getInstance(manager.context), manager.pairingState.channel);
    }

    /**
     * Decodes the stored two device-id bytes into a ValueNormalizer and applies the same rule used
     * for a live device.
     */
    public static boolean isLimitedPreferences(UserPreferences userPreferences) {
        return isLimitedByBand(userPreferences, ValueNormalizer.fromBytes(userPreferences.getDeviceIdBytes()));
    }

    /**
     * True when the normalizer's limited flag is TRUE or the limited-watch preference is set. A
     * null normalizer, or a null or false flag, falls through to the preference alone. For
     * example, flag null with the preference off gives false.
     */
    public static boolean isLimitedByBand(UserPreferences preferences, ValueNormalizer normalizer) {
        if (normalizer != null) {
            Boolean limited = normalizer.limited;
            if (limited != null && limited.booleanValue()) {
                return true;
            }
        }
        if (!preferences.isLimitedWatch()) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Needs a non-null context and a linked band, so an unlinked setup never reports the
     * limitation even when the stored data says limited.
     */
    public static boolean isFwLimitationActive(Context context) {
        boolean enabled = false;
        if (context != null && !isNotLinked(context)) {
            if (isLimitedPreferences(UserPreferences.getInstance(context))) {
                enabled = true;
            }
        }
        return enabled;
    }

    /**
     * Whether the app may read the phone's notifications (its notification listener is enabled),
     * which the band's notification forwarding needs.
     */
    public static boolean isNotificationAccessOk(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * Whether the band link lets the service start its local server for the official app beside
     * the band-source rule that BaseService applies itself. Which bands allow it is not in the
     * checkout, so none is known to: only the band-source rule starts the server.
     */
    public static boolean canStartServer(Context context) {
        return false;
    }

    /**
     * Negates the stored linked flag. isFwLimitationActive and isSleepModeAvailable both build on
     * it.
     */
    public static boolean isNotLinked(Context context) {
        return !UserPreferences.getInstance(context).isLinked();
    }

    /**
     * The int argument matters only for the mahogany and myrtle flags, which pass just when it is
     * below 900. Every other listed model, and the limited-watch flag, passes whatever its value.
     * For example, with only mahogany set, 899 gives true and 900 gives false.
     */
    public static boolean hasFeatureForMode(UserPreferences preferences, int i) {
        return preferences.isLimitedWatch() || preferences.isModelCherry() || preferences.isModelChestnut() || preferences.isModelCypress() || preferences.isModelEbony() || preferences.isModelHemlock() || preferences.isModelHickory() || preferences.isModelIronwood() || preferences.isModelLaurel() || preferences.isModelMagnolia() || preferences.isModelGinkgo() || ((i < 900) && (preferences.isModelMahogany() || preferences.isModelMyrtle())) || preferences.isModelOlive() || preferences.isModelPalm() || preferences.isModelMagnolia();
    }

    /**
     * Stores and saves the interval level before any check, so the new value persists even when a
     * warning follows. On a limited watch with a nonzero monitor mode and a positive level, it
     * first tries the firmware-limit toast. Only when that toast is not shown does it check the
     * resulting interval against the allowed list.
     */
    public static void setIntervalAndWarn(int interval, Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        UserPreferences.getInstance(context).setHeartMonitorIntervalLevel(interval);
        UserPreferences.getInstance(context).savePreferences(context);

        if (userPreferences.isLimitedWatch() && userPreferences.getHeartMonitorMode() != 0 && interval > 0) {
            if (!BandUtils.showFirmwareLimitWarning(context)) {
                // Allowed intervals in seconds. Divided by 60 below, they print as 1, 5, 10, 30.
                int[] supportedValues = new int[]{60, 300, 600, 1800};
                // indexOf gives a negative value when the stored interval matches none of the
                // four, and only then is the notice shown.
                if (AppUtils2.indexOf(supportedValues, userPreferences.getHeartMonitorInterval()) < 0) {
                    String supported = context.getString(R.string.watch_values_supported_only) + " ";
                    StringBuilder sb = new StringBuilder();
                    // The loop bound 4 is the array length. Each value is followed by a separator,
                    // which is trimmed after the loop.
                    for (int i = 0; i < 4; i++) {
                        sb.append(supportedValues[i] / 60);
                        sb.append(", ");
                    }
                    // Drops the trailing ", ", so the notice reads as the supported-only text,
                    // then "1, 5, 10, 30", then the minutes word.
                    sb.setLength(sb.length() - 2);
                    supported += sb.toString();
                    supported += " " + context.getString(R.string.minutes);
                    UiHelper.showNotice(context, supported);
                }
            }
        }
    }

    /**
     * The listed models always pass; others need a band source (model code) of at least 8126720.
     */
    public static boolean supportsFirmwareVersion(UserPreferences preferences) {
        if (preferences.isModelHazel()
                || preferences.isModelJuniper()
                || preferences.isModelLarch()
                || preferences.isModelHolly()
                || preferences.isModelLinden()
                || preferences.isModelTeak()
                || preferences.isModelMaple()) {
            return true;
        }
        if (preferences.getBandSource() < 8126720) {
            return false;
        }
        return true;
    }

    /**
     * True for the five listed model flags, or when the limited-watch preference is set.
     */
    public static boolean hasSupportedBand(UserPreferences preferences) {
        return preferences.isModelRedwood() || preferences.isModelAlder() || preferences.isModelSequoia() || preferences.isModelTamarack() || preferences.isModelWalnut() || preferences.isLimitedWatch();
    }

    public static boolean hasHeartRateSupport(UserPreferences preferences) {
        return preferences.isModelBaobab() || preferences.isModelAcacia() || preferences.isModelOlive() || preferences.isModelAlder() || preferences.isModelSequoia();
    }

    /**
     * The limited-watch path also needs the band to be unlinked. A linked limited watch passes
     * only through the elder model flag.
     */
    public static boolean isSleepModeAvailable(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        return userPreferences.isModelElder() || (userPreferences.isLimitedWatch() && BandUtils.isNotLinked(context));
    }

    public static boolean hasExtendedFeatures(UserPreferences preferences) {
        return preferences.isModelHawthorn() || preferences.isModelLocust();
    }

    public static boolean hasBaseFeatures(UserPreferences preferences) {
        return preferences.isModelYew() || preferences.isModelChestnut() || preferences.isModelHickory() || preferences.isModelCypress() || preferences.isModelPalm() || preferences.isModelHemlock() || preferences.isModelOlive() || preferences.isModelOlive() || preferences.isModelEbony();
    }

    public static boolean hasAdvancedFeatures(UserPreferences preferences) {
        return preferences.isModelAlder() || preferences.isModelBeech() || preferences.isModelBirch() || preferences.isModelCedar() || preferences.isModelDogwood() || preferences.isModelHazel() || preferences.isModelHolly() || preferences.isModelJuniper() || preferences.isModelLarch() || preferences.isModelLinden() || preferences.isModelTeak() || preferences.isModelMaple();
    }

    public static boolean hasLimitedSettings(UserPreferences preferences) {
        return preferences.isLimitedWatch() || preferences.isModelMahogany() || preferences.isModelOlive() || preferences.isModelPalm() || preferences.isModelAlder() || preferences.isModelSequoia() || preferences.isModelEbony();
    }

    public static boolean hasSmartFeatures(UserPreferences preferences) {
        return preferences.isModelYew() || preferences.isModelAcacia() || preferences.isModelBanyan() || preferences.isModelLaurel() || preferences.isModelMahogany() || preferences.isModelBaobab() || preferences.isModelCatalpa() || preferences.isModelOlive() || preferences.isModelRedwood() || preferences.isModelEbony();
    }

    public static boolean hasSportFeatures(UserPreferences preferences) {
        return preferences.isModelYew() || preferences.isModelLaurel() || preferences.isModelMahogany();
    }

    /**
     * The limit-check override is tested first, so when it is set the result is false even for a
     * limited watch or a listed model.
     */
    public static boolean isLimitedByFeatures(UserPreferences preferences) {
        if (preferences.isLimitCheckDisabled()) {
            return false;
        }
        if (preferences.isLimitedWatch() || preferences.isModelYew() || preferences.isModelCherry() || preferences.isModelChestnut() || preferences.isModelMulberry() || preferences.isModelHickory() || preferences.isModelPear() || preferences.isModelMahogany() || preferences.isModelCypress() || preferences.isModelLaurel() || preferences.isModelOlive() || preferences.isModelAcacia() || preferences.isModelBanyan() || preferences.isModelPlum() || preferences.isModelPalm() || preferences.isModelEbony()) {
            return true;
        }
        return false;
    }

    /**
     * Same override-first rule as isLimitedByFeatures, applied to a different model list.
     */
    public static boolean isLimitedWithoutSupport(UserPreferences preferences) {
        if (preferences.isLimitCheckDisabled()) {
            return false;
        }
        if (preferences.isLimitedWatch() || preferences.isModelYew() || preferences.isModelHawthorn() || preferences.isModelQuince() || preferences.isModelCherry() || preferences.isModelLaurel() || preferences.isModelMahogany() || preferences.isModelChestnut() || preferences.isModelHickory() || preferences.isModelIronwood() || preferences.isModelCypress() || preferences.isModelHemlock() || preferences.isModelOlive() || preferences.isModelPalm() || preferences.isModelEbony() || preferences.isModelElm() || preferences.isModelGinkgo() || preferences.isModelSassafras() || preferences.isModelTupelo()) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same two model flags as the sub-900 branch of hasFeatureForMode, but here they
     * apply without any threshold.
     */
    public static boolean hasAdvancedSleep(UserPreferences preferences) {
        if (preferences.isModelMahogany() || preferences.isModelMyrtle() || preferences.isLimitedWatch()) {
            return true;
        }
        return false;
    }

    public static boolean hasSmartModeFlag(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        return userPreferences.isModelYew() || userPreferences.isModelRedwood() || userPreferences.isModelAlmond();
    }

    /**
     * Takes the id from bytes 1 and 2 of the payload, so data needs at least three bytes. For
     * example, {x, 0x12, 0x34} gives {0x12, 0x34}. When that differs from the stored id, it sets
     * the live channel and dispatches an update intent carrying the raw two bytes. An equal id
     * changes nothing.
     */
    public static void updateDeviceId(BLEManager manager, byte[] data) {
        UserPreferences preferences = UserPreferences.getInstance(manager.context);
        byte[] deviceId = new byte[2];

        deviceId[0] = data[1];
        deviceId[1] = data[2];

        if (!Arrays.equals(preferences.getDeviceIdBytes(), deviceId)) {
            manager.pairingState.channel = ValueNormalizer.fromBytes(deviceId);
            Intent updateIntent = AppUtils2.createIntent(AppStrings.updateAction);
            updateIntent.putExtra("type", "beeda45b-cb11-4cc1-adb5-4948498f6c22");
            updateIntent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", deviceId);
            BaseService.dispatchIntent(manager.context, updateIntent);
        }
    }

    /**
     * Builds a random six-byte address, formats it as colon-separated uppercase hex, and stores it
     * as the band address under the phone label. It then writes 900001 into the band source,
     * product id and product version.
     */
    public static void assignRandomAddress(Context context, UserPreferences userPreferences) {
        Random random = new Random();
        byte[] macAddress = new byte[6];
        random.nextBytes(macAddress);

        // Clear the multicast bit of the first octet
        macAddress[0] = (byte) (macAddress[0] & ~1);

        // Capacity 18 covers the 17 characters of six hex pairs and five colons.
        StringBuilder sb = new StringBuilder(18);
        for (byte b : macAddress) {
            if (sb.length() > 0)
                sb.append(":");
            // For a boxed Byte, %02x formats the unsigned eight-bit value, so a negative byte
            // still gives two digits, e.g. -1 prints ff.
            sb.append(String.format("%02x", b));

        }
        // Upper-casing the joined string gives the form 3A:7F:...
        String deviceAddress = sb.toString().toUpperCase();
        userPreferences.setMiBand(deviceAddress, context.getString(R.string.band_menu_phone), true);
        userPreferences.setBandSource(900001);
        userPreferences.setDeviceProductID(900001);
        userPreferences.setDeviceProductVersion(900001);
    }

    /**
     * Override-first like isLimitedByFeatures: when limit checks are disabled, it returns false
     * before any model flag is read.
     */
    public static boolean hasLimitedFeatures(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        if (userPreferences.isLimitCheckDisabled()) {
            return false;
        }

        return userPreferences.isModelAspen() || userPreferences.isModelBirch() || userPreferences.isModelCedar() || userPreferences.isModelDogwood() || userPreferences.isModelElm() || userPreferences.isModelFir() || userPreferences.isModelGinkgo() || userPreferences.isModelHazel() || userPreferences.isModelHolly() || userPreferences.isModelJuniper() || userPreferences.isModelLarch() || userPreferences.isModelLinden() || userPreferences.isModelMaple() || userPreferences.isModelOak() || userPreferences.isModelPine() || userPreferences.isModelPoplar() || userPreferences.isModelRowan() || userPreferences.isModelSpruce() || userPreferences.isModelSycamore() || userPreferences.isModelHolly() || userPreferences.isModelPine() || userPreferences.isModelTeak() || userPreferences.isModelWillow();
    }

    public static boolean hasLimitedFeaturesExceptAU(Context context) {
        // The country comes from the JVM default locale, not from the band. A default country of
        // AU always gives false.
        return hasLimitedFeatures(context) && !(Locale.getDefault().getCountry().equals("AU"));
    }
}
