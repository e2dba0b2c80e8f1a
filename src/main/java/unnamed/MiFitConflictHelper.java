/*
 * Detects whether the official companion app is installed or holding the band, and warns the user
 * about it through stored messages, dialogs and a notification. It also imports CSV exports from
 * that app into the local data store. Nearly every method is static and reads UserPreferences:
 * getConflictPackage picks which installed package counts as the conflicting app, and the
 * settings, launch, help and notification methods all go through it. isOfficialAppInstalled gates
 * the status check and the help URLs, and a user override of the installed state wins over real
 * package detection unless force is passed. The three importers read a file row by row, turn each
 * usable row into model records and hand them to BLEManager.instance.dataCache or
 * DataSyncReceiver, skipping rows that fail to parse. The only instance state is the lazily
 * created singleton and the notificationShown flag, which the show and cancel methods keep in step
 * with notification id 10184.
 */
package unnamed;

import com.opencsv.CSVParserBuilder;
import com.opencsv.CSVReader;
import com.opencsv.CSVReaderBuilder;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.BodyCompositionData;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.StressData;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.model2.WorkoutData;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helpers for detecting and dealing with the official companion app, and for
 * importing data exported from it.
 */
public final class MiFitConflictHelper {

    /**
     * Singleton reached through getInstance; the notification methods further down are instance
     * methods, so callers use them through this object.
     */
    public static MiFitConflictHelper instance;

    // Localized "device connected" texts
    public static final String[] connectedTexts = new String[]{
            "Band is connected", //en
            "Watch is connected", //en
            "\u0627\u0644\u0633\u0627\u0639\u0629 \u0645\u062a\u0635\u0644\u0629", //ar
            "\u0998\u09a1\u09bc\u09c0 \u09b8\u0982\u09af\u09cb\u099c\u09bf\u09a4", //bn
            "\u0413\u0430\u0434\u0437\u0456\u043d\u043d\u0456\u043a \u043f\u0430\u0434\u043b\u0443\u0447\u0430\u043d\u044b", //be
            "Mi \u0427\u0430\u0441\u043e\u0432\u043d\u0438\u043a \u0435 \u0441\u0432\u044a\u0440\u0437\u0430\u043d", //bg
            "\u0998\u09a1\u09bc\u09bf \u09b8\u0982\u09af\u09c1\u0995\u09cd\u09a4 \u09b0\u09af\u09bc\u09c7\u099b\u09c7",
            "\u0f41\u0f0b\u0f54\u0f62\u0f0b\u0f60\u0f56\u0fb2\u0f7a\u0f63\u0f0b\u0f58\u0f50\u0f74\u0f51\u0f0b\u0f5f\u0f72\u0f53\u0f0d",//bo
            "El rellotge est\u00e0 connectat", //ca
            "Hodinky jsou p\u0159ipojeny", //cs
            "Uret er forbundet", //da
            "Mi-Fit Band ist verbunden", //de
            "\u03a4\u03bf \u03c1\u03bf\u03bb\u03cc\u03b9 \u03c3\u03c5\u03bd\u03b4\u03ad\u03b8\u03b7\u03ba\u03b5", //el
            "Reloj conectado", //es
            "\u0633\u0627\u0639\u062a \u0645\u062a\u0635\u0644 \u0627\u0633\u062a", //fa
            "Kello on yhdistetty", //fi
            "La montre est connect\u00e9e", //fr
            "\u0a98\u0aa1\u0abf\u0aaf\u0abe\u0ab3 \u0a95\u0aa8\u0ac7\u0a95\u0acd\u0a9f \u0aa5\u0aaf\u0ac7\u0ab2 \u0a9b\u0ac7", //gu
            "Sat je povezan", //hr
            "\u00d3ra csatlakoztatva", //hu
            "Jam terhubung", //id
            "L'orologio \u00e8 connesso", //it
            "Bracciale connesso",//it
            "\u05d4\u05e9\u05e2\u05d5\u05df \u05de\u05d7\u05d5\u05d1\u05e8",//he
            "\u8155\u6642\u8a08\u304c\u63a5\u7d9a\u3055\u308c\u307e\u3057\u305f",//ja
            "\u0cb5\u0cbe\u0c9a\u0ccd\u200c \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95\u0c97\u0cca\u0c82\u0ca1\u0cbf\u0ca6\u0cc6",//kn
            "\uc2dc\uacc4 \uc5f0\uacb0\ub428", //ko
            "Laikrodis prijungtas", //lt
            "Pulkstenis ir savienots", //lv
            "\u0427\u0430\u0441\u043e\u0432\u043d\u0438\u043a\u043e\u0442 \u0435 \u043f\u043e\u0432\u0440\u0437\u0430\u043d", //mk
            "\u0d35\u0d3e\u0d1a\u0d4d\u0d1a\u0d4d \u0d15\u0d23\u0d15\u0d4d\u0d31\u0d4d\u0d31\u0d41\u0d1a\u0d46\u0d2f\u0d4d\u200c\u0d24\u0d41", //ml
            "\u0918\u0921\u092f\u093e\u0933 \u0915\u0928\u0947\u0915\u094d\u091f \u0906\u0939\u0947", //mr
            "Jam disambungkan", //ms
            "\u101c\u1000\u103a\u1015\u1010\u103a\u1014\u102c\u101b\u102e \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1011\u102c\u1038\u1015\u102b\u1015\u103c\u102e",//my
            "\u0918\u0921\u0940 \u091c\u094b\u0921\u093f\u090f\u0915\u094b \u091b", //ne
            "\u0b18\u0b21\u0b3c\u0b3f \u0b38\u0b02\u0b2f\u0b41\u0b15\u0b4d\u0b24",//or
            "\u0a18\u0a5c\u0a40 \u0a15\u0a28\u0a48\u0a15\u0a1f \u0a39\u0a4b \u0a17\u0a08 \u0a39\u0a48", //pa
            "Zegarek jest po\u0142\u0105czony", //pl
            "Rel\u00f3gio conectado", //pt
            "\u0427\u0430\u0441\u044b \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u044b", //ru
            "Hodinky s\u00fa pripojen\u00e9",//sk
            "Ura je povezana", //sl
            "\u0421\u0430\u0442 \u0458\u0435 \u043f\u043e\u0432\u0435\u0437\u0430\u043d", //sr
            "\u0bb5\u0bbe\u0b9f\u0bcd\u0b9a\u0bcd \u0b87\u0ba3\u0bc8\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1", //ta
            "\u0c35\u0c3e\u0c1a\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c1f\u0c4d \u0c05\u0c2f\u0c3f\u0c02\u0c26\u0c3f", //te
            "\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a\u0e19\u0e32\u0e2c\u0e34\u0e01\u0e32\u0e41\u0e25\u0e49\u0e27", //th
            "Saat ba\u011fland\u0131", //tr
            "\u0626\u06c7\u0644\u0627\u0646\u062f\u0649", //ug
            "\u06af\u06be\u0691\u06cc \u0645\u0631\u0628\u0648\u0637 \u06c1\u06d2", //ur
            "Soat bog\u2018langan", //uz
            "\u0110\u1ed3ng h\u1ed3 \u0111\u00e3 \u0111\u01b0\u1ee3c k\u1ebft n\u1ed1i", //vi
            "\u624b\u8868\u5df2\u8fde\u63a5", //zh-cn
            "\u624b\u9336\u5df2\u9023\u63a5", //zh-tw
            "\u624b\u9336\u5df2\u9023\u63a5",
            "Device connected", //en
            "\u8bbe\u5907\u5df2\u8fde\u63a5", //zh-cn
            "\u88dd\u7f6e\u5df2\u9023\u63a5"              //zh-tw
    };

