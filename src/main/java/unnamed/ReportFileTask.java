/*
 * Replays JSON backups of one report kind into ModelStore. run picks the kind from type: for 0, 4
 * and 8 it reads an unsuffixed backup and then a numbered series, for 1, 5, 6 and 7 only the
 * unsuffixed backup, and for every other type the file at folder itself. Each file is read as
 * text, parsed with parseJsonList and handed to updateInChunks with false. Any exception is
 * printed and ends the current type's work without reaching the caller.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

/**
 * Re-sends saved report backups through ModelStore. For types 2, 3, 9 and any unlisted type,
 * folder is the backup file itself, not a directory.
 */
public final class ReportFileTask implements Runnable {
    /**
     * Selects the switch branch in run; values outside 0 to 9 take the same path as 2, 3 and 9.
     */
    public final int type;
    /**
     * Must be a directory for types 0, 1 and 4 to 8, since the backup names are resolved inside
     * it.
     */
    public final File folder;

    public ReportFileTask(File folder, int type) {
        this.type = type;
        this.folder = folder;
    }

    @Override
    public final void run() {
        switch (type) {
            // Activity backups: the plain file first, then the numbered ones, all inside one try.
            case 0:
                File file;
                ModelStore transportWrapper;
                ArrayList string;
                try {
                    file = new File(folder, "logReportActivity.bak");
                    // A missing file is skipped silently; a read or parse failure here jumps to
                    // the catch and so also skips every numbered backup.
                    if (file.exists()) {
                        transportWrapper = ModelStore.getInstance();
                        string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(file.getAbsolutePath()));
                        transportWrapper.updateInChunks(string, false);
                    }

                    // numbered backups 0, 1, 2, ... until the first missing one
                    file = new File(folder, "logReportActivity" + 0 + ".bak");
                    // file starts at index 0 while i already names the next index, so each pass
                    // loads file i-1 and prepares file i; with files 0, 1 and 3 present, 0 and 1
                    // are loaded and 3 is never reached because 2 is missing.
                    for (int i = 1; file.exists(); i++) {
                        transportWrapper = ModelStore.getInstance();
                        string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(file.getAbsolutePath()));
                        transportWrapper.updateInChunks(string, false);

                        // Built after the load, so the exists check in the loop header decides
                        // whether another pass runs.
                        file = new File(folder, "logReportActivity" + i + ".bak");
                    }
                }
                catch (Exception ex) { ex.printStackTrace(); }
                // The explicit return stops fall-through into the next case.
                return;
            // Step backups: only the unsuffixed file is loaded; numbered files are not looked for.
            case 1:
                try {
                    file = new File(folder, "logReportSteps.bak");
                    if (file.exists()) {
                        transportWrapper = ModelStore.getInstance();
                        string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(file.getAbsolutePath()));
                        transportWrapper.updateInChunks(string, false);
                    }
                }
                catch (Exception ex) { ex.printStackTrace(); }
                return;
            // Types 2 and 3 read folder directly; if reading or parsing throws, the exception is
            // printed and nothing is passed on.
            case 2:
                try {
                    transportWrapper = ModelStore.getInstance();
                    string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(folder.getAbsolutePath()));
                    transportWrapper.updateInChunks(string, false);
                }
                catch (Exception ex) { ex.printStackTrace(); }
                return;
            case 3:
                try {
                    transportWrapper = ModelStore.getInstance();
                    string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(folder.getAbsolutePath()));
                    transportWrapper.updateInChunks(string, false);
                }
                catch (Exception ex) { ex.printStackTrace(); }
                return;
            // Weight backups follow the same plain-then-numbered order as type 0, with the same
            // stop at the first missing index.
            case 4:
                try {
                    file = new File(folder, "logReportWeight.bak");
                    if (file.exists()) {
                        transportWrapper = ModelStore.getInstance();
                        string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(file.getAbsolutePath()));
                        transportWrapper.updateInChunks(string, false);
                    }

                    file = new File(folder, "logReportWeight" + 0 + ".bak");
                    for (int i = 1; file.exists(); i++) {
                        transportWrapper = ModelStore.getInstance();
                        string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(file.getAbsolutePath()));
                        transportWrapper.updateInChunks(string, false);

                        file = new File(folder, "logReportWeight" + i + ".bak");
                    }
                }
                catch (Exception ex) { ex.printStackTrace(); }
                return;
            // Workout, sleep and sleep-day backups (types 5, 6 and 7) each load one unsuffixed
            // file only.
            case 5:
                try {
                    file = new File(folder, "logReportWorkout.bak");
                    if (file.exists()) {
                        transportWrapper = ModelStore.getInstance();
                        string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(file.getAbsolutePath()));
                        transportWrapper.updateInChunks(string, false);
                    }
                } catch (Exception ex) { ex.printStackTrace(); }
                return;
            case 6:
                try {
                    file = new File(folder, "logReportSleep.bak");
                    if (file.exists()) {
                        transportWrapper = ModelStore.getInstance();
                        string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(file.getAbsolutePath()));
                        transportWrapper.updateInChunks(string, false);
                    }
                } catch (Exception ex) { ex.printStackTrace(); }
                return;
            case 7:
                try {
                    file = new File(folder, "logReportSleepDay.bak");
                    if (file.exists()) {
                        transportWrapper = ModelStore.getInstance();
                        string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(file.getAbsolutePath()));
                        transportWrapper.updateInChunks(string, false);
                    }
                }
                catch (Exception ex) { ex.printStackTrace(); }
                return;
            // Sleep-interval backups: the plain file, then logReportSleepInterval0.bak, 1, 2 and
            // so on until a gap.
            case 8:
                try {
                    file = new File(folder, "logReportSleepInterval.bak");
                    if (file.exists()) {
                        transportWrapper = ModelStore.getInstance();
                        string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(file.getAbsolutePath()));
                        transportWrapper.updateInChunks(string, false);
                    }

                    // If the plain file fails to parse, this series is never started, since both
                    // share the try block.
                    file = new File(folder, "logReportSleepInterval" + 0 + ".bak");
                    for (int i = 1; file.exists(); i++) {
                        transportWrapper = ModelStore.getInstance();
                        string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(file.getAbsolutePath()));
                        transportWrapper.updateInChunks(string, false);

                        file = new File(folder, "logReportSleepInterval" + i + ".bak");
                    }
                }
                catch (Exception ex) { ex.printStackTrace(); }
                return;
            // Same direct read of folder as types 2 and 3.
            case 9:
                try {
                    transportWrapper = ModelStore.getInstance();
                    string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(folder.getAbsolutePath()));
                    transportWrapper.updateInChunks(string, false);
                }
                catch (Exception ex) { ex.printStackTrace(); }
                return;
            // Any other type, including negatives, treats folder as the file to load.
            default:
                try {
                    transportWrapper = ModelStore.getInstance();
                    string = ModelStore.getInstance().parseJsonList(AppUtils2.readFileText(folder.getAbsolutePath()));
                    transportWrapper.updateInChunks(string, false);
                }
                catch (Exception ex) { ex.printStackTrace(); }
        }
    }
}
