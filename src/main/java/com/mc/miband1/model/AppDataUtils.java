/*
 * Static helpers that delete backup files from a directory, decide from stored preferences and a
 * file on disk whether first-time setup is finished, and reset notification-related user settings.
 * The three methods share no state. isSetupComplete and resetUserSettings each read the
 * preferences object through UserPreferences.getInstance, and resetUserSettings writes its changes
 * back at the end.
 */
package com.mc.miband1.model;

import android.content.Context;

import java.io.File;

import unnamed.RandomTokens;

public class AppDataUtils {

    public static final String INTERNAL_STATUS_GPS_BACKGROUND_PERMISSION = "e0346785-85b4-42d4-a7ad-9e7d33ba15fa";


    /**
     * Deletes a fixed set of report backups, the backup database and button files in path. Each
     * report series is removed as its unnumbered file, then its numbered files 0, 1, 2 and so on.
     * The numbered scan stops at the first missing index, so if files 0, 1 and 3 exist, 0 and 1
     * are deleted and 3 is left.
     */
    public static void clearBackupFiles(File path) {
        File syncFile1 = new File(path, "logReportWorkout.bak");
        File syncFile2 = new File(path, "logReportSleep.bak");
        File syncFile3 = new File(path, "logReportSleepDay.bak");
        File syncFile4 = new File(path, "logReportActivity.bak");
        // The unnumbered file is handled on its own because the numbered loop below starts at
        // index 0 and never visits it.
        if (syncFile4.exists())
            syncFile4.delete();
        syncFile4 = new File(path, "logReportActivity" + 0 + ".bak");
        int i = 0;
        while (syncFile4.exists()) {
            syncFile4.delete();
            syncFile4 = new File(path, "logReportActivity" + ++i + ".bak");
        }
        syncFile4 = new File(path, "logReportSteps.bak");
        if (syncFile4.exists())
            syncFile4.delete();
        syncFile4 = new File(path, "logReportSteps" + 0 + ".bak");
        i = 0;
        while (syncFile4.exists()) {
            syncFile4.delete();
            syncFile4 = new File(path, "logReportSteps" + ++i + ".bak");
        }
        syncFile4 = new File(path, "logReportHeart.bak");
        if (syncFile4.exists())
            syncFile4.delete();
        syncFile4 = new File(path, "logReportHeart" + 0 + ".bak");
        i = 0;
        while (syncFile4.exists()) {
            syncFile4.delete();
            syncFile4 = new File(path, "logReportHeart" + ++i + ".bak");
        }
        syncFile4 = new File(path, "logReportWeight.bak");
        if (syncFile4.exists())
            syncFile4.delete();
        syncFile4 = new File(path, "logReportWeight" + 0 + ".bak");
        i = 0;
        while (syncFile4.exists()) {
            syncFile4.delete();
            syncFile4 = new File(path, "logReportWeight" + ++i + ".bak");
        }

        // These three fixed files are deleted without an exists check, because File.delete simply
        // returns false when the file is absent.
        syncFile1.delete();
        syncFile2.delete();
        syncFile3.delete();

        syncFile4 = new File(path, "logReportSleepInterval.bak");
        if (syncFile4.exists())
            syncFile4.delete();
        syncFile4 = new File(path, "logReportSleepInterval" + 0 + ".bak");
        i = 0;
        while (syncFile4.exists()) {
            syncFile4.delete();
            syncFile4 = new File(path, "logReportSleepInterval" + ++i + ".bak");
        }

        // The GPS data series has no unnumbered file, so only the numbered scan runs for it.
        syncFile4 = new File(path, "logReportGPSData" + 0 + ".bak");
        i = 0;
        while (syncFile4.exists()) {
            syncFile4.delete();
            syncFile4 = new File(path, "logReportGPSData" + ++i + ".bak");
        }

        File syncFile6 = new File(path, "backup.db");
        syncFile6.delete();
        // listFiles returns null when path is not a readable directory, which is why the loop is
        // guarded.
        File[] files = path.listFiles();
        if (files != null) {
            for (File file : files) {
                // The test matches the text anywhere in the name, not only at its start, so a name
                // like x_btn_a_1 is deleted too.
                if (file.getName().contains("btn_a_"))
                    file.delete();
            }
        }
    }

    /**
     * Returns false for a null context, for an unfinished profile on a band outside both band
     * families, or when a default watchface is set and its file is still on disk; otherwise it
     * returns true.
     */
    public static boolean isSetupComplete(Context context) {
        if (context == null)
            return false;

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        UserPreferences up = UserPreferences.getInstance(context);
        // The profile check is skipped when either band test is true, so those bands are never
        // held back by needsProfileSetup.
        if (!up.isBipFiveVariantBand() && !up.isBipFamilyBand()) {
            String token = RandomTokens.TOKEN;
            // Setup counts as incomplete only when both hold: the band source is not known and the
            // profile still needs setting up.
            if (!up.isKnownBandSource() && userPreferences.needsProfileSetup())
                return false;
        }

        // A pending default watchface that was already written to disk means setup is not done yet
        if (!userPreferences.getWatchfaceDefault().isEmpty()) {
            File filesDir = context.getFilesDir();
            if (new File(filesDir, "wfDefault").exists())
                return false;
        }

        return true;
    }

    public static void resetUserSettings(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        // Each clear is wrapped in its own try, so a failure while clearing the app lists does not
        // stop the calls list from being cleared; exceptions are printed and ignored.
        try {
            userPreferences.mAppsToNotify.clear();
            userPreferences.mAppsCustomToNotify.clear();
            // The app lists are reloaded right after being emptied, so the user ends up with
            // freshly loaded entries rather than none.
            userPreferences.loadAppsToNotify(context);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            userPreferences.mCallsToNotify.clear();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // These calls sit outside any try, so an exception here stops the reset before anything is
        // saved.
        userPreferences.initAppCallIncoming(context);
        userPreferences.initAppCallMissed(context);

        userPreferences.setIgnoreRingMode(false);
        userPreferences.setIgnoreVibrateMode(false);
        userPreferences.setIgnoreSilenceMode(false);
        userPreferences.setZenModeEnabled(false);

        userPreferences.getFilterNotificationsImportance().clear();
        userPreferences.setSleepingTime(false);
        userPreferences.setSleepingTimeWeekend(false);
        userPreferences.setHeartIgnoreNotifications(false);

        // The changes above are written out only here, so this call has to stay last.
        userPreferences.savePreferences(context);
    }
}