    /**
     * Set to true after the connection-lost notification is posted and to false after it is
     * cancelled; it changes only when a NotificationManager was obtained.
     */
    public boolean notificationShown = false;
    public final ArrayList pendingItems = new ArrayList<>();

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static MiFitConflictHelper getInstance() {
        if (instance == null) {
            instance = new MiFitConflictHelper();
        }
        return instance;
    }

    /**
     * Store the official app's install state and warn the user when it has changed.
     */
    public static void checkMiFitStatus(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        // Does nothing when preferences are null, for S4-sourced bands and special bands, and
        // whenever the user has forced the installed state to anything but 0, because the stored
        // status would then no longer follow detection.
        if (userPreferences == null || userPreferences.isBandSourceS4() || userPreferences.isSpecialBand() || userPreferences.getMiFitInstalledForce() != 0) {
            return;
        }

        // Encodes the detection result as 1 for installed and 2 for not installed, which leaves 0
        // to mean that no status has been recorded yet.
        int currentStatus = isOfficialAppInstalled(context, false) ? 1 : 2;

        // With a status already recorded, a warning is raised only when the state flips. For
        // example, stored 1 with the app now removed gives 2, so the message is queued and 2
        // becomes the new baseline.
        if (userPreferences.getLastMiFitInstalledStatus() != 0) {
            if (userPreferences.getLastMiFitInstalledStatus() != currentStatus) {
                userPreferences.addEntryIfNotLast(new UserMessage(context.getString(R.string.error_mifit_status_changed)));
                userPreferences.setLastMiFitInstalledStatus(currentStatus);
                // Persists the new baseline before the broadcast goes out, so a receiver that
                // reloads preferences sees the updated status.
                userPreferences.savePreferences(context);
                // A local broadcast with a fixed action string lets other screens react to the
                // changed status.
                AppUtils2.sendLocalBroadcast(context, "ddf16f32-4f3d-4b06-aa79-baf5e5ff1311");
            }
        } else {
            // On the first check there is nothing to compare against, so only the baseline is
            // recorded and no warning is raised.
            userPreferences.setLastMiFitInstalledStatus(currentStatus);
        }
    }

    /**
     * Build the "official app is conflicting" dialog with the Ignore / Open
     * Tutorial buttons.
     */
    public static AlertDialog buildConflictDialog(final Context context) {
        // Both buttons use AppOpenHelper and differ only by the integer code: 7 for Ignore and 6
        // for Open Tutorial. The dialog is created but not shown, so the caller must call show()
        // on it.
        return new MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.official_app_running_title))
                .setMessage(context.getString(R.string.mifit_conflict_warning2))
                .setNegativeButton(context.getString(R.string.ignore), new AppOpenHelper(context, 7))
                .setPositiveButton(context.getString(R.string.open_tutorial), new AppOpenHelper(context, 6))
                .create();
    }

    /**
     * Build the intent that opens the firmware notification help page in the
     * in-app browser.
     */
    public static Intent buildHelpIntent(Context context) {
        // The extras use fixed string keys that WebBrowserActivity reads. The title extra is the
        // localized help text, and the second extra carries the integer 2.
        Intent helpIntent = AppUtils2.createIntent(context, WebBrowserActivity.class);
        helpIntent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", context.getString(R.string.help));
        helpIntent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        // Bip devices get a different help page. Both URLs carry miFitInstalled as 1 or 0 from
        // isOfficialAppInstalled without force, so a user override of the installed state changes
        // which page content is requested. Both also carry the current language code.
        if (UserPreferences.getInstance(context).isBipDevice()) {
            String host = AppStrings.getSystemTag() + "help/firmware_text_bip_notify.php?miFitInstalled=" + (MiFitConflictHelper.isOfficialAppInstalled(context, false) ? 1 : 0) + "&lang=" + AppUtils2.getLanguageCode();
            helpIntent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", host);
        } else {
            String host = AppStrings.getSystemTag() + "help/firmware_text_notify.php?miFitInstalled=" + (MiFitConflictHelper.isOfficialAppInstalled(context, false) ? 1 : 0) + "&lang=" + AppUtils2.getLanguageCode();
            helpIntent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", host);
        }
        return helpIntent;
    }

    /* ------------------------------------------------------------------ */
    /*  Official app detection                                             */
    /* ------------------------------------------------------------------ */

    /**
     * @return the package name of the installed official app, falling back
     * to a default package when none is installed.
     */
    public static String getConflictPackage(Context context) {
        UserPreferences pref = UserPreferences.getInstance(context);
        boolean firstApp = AppUtils2.isPackageInstalled(context, AppStrings.primaryAppPackage);
        boolean secondApp = AppUtils2.isPackageInstalled(context, AppStrings.secondaryAppPackage);
        boolean thirdApp = AppUtils2.isPackageInstalled(context, AppStrings.thirdAppPackage);
        boolean fourthApp = AppUtils2.isPackageInstalled(context, AppStrings.fourthAppPackage);
        String packageName = AppStrings.primaryAppPackage;
        // Resolution rules: if only the primary is installed, the primary is used; if only the
        // secondary is installed, the secondary is used. If both are installed, the primary is
        // used when isMiFitAppForce is set and the secondary otherwise. The third and fourth
        // probes play no part in these rules.
        if (firstApp && !secondApp) {
            packageName = AppStrings.primaryAppPackage;
        } else if (!firstApp && secondApp) {
            packageName = AppStrings.secondaryAppPackage;
        } else if (firstApp && secondApp) {
            if (pref.isMiFitAppForce()) {
                packageName = AppStrings.primaryAppPackage;
            } else {
                packageName = AppStrings.secondaryAppPackage;
            }
        } else {
            // When neither app is installed, Arc devices fall back to a package name assembled
            // from a byte array and every other device falls back to the primary package.
            if (pref != null && pref.isArcDevice()) {
                packageName = new String(new byte[]{99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 109, 105, 100, 111,
                        110, 103, 46, 117, 115, 97, 109, 97, 122, 102, 105, 116});
            } else {
                packageName = AppStrings.primaryAppPackage;
            }
        }
        return packageName;
    }

    /**
     * @return a localized "conflict" subtitle referencing the visible
     * name of the conflicting app. Missing labels fall back to the package
     * name, and a fallback string is used when formatting fails.
     */
    public static String getConflictSubtitle(Context context, String appName) {
        // A null or empty name is replaced by the label of the resolved conflict package, with the
        // package name itself passed as the fallback label.
        if (TextUtils.isEmpty(appName)) {
            String conflictPackageOne = getConflictPackage(context);
            appName = AppUtils2.getAppLabel(context, conflictPackageOne, conflictPackageOne);
        }

        // If formatting the localized string throws, the alternate resource is tried with the same
        // argument. An exception from that second attempt reaches the caller.
        try {
            return String.format(context.getString(R.string.home_conflict_official_app_subtitle), appName);
        } catch (Exception e) {
            e.printStackTrace();
            return String.format(context.getString(R.string.local_home_conflict_official_app_subtitle), appName);
        }
    }

    /**
     * CSV file importer for weight data.
     */
    public static void importWeightCsv(Context context, File file, long startTime, long endTime) {
        try {
            // The Z pattern needs a numeric offset such as +0000, which is why a trailing .000 is
            // rewritten further down before parsing.
            SimpleDateFormat zeppDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");

            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            // Header should be skipped
            br.readLine();
            // Each line after the header is one weigh-in. Short rows and rows that fail to parse
            // are skipped one at a time without aborting the file.
            while ((line = br.readLine()) != null) {
                // Every occurrence of the text null becomes 0, so empty measurements parse as
                // zero. This applies to any field that contains that text, not only to whole
                // fields.
                line = line.replace("null", "0");
                // The -1 limit keeps trailing empty fields, so a row that ends in empty columns
                // still counts toward the ten-field minimum.
                String[] tokens = line.split(",", -1);
                // Fewer than four comma-separated fields means the row was not comma-separated, so
                // it is split again on semicolons.
                if (tokens.length < 4) {
                    // Semicolon-separated fallback
                    tokens = line.split(";", -1);
                }
                // Ten fields are required because columns up to index 9 are read. Index 10,
                // impedance, is optional, and columns 2 and 7 are not read at all.
                if (tokens.length >= 10) {
                    try {
                        // Starts at 0 but is always overwritten, because both branches below
                        // either assign it or throw and skip the row.
                        long timestamp = 0L;
                        // A value containing both - and : is treated as date-time text. Anything
                        // else must be whole seconds since the epoch, so 1500 becomes 1500000 ms.
                        // A parse failure on either path skips the row.
                        if (tokens[0].contains("-") && tokens[0].contains(":")) {
                            // Date-time string
                            String dateTimeString = tokens[0];
                            // A trailing .000 is replaced with +0000 so the text matches the
                            // offset pattern and is read as UTC.
                            if (dateTimeString.endsWith(".000")) {
                                dateTimeString = dateTimeString.replace(".000", "+0000");
                            }
                            timestamp = zeppDateFormat.parse(dateTimeString).getTime();
                        } else {
                            // Unix time in seconds
                            timestamp = Long.parseLong(tokens[0]) * 1000L;
                        }
                        // In the semicolon fallback the weight may use a decimal comma, so 72,5
                        // becomes 72.5 before parsing. A bad weight throws and skips the row,
                        // unlike the other columns, which go through parseFloatSafe.
                        float weightKg = Float.parseFloat(tokens[1].replace(",", "."));
                        float bmi = AppUtils2.parseFloatSafe(tokens[3]);
                        float fatPercent = AppUtils2.parseFloatSafe(tokens[4]);
                        float waterPercent = AppUtils2.parseFloatSafe(tokens[5]);
                        float bones = AppUtils2.parseFloatSafe(tokens[6]);
                        float muscle = AppUtils2.parseFloatSafe(tokens[8]);
                        float visceral = AppUtils2.parseFloatSafe(tokens[9]);
                        // Impedance stays 0 when the row has exactly ten fields.
                        float impedance = 0f;
                        if (tokens.length >= 11) {
                            impedance = AppUtils2.parseFloatSafe(tokens[10]);
                        }

                        // The body composition values are written into the Weight's info object
                        // and stored back through saveWeightInfo, so they travel with the record
                        // that is forwarded.
                        Weight weight = new Weight(timestamp, (double) weightKg);
                        BodyCompositionData bodyCompositionData = weight.getWeightInfo();
                        bodyCompositionData.setBmi(bmi);
                        bodyCompositionData.setBodyFat(fatPercent);
                        bodyCompositionData.setBodyWater(waterPercent);
                        bodyCompositionData.setBodyMuscle(muscle);
                        bodyCompositionData.setBodyMass(bones);
                        // Visceral fat and impedance are rounded to whole numbers, so 9.6 becomes
                        // 10 and 9.4 becomes 9.
                        bodyCompositionData.setVisceralFat(Math.round(visceral));
                        bodyCompositionData.setImpedance(Math.round(impedance));
                        weight.saveWeightInfo(bodyCompositionData);

                        // An endTime of 0 turns the range filter off. Otherwise the timestamp must
                        // lie between startTime and endTime inclusive, and rows outside that range
                        // are parsed but never forwarded.
                        if ((endTime == 0L) || (startTime <= timestamp && endTime >= timestamp)) {
                            DataSyncReceiver.forwardRecord(context, weight);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // Any exception while opening or reading the file lands in the empty outer catch and
            // ends the import without a message.
            br.close();
        } catch (Exception e) {
        }
    }

    /**
     * CSV file importer for exported health data.
     */
    public static void importHealthData(Context context, File file, long startTime, long endTime, boolean importSteps, boolean importSleep, boolean importHr, boolean importWeight) {
        CSVReader csv;
        try {
            // The default opencsv parser splits on commas and honours double quotes, so the JSON
            // column, which itself contains commas, arrives as a single field.
            CSVParserBuilder config = new CSVParserBuilder();
            BufferedReader br = new BufferedReader(new FileReader(file));
            CSVReaderBuilder builder = new CSVReaderBuilder(br);
            builder.withCSVParser(config.build());
            csv = builder.build();
            // The first row is read here and discarded as the header; the loop then overwrites
            // lineArray.
            String[] lineArray = csv.readNext();
            // Header should be skipped
            while ((lineArray = csv.readNext()) != null) {
                // Rows need at least five columns: index 2 holds the record type and index 4 the
                // JSON payload. Rows with an empty payload are ignored.
                if (lineArray.length >= 5) {
                    if (!TextUtils.isEmpty(lineArray[4])) {
                        try {
                            JSONObject jsonObject = new JSONObject(lineArray[4]);
                            // optLong returns 0 for a missing key, so a row without time falls
                            // back to date_time. Both are in seconds and are scaled to
                            // milliseconds.
                            long timestamp = jsonObject.optLong("time") * 1000L;
                            if (timestamp == 0) {
                                timestamp = jsonObject.optLong("date_time") * 1000L;
                            }
                            DataDay dataDayTmp;
                            // Three heart-rate type names share this branch, and they are imported
                            // only when importHr is set. getInt throws when bpm is missing, and
                            // the per-row catch turns that into a skipped row.
                            if (("heart_rate".equals(lineArray[2]) || "resting_heart_rate".equals(lineArray[2]) || "single_heart_rate".equals(lineArray[2])) && importHr) {
                                int bpm = jsonObject.getInt("bpm");
                                // Only positive values inside the inclusive range are stored. This
                                // importer has no endTime-of-0 shortcut, so an endTime of 0 admits
                                // no rows.
                                if (bpm > 0 && (startTime <= timestamp && endTime >= timestamp)) {
                                    HeartMonitorData hrm = new HeartMonitorData(timestamp, bpm);
                                    // Records go straight into BLEManager.instance.dataCache, so
                                    // BLEManager.instance must exist before the import runs;
                                    // otherwise every row fails inside the per-row catch.
                                    BLEManager.instance.dataCache.saveRecord(hrm);
                                }
                            } else if ("calories".equals(lineArray[2]) && importSteps) {
                                //skip
                            } else if ("spo2".equals(lineArray[2])) {
                                // SpO2 and stress rows are gated by none of the import flags. They
                                // are stored whenever the value is positive and its timestamp is
                                // in range.
                                int spo2 = jsonObject.getInt("spo2");
                                if (spo2 > 0 && (startTime <= timestamp && endTime >= timestamp)) {
                                    Spo2Data spo2Data = Spo2Data.makeSpo2Manual(timestamp, spo2);
                                    BLEManager.instance.dataCache.saveRecord(spo2Data);
                                }
                            } else if ("stress".equals(lineArray[2])) {
                                int stress = jsonObject.getInt("stress");
                                if (stress > 0 && (startTime <= timestamp && endTime >= timestamp)) {
                                    StressData stressData = new StressData(timestamp, stress);
                                    BLEManager.instance.dataCache.saveRecord(stressData);
                                }
                            } else if ("weight".equals(lineArray[2]) && importWeight) {
                                // The weight is read as an integer, so getInt truncates a
                                // fractional value in the JSON: 72.8 becomes 72.
                                int weight = jsonObject.getInt("weight");
                                if (weight > 0 && (startTime <= timestamp && endTime >= timestamp)) {
                                    Weight weightData = new Weight(timestamp, weight);
                                    BLEManager.instance.dataCache.saveRecord(weightData);
                                }
                            } else if ("steps".equals(lineArray[2]) && importSteps) {
                                int steps = jsonObject.getInt("steps");
                                int meters = jsonObject.optInt("distance");
                                int calories = jsonObject.optInt("calories");
                                if (steps > 0 && (startTime <= timestamp && endTime >= timestamp)) {
                                    // The new steps are added to whatever StepsHelper2 reports for
                                    // that instant. For example, 200 existing steps plus 300
                                    // imported stores a record of 500.
                                    int totalExisting = StepsHelper2.getInstance().getStepsInRange(timestamp, timestamp, context);
                                    // The record stores the combined total, not only this row's
                                    // steps.
                                    StepsData stepsData = new StepsData(timestamp, totalExisting + steps, false);
                                    BLEManager.instance.dataCache.saveRecord(stepsData);
                                    // The day total is raised to at least the new record's value
                                    // and never lowered. A day at 4000 stays at 4000 after a 500
                                    // record, while a day at 300 becomes 500.
                                    dataDayTmp = BLEManager.instance.dataCache.getOrCreateDay(DataDay.buildDate(timestamp));
                                    dataDayTmp.setSteps(Math.max(dataDayTmp.getSteps(), stepsData.getSteps()));
                                    BLEManager.instance.dataCache.saveRecord(dataDayTmp);
                                }
                            } else if ("sleep".equals(lineArray[2]) && importSleep) {
                                // bedtime, wake_up_time, timezone, duration and the three phase
                                // durations are required, and a missing one throws and skips the
                                // row. The remaining fields default to 0.
                                int hrAvg = jsonObject.optInt("avg_hr");
                                int spo2Avg = jsonObject.optInt("avg_spo2");
                                int spo2Max = jsonObject.optInt("max_spo2");
                                int hrMax = jsonObject.optInt("max_hr");
                                int hrMin = jsonObject.optInt("min_hr");
                                int spo2Min = jsonObject.optInt("min_spo2");
                                long bedtime = jsonObject.getLong("bedtime") * 1000L;
                                long alarm = jsonObject.getLong("wake_up_time") * 1000L;
                                int timezone = jsonObject.getInt("timezone");
                                long deviceBedTime = jsonObject.optLong("device_bedtime");
                                long deviceWakeUpTime = jsonObject.optLong("device_wake_up_time");
                                int totalLen = jsonObject.getInt("duration");
                                int deepSleepTime = jsonObject.getInt("sleep_deep_duration");
                                int lightSleepTime = jsonObject.getInt("sleep_light_duration");
                                int awakeTime = jsonObject.getInt("sleep_awake_duration");

                                // The whole night must lie inside the range: bedtime not before
                                // startTime and wake-up not after endTime. The duration must also
                                // be positive.
                                if (totalLen > 0 && (startTime <= bedtime && endTime >= alarm)) {
                                    List<SleepIntervalData> intervalDataList = new ArrayList<>();
                                    // items is optional. Without it no intervals are stored and
                                    // every phase total passed to SleepData stays 0.
                                    JSONArray jArray = jsonObject.optJSONArray("items");
                                    int awakeTimeFinal = 0;
                                    int deepSleepTimeFinal = 0;
                                    int lightSleepTimeFinal = 0;
                                    int remSleepTimeFinal = 0;
                                    if (jArray != null) {
                                        for (int i = 0; i < jArray.length(); i++) {
                                            JSONObject itemData = jArray.getJSONObject(i);
                                            long from = itemData.getLong("start_time") * 1000L;
                                            long to = itemData.getLong("end_time") * 1000L;
                                            int state = itemData.getInt("state");
                                            // Map the exported state to the interval type
                                            int mappedState = 4;
                                            if (state == 2) {
                                                mappedState = 5;
                                            } else if (state == 3) {
                                                mappedState = 4;
                                            } else if (state == 4) {
                                                mappedState = 8;
                                            } else if (state == 5) {
                                                mappedState = 7;
                                            } else if (state == 6) {
                                                mappedState = 9;
                                            }

                                            // Each interval is saved to the cache on its own, as
                                            // well as being added to the list.
                                            SleepIntervalData intervalData = new SleepIntervalData(from, to, mappedState);

                                            BLEManager.instance.dataCache.saveRecord(intervalData);
                                            intervalDataList.add(intervalData);

                                            // The totals are built from the saved intervals, not
                                            // from the summary durations in the JSON: type 8 adds
                                            // to awakeTimeFinal, 4 to deepSleepTimeFinal, 5 to
                                            // lightSleepTimeFinal and 7 to remSleepTimeFinal,
                                            // while type 9 adds to none. A 30-minute state-2 item
                                            // and a 20-minute state-3 item give 30 light and 20
                                            // deep.
                                            if (intervalData.getType() == 8) {
                                                awakeTimeFinal += intervalData.getDurationMinutes();
                                            }
                                            if (intervalData.getType() == 4) {
                                                deepSleepTimeFinal += intervalData.getDurationMinutes();
                                            }
                                            if (intervalData.getType() == 5) {
                                                lightSleepTimeFinal += intervalData.getDurationMinutes();
                                            }
                                            if (intervalData.getType() == 7) {
                                                remSleepTimeFinal += intervalData.getDurationMinutes();
                                            }
                                        }
                                    }
                                    // The night summary is stored first, then the day-level record
                                    // obtained from it through getSleepDayData is stored as well.
                                    SleepData sleepData = new SleepData(bedtime, alarm, deepSleepTimeFinal, lightSleepTimeFinal, awakeTimeFinal, remSleepTimeFinal);
                                    sleepData.setHrAvg(hrAvg);
                                    BLEManager.instance.dataCache.saveRecord(sleepData);
                                    SleepDayData sleepDayData = sleepData.getSleepDayData(context);
                                    BLEManager.instance.dataCache.saveRecord(sleepDayData);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
            // An exception outside a row's own catch, such as one opening the file, ends the whole
            // import silently.
            br.close();
        } catch (Exception e) {
        }
    }

    /**
     * CSV file importer for exported workouts.
     */
    public static void importWorkouts(Context context, File file) {
        CSVReader csv;
        try {
            CSVParserBuilder config = new CSVParserBuilder();
            BufferedReader br = new BufferedReader(new FileReader(file));
            CSVReaderBuilder builder = new CSVReaderBuilder(br);
            builder.withCSVParser(config.build());
            csv = builder.build();
            // The header row is read here and discarded.
            String[] lineArray = csv.readNext();
            // Header should be skipped
            while ((lineArray = csv.readNext()) != null) {
                // Rows need six columns: index 4 is the sport name and index 5 the JSON payload.
                // Rows with an empty payload are skipped.
                if (lineArray.length >= 6) {
                    if (!TextUtils.isEmpty(lineArray[5])) {
                        try {
                            // A payload that is not valid JSON throws here, and the row is skipped
                            // by the catch below.
                            JSONObject jsonObject = new JSONObject(lineArray[5]);

                            // Unknown sport names keep type 1
                            int workoutType = 1;
                            // Maps the exported sport name to a numeric workout type. Several
                            // names can share one type, for example karate and judo both give 37,
                            // and any name not listed keeps the default of 1.
                            switch (lineArray[4]) {
                                case "roller_skating": {
                                    workoutType = 77;
                                    break;
                                }
                                case "barbell_training":
                                case "functional_training":
                                case "step_training":
                                case "high_bar":
                                case "dead_lift":
                                case "elliptical_trainer":
                                case "track_and_field":
                                case "group_callisthenics":
                                case "dumbbell_training":
                                case "free_training":
                                case "indoor_fitness":
                                case "gymnastics":
                                case "flexibility_training":
                                case "parallel_bars":
                                case "upper_limb_training":
                                case "lower_limb_training":
                                case "waist_training":
                                case "physical_training":
                                case "sit_ups": {
                                    workoutType = 15;
                                    break;
                                }
                                case "jiujitsu":
                                case "tug_of_war":
                                case "karate":
                                case "taichi":
                                case "swordswanship":
                                case "judo":
                                case "martial_arts":
                                case "taekwondo":
                                case "muay_thai": {
                                    workoutType = 37;
                                    break;
                                }
                                case "pole_dance": {
                                    workoutType = 76;
                                    break;
                                }
                                case "spinning": {
                                    workoutType = 13;
                                    break;
                                }
                                case "badminton": {
                                    workoutType = 57;
                                    break;
                                }
                                case "fly_kite":
                                case "surfing":
                                case "kite_surfing":
                                case "indoor_surfing": {
                                    workoutType = 43;
                                    break;
                                }
                                case "latin_dance":
                                case "ballet":
                                case "hula_hoop":
                                case "square_dance":
                                case "street_dance":
                                case "hip_hop_dance":
                                case "national_dance":
                                case "dance":
                                case "ballroom_dance":
                                case "modern_dance":
                                case "break_dance":
                                case "belly_dance": {
                                    workoutType = 19;
                                    break;
                                }
                                case "stepper": {
                                    workoutType = 75;
                                    break;
                                }
                                case "stretch": {
                                    workoutType = 98;
                                    break;
                                }
                                case "core_training": {
                                    workoutType = 135;
                                    break;
                                }
                                case "racing_car":
                                case "race_walking":
                                case "snowmobile":
                                case "motorboat":
                                case "snow_car":
                                case "driving": {
                                    workoutType = 110;
                                    break;
                                }
                                case "rope_skipping":
                                case "battle_rope": {
                                    workoutType = 27;
                                    break;
                                }
                                case "baseball": {
                                    workoutType = 7;
                                    break;
                                }
                                case "walking_machine": {
                                    workoutType = 136;
                                    break;
                                }
                                case "gateball":
                                case "dodgeball": {
                                    workoutType = 128;
                                    break;
                                }
                                case "parallel_skiing": {
                                    workoutType = 66;
                                    break;
                                }
                                case "bobby_jump": {
                                    workoutType = 47;
                                    break;
                                }
                                case "snowboarding":
                                case "snow_sports": {
                                    workoutType = 111;
                                    break;
                                }
                                case "boxing":
                                case "wrestling": {
                                    workoutType = 30;
                                    break;
                                }
                                case "indoor_skating": {
                                    workoutType = 140;
                                    break;
                                }
                                case "futsal":
                                case "football":
                                case "beach_football": {
                                    workoutType = 41;
                                    break;
                                }
                                case "climbing_machine":
                                case "climbing":
                                case "climb_stairs": {
                                    workoutType = 105;
                                    break;
                                }
                                case "hockey": {
                                    workoutType = 25;
                                    break;
                                }
                                case "volleyball": {
                                    workoutType = 65;
                                    break;
                                }
                                case "beach_volleyball":
                                case "atv": {
                                    workoutType = 64;
                                    break;
                                }
                                case "fencing": {
                                    workoutType = 21;
                                    break;
                                }
                                case "snorkeling":
                                case "web_swimming":
                                case "swimming":
                                case "aquatic_sport":
                                case "water_polo": {
                                    workoutType = 44;
                                    break;
                                }
                                case "shuttlecock_kicking":
                                case "kickboxing": {
                                    workoutType = 130;
                                    break;
                                }
                                case "rowing": {
                                    workoutType = 45;
                                    break;
                                }
                                case "squash": {
                                    workoutType = 60;
                                    break;
                                }
                                case "tennis": {
                                    workoutType = 33;
                                    break;
                                }
                                case "fishing": {
                                    workoutType = 127;
                                    break;
                                }
                                case "draughts":
                                case "chess":
                                case "e_sports":
                                case "board_game": {
                                    workoutType = 116;
                                    break;
                                }
                                case "mixed_aerobics":
                                case "aerobics": {
                                    workoutType = 5;
                                    break;
                                }
                                case "triathlon": {
                                    workoutType = 103;
                                    break;
                                }
                                case "cross_hiking":
                                case "cross_fit": {
                                    workoutType = 102;
                                    break;
                                }
                                case "outdoor_skating":
                                case "skate": {
                                    workoutType = 40;
                                    break;
                                }
                                case "archery": {
                                    workoutType = 68;
                                    break;
                                }
                                case "frisbee": {
                                    workoutType = 22;
                                    break;
                                }
                                case "pilates": {
                                    workoutType = 46;
                                    break;
                                }
                                case "high_interval_training": {
                                    workoutType = 71;
                                    break;
                                }
                                case "pingpong": {
                                    workoutType = 131;
                                    break;
                                }
                                case "equestrian": {
                                    workoutType = 126;
                                    break;
                                }
                                case "canoeing":
                                case "kayak_rafting": {
                                    workoutType = 120;
                                    break;
                                }
                                case "bmx": {
                                    workoutType = 123;
                                    break;
                                }
                                case "handball": {
                                    workoutType = 16;
                                    break;
                                }
                                case "golf": {
                                    workoutType = 24;
                                    break;
                                }
                                case "puck": {
                                    workoutType = 138;
                                    break;
                                }
                                case "yoga": {
                                    workoutType = 38;
                                    break;
                                }
                                case "rowing_machine": {
                                    workoutType = 88;
                                    break;
                                }
                                case "bowling": {
                                    workoutType = 94;
                                    break;
                                }
                                case "darts": {
                                    workoutType = 125;
                                    break;
                                }
                                case "rugby": {
                                    workoutType = 39;
                                    break;
                                }
                                case "swing": {
                                    workoutType = 95;
                                    break;
                                }
                                case "zumba": {
                                    workoutType = 63;
                                    break;
                                }
                                case "free_sparring": {
                                    workoutType = 137;
                                    break;
                                }
                                case "backcountry_skiing": {
                                    workoutType = 81;
                                    break;
                                }
                                case "weight_lifting": {
                                    workoutType = 53;
                                    break;
                                }
                                case "basketball": {
                                    workoutType = 8;
                                    break;
                                }
                                case "indoor_riding": {
                                    workoutType = 56;
                                    break;
                                }
                                case "strength_training": {
                                    workoutType = 54;
                                    break;
                                }
                                case "cricket": {
                                    workoutType = 34;
                                    break;
                                }
                                case "walking": {
                                    workoutType = 3;
                                    break;
                                }
                                case "curling": {
                                    workoutType = 124;
                                    break;
                                }
                                case "softball": {
                                    workoutType = 132;
                                    break;
                                }
                                case "running": {
                                    workoutType = 4;
                                    break;
                                }
                                case "outdoor_hiking": {
                                    workoutType = 17;
                                    break;
                                }
                                case "billiards": {
                                    workoutType = 79;
                                    break;
                                }
                                case "sailboat": {
                                    workoutType = 89;
                                    break;
                                }
                                case "rock_climbing": {
                                    workoutType = 59;
                                    break;
                                }
                                case "horse_riding": {
                                    workoutType = 26;
                                    break;
                                }
                                case "outdoor_riding": {
                                    workoutType = 12;
                                    break;
                                }
                                case "paddle_board": {
                                    workoutType = 67;
                                    break;
                                }
                            }

                            // start_time and end_time are required whole seconds. They are read
                            // with getInt and widened by the long multiplier, so 1500 becomes
                            // 1500000 ms without int overflow. All the other metrics are optional
                            // and default to 0.
                            long workStart = jsonObject.getInt("start_time") * 1000L;
                            long workEnd = jsonObject.getInt("end_time") * 1000L;
                            int hrAvg = jsonObject.optInt("avg_hrm");
                            int calories = jsonObject.optInt("calories");
                            int distance = jsonObject.optInt("distance");
                            int duration = jsonObject.optInt("duration");
                            int steps = jsonObject.optInt("steps");
                            int trainEffect = jsonObject.optInt("train_load_level");
                            int trainLoad = jsonObject.optInt("train_load");
                            int recoverTime = jsonObject.optInt("recover_time");
                            int minPace = jsonObject.optInt("min_pace");
                            int maxPace = jsonObject.optInt("max_pace");
                            int hrMin = jsonObject.optInt("min_hrm");
                            int hrMax = jsonObject.optInt("max_hrm");
                            int cadenceMax = jsonObject.optInt("max_cadence");
                            // optDouble with a default of 0.0 covers a missing or non-numeric
                            // max_speed.
                            double speedMax = jsonObject.optDouble("max_speed", 0.0);

                            // The Workout holds the headline values. getWorkoutData then supplies
                            // the detail record, whose TrackInfo4 info receives the remaining
                            // metrics.
                            Workout workData = new Workout(workoutType, workStart, workEnd, hrAvg, steps);
                            workData.setCalories(calories);
                            workData.setDistance(distance);
                            workData.setActiveTime(duration);
                            WorkoutData workoutData = workData.getWorkoutData(context);
                            TrackInfo4 info = workoutData.getInfo();
                            // train_load_level is narrowed to a byte for the flags field, which
                            // keeps only its low 8 bits: 3 stays 3, while 260 becomes 4.
                            info.setFlags((byte) trainEffect);
                            info.setMinPace(minPace);
                            info.setMaxPace(maxPace);
                            info.setHeartMin(hrMin);
                            info.setHeartMax(hrMax);
                            info.setHeartAvg(hrAvg);
                            // Maximum cadence and maximum speed go into the aspect and radius
                            // fields of the info, and the speed is narrowed from double to float.
                            info.setAspect(cadenceMax);
                            info.setRadius((float) speedMax);
                            // setInfo writes the edited info back before prepareSave runs, so the
                            // preparation sees every value set above.
                            workoutData.setInfo(info);
                            workoutData.prepareSave();
                            // The detail record is saved before the Workout itself.
                            BLEManager.instance.dataCache.saveRecord(workoutData);
                            BLEManager.instance.dataCache.saveRecord(workData);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
            // Failures outside the per-row catch leave the rest of the file unread.
            br.close();
        } catch (Exception e) {
        }
    }

    /**
     * @return {@code true} if the official app appears installed, taking the
     * "forcing" preferences into account.
     */
    public static boolean isOfficialAppInstalled(Context context, boolean force) {
        final UserPreferences pref = UserPreferences.getInstance(context);
        // Bands sourced from S4 never count as having the official app, even when force is set.
        if (pref.isBandSourceS4()) {
            return false;
        }
        // Without force, the user's override wins: value 1 reports installed, and value 2 reports
        // not installed except on special bands, which fall through to real detection. Passing
        // force skips both overrides, so an override of 1 with force true still returns only what
        // hasOfficialApp finds.
        if (!force) {
            if (pref.getMiFitInstalledForce() == 1) {
                return true;
            }
            if (pref.getMiFitInstalledForce() == 2 && !pref.isSpecialBand()) {
                return false;
            }
        }
        boolean res;
        // With a context, the answer comes from package detection.
        if (context != null) {
            res = hasOfficialApp(context);
        } else {
            res = false;
        }

        return res;
    }

    /**
     * @return {@code true} if one of the official apps is installed.
     */
    public static boolean hasOfficialApp(Context context) {
        boolean ret = false;
        // Returns true when any one check passes: the primary package is installed, the secondary
        // package has version code 32099 or higher, the byte-built package is installed, or the
        // secondary package is installed at all.
        if (AppUtils2.isPackageInstalled(context, AppStrings.primaryAppPackage) || (AppUtils2.getPackageVersionCode(context, AppStrings.secondaryAppPackage) >= 32099) || AppUtils2.isPackageInstalled(context, new String(new byte[]{99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 109, 105, 100, 111, 110,
                103, 46, 117, 115, 97, 109, 97, 122, 102, 105, 116})) || AppUtils2.isPackageInstalled(context, AppStrings.secondaryAppPackage)) {
            ret = true;
        }
        return ret;
    }

    /**
     * @return {@code true} if the official app is an enabled notification
     * listener.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        UserPreferences pref = UserPreferences.getInstance(context);
        String conflictPackageOne = AppStrings.primaryAppPackage;
        String conflictPackageTwo = AppStrings.secondaryAppPackage;

        // Arc devices look for the byte-built package, and special bands look for the secondary
        // package; in both cases the second candidate becomes an empty string. Other devices check
        // the primary and secondary packages.
        if (pref.isArcDevice()) {
            conflictPackageOne = new String(new byte[]{99, 111, 109, 46, 104, 117, 97, 109, 105, 46, 109, 105, 100, 111, 110, 103, 46,
                    117, 115, 97, 109, 97, 122, 102, 105, 116});
            conflictPackageTwo = "";
        } else if (pref.isSpecialBand()) {
            conflictPackageOne = AppStrings.secondaryAppPackage;
            conflictPackageTwo = "";
        }

        boolean res = false;
        final String flat;
        try {
            // The secure setting lists enabled listener services as flattened component names
            // separated by colons. Each one is unflattened and its package compared with the
            // candidates.
            flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");

            // A null or empty setting means no listeners are enabled, which leaves the result
            // false.
            if (!TextUtils.isEmpty(flat)) {
                final String[] names = flat.split(":");
                for (String name : names) {
                    final ComponentName cn = ComponentName.unflattenFromString(name);
                    // Entries that fail to unflatten come back null and are skipped.
                    if (cn != null) {
                        if (TextUtils.equals(conflictPackageOne, cn.getPackageName())) {
                            // Returns on the first match. res is reached, as false, only when
                            // nothing matched or reading the setting threw.
                            return true;
                        }
                        if (TextUtils.equals(conflictPackageTwo, cn.getPackageName())) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * @return {@code true} if the band's firmware version needs an update,
     * based on {@link UserPreferences#getMiBandName()}. Some device families
     * are excluded.
     */
    public static boolean isFirmwareOutdated(Context context) {
        boolean isOutdated = false;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences != null && context != null) {
            if (!userPreferences.isArcDevice() && !userPreferences.isBipFamilyBand2() && !userPreferences.isAnyBandFeatureSupportedAlt()
                    && !userPreferences.isBipFamilyBand() && !userPreferences.isBandWithExtendedFeatures()
                    && !userPreferences.isPopOrBipUBand()
                    && !userPreferences.getMiBandName().isEmpty() && ColorMath.compareFirmwareVersion(userPreferences, "1.0.1.14") != 0
                    && ColorMath.compareFirmwareVersion(userPreferences, "1.0.1.28") < 0) {
                isOutdated = true;
            }
        }
        return isOutdated;
    }

    /**
     * Show the "firmware is out of date" dialog.
     *
     * @return {@code true} if a dialog was actually shown.
     */
    public static boolean showFirmwareDialog(Context context) {
        // The check runs first, so the return value tells callers whether a dialog went on screen.
        // Open Tutorial uses AppOpenHelper code 5, and Cancel uses a CancelClickListener with code
        // 19.
        if (isFirmwareOutdated(context)) {
            new MaterialAlertDialogBuilder(context)
                    .setTitle(context.getString(R.string.notice_alert_title))
                    .setMessage(context.getString(R.string.need_newer_firmware))
                    .setPositiveButton(context.getString(R.string.open_tutorial), new AppOpenHelper(context, 5))
                    .setNegativeButton(context.getString(android.R.string.cancel), new CancelClickListener(19))
                    .show();
            return true;
        } else {
            return false;
        }
    }

    /* ------------------------------------------------------------------ */
    /*  Helpers                                                            */
    /* ------------------------------------------------------------------ */

    /**
     * Open the Android app-info page for the resolved conflict package.
     */
    public static void openAppSettings(final Context context) {
        // Opens the system app-details screen for whatever package getConflictPackage resolves to,
        // including its fallback when none is installed.
        Intent dialogIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK lets a context that is not an activity, such as a service, start the screen.
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package URI built from the resolved name tells the settings screen which app to
        // show.
        dialogIntent.setData(Uri.fromParts("package", getConflictPackage(context), null));
        // An Activity context uses startActivityForResult with request code 10201, so that
        // activity's onActivityResult can react when the user returns.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(dialogIntent, 10201);
        } else {
            context.startActivity(dialogIntent);
        }
    }

    /**
     * Open the help page inside the in-app browser.
     */
    public static void openHelp(final Context context) {
        Intent dialogIntent;
        dialogIntent = new Intent(context, WebBrowserActivity.class);
        dialogIntent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", context.getString(R.string.help));
        dialogIntent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        // The page path comes from MultiKindFormatter(18) and is appended to the secondary base
        // URL. The title and integer extras match the ones set in buildHelpIntent.
        String firmwareUpdateURL = new MultiKindFormatter(18).toString();
        String firstPart = AppStrings.getSecondaryBaseUrl();
        String pinHelpURL = firstPart.concat(firmwareUpdateURL);
        dialogIntent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", pinHelpURL);
        // No NEW_TASK flag is added, so context is expected to be an Activity.
        context.startActivity(dialogIntent);
    }

    /**
     * Show the Auth-Key dialog.
     */
    public static void showAuthKeyDialog(ActivityHost activity, WorkoutActionRunnable result) {
        // The dialog text comes from the host's context, while the AuthKeyRequiredListener
        // receives the host's activity. result and the trailing arguments are passed straight to
        // UiHelper.showDialog.
        Context context = activity.getContext();
        UiHelper.showDialog(context, context.getString(R.string.auth_key),
                context.getString(R.string.authkey_required_msg),
                new AuthKeyRequiredListener(activity.getActivity(), 1), true, result,
                null, null);
    }

    /**
     * Run a task on the activity's UI thread.
     */
    public static void postToUiThread(Activity context) {
        // Posts an ActivityTask2 with code 5 to the activity's main thread. runOnUiThread runs it
        // immediately when the caller is already on that thread and queues it otherwise.
        context.runOnUiThread(new ActivityTask2(context, 5));
    }

    /**
     * The launcher intent of the resolved official app, or null when it has none.
     */
    public static Intent buildLaunchIntent(Context context) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, so callers must check the result.
        return context.getPackageManager().getLaunchIntentForPackage(getConflictPackage(context));
    }

    /**
     * Launch the resolved official app.
     */
    public static void launchOfficialApp(final Context context) {
        if (context != null) {
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            PackageManager pm = context.getPackageManager();
            String packageName = getConflictPackage(context);
            try {
                Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
                // When the package has no launcher activity nothing is started, but the
                // pending-launch flag is still cleared.
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                }
                // If startActivity throws, the catch skips this line, so officialAppLaunchPending
                // keeps its earlier value.
                ApplicationMC.officialAppLaunchPending = false;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Start a specific activity of the official app.
     */
    public static void launchOfficialAppActivity(final Context context) {
        // The package is resolved outside the try, so a failure in getConflictPackage reaches the
        // caller, while launch failures are swallowed.
        String packageName = getConflictPackage(context);
        try {
            // The activity class name comes from MultiKindFormatter(21) and is combined with the
            // resolved package into an explicit component. Any failure, such as a missing
            // activity, is swallowed.
            String activityName = new MultiKindFormatter(21).toString();
            Intent launchIntent = new Intent(Intent.ACTION_MAIN);
            launchIntent.setComponent(new ComponentName(packageName, activityName));
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Bind to the first service that handles the official app's action.
     */
    public static synchronized void bindOfficialService(Context context) {
        // static synchronized locks on the class, so concurrent callers go through the lookup and
        // bind one at a time.
        try {
            String service = new MultiKindFormatter(19).toString();
            String action = new MultiKindFormatter(20).toString();

            // The services are looked up by the action string from MultiKindFormatter(20).
            Intent i = new Intent(action);
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> infoList = pm.queryIntentServices(i, 0);
            // Only the first matching service is used. It is addressed by an explicit component
            // because Android rejects implicit intents for binding services.
            if (infoList.size() > 0) {
                Intent it = new Intent(i);
                ServiceInfo sInfo = infoList.get(0).serviceInfo;
                ComponentName cName = new ComponentName(sInfo.applicationInfo.packageName, sInfo.name);
                it.setComponent(cName);
                // BIND_AUTO_CREATE creates the service if it is not already running, and the new
                // BoundServiceConnection receives the binding callbacks.
                context.bindService(it, new BoundServiceConnection(context, 0), Context.BIND_AUTO_CREATE);
            }
        } catch (Exception ignored) {
        }
    }

    /* ------------------------------------------------------------------ */
    /*  Connection-lost notification                                       */
    /* ------------------------------------------------------------------ */

    /**
     * Called by BLEManager when it lets go of the band while the official app is installed. What
     * the official app is given back then is not in the checkout, so nothing is done here.
     */
    public final void restoreOfficialApp(Context context) {
    }

    /**
     * Cancels id 10184, the same id that showConnectionBrokenNotification posts with, and clears
     * the flag. Without a NotificationManager the flag is left unchanged.
     */
    public final void cancelNotification(Context context) {
        final NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(10184);
            notificationShown = false;
        }
    }

    public final void showConnectionBrokenNotification(Context context) {
        // Tapping the notification opens the resolved official app's launcher activity. Request
        // code 10185 keeps this PendingIntent apart from others the app creates for the same kind
        // of intent.
        Intent al = context.getPackageManager().getLaunchIntentForPackage(getConflictPackage(context));

        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 10185, al, AppUtils2.getPendingIntentFlags());
        // The builder's channel id ConnectionBroken is reused further down when the channel is
        // created, so the two must stay the same string.
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, "ConnectionBroken")
                .setContentIntent(resultPendingIntent)
                .setContentTitle(context.getString(R.string.settings_miband2_notification_connection_lost))
                .setContentText(context.getString(R.string.connection_broken_mifit_error));
        // Setting the icon is wrapped in a catch-all, so a failure there still lets the
        // notification be built.
        try {
            b.setSmallIcon(R.drawable.ic_baseline_error_24);
        } catch (Throwable t) {
        }

        Notification n = b.build();

        final NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // On Android 8.0 and later a channel must exist before posting. It is created with the
            // built notification's channel id at default importance, and creating an existing
            // channel again does not reset the user's changes to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(n.getChannelId(), "ConnectionBroken", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(mChannel);
            }
            // Posting under 10184 replaces any earlier copy of this notification instead of adding
            // a second one.
            notificationManager.notify(10184, n);
            notificationShown = true;
        }
    }
}
