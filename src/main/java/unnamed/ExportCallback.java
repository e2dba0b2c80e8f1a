package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/**
 * Steps of the backup import (BaseService.exportLogReports) that take the context beside the
 * file, and the follow-up of a spreadsheet export (SpreadsheetExporter), which the exporter posts
 * to the main thread once the file is written.
 * Kind 0 re-sends one heart backup file (the last one, when only that is wanted). Kind 1 re-sends
 * the workout details backup, which no ReportFileTask kind covers. What kinds 2 and 3 (the last
 * steps of the import) and the export follow-up do is not in the checkout, so they do nothing.
 */
public final class ExportCallback implements Runnable {
    public static final int KIND_SPREADSHEET = 4;

    public final File file;
    public final Context context;
    public final int kind;
    public final SpreadsheetExporter exporter;

    public ExportCallback(File file, Context context, int kind) {
        this.file = file;
        this.context = context;
        this.kind = kind;
        this.exporter = null;
    }

    public ExportCallback(SpreadsheetExporter exporter, Context context, File file) {
        this.file = file;
        this.context = context;
        this.kind = KIND_SPREADSHEET;
        this.exporter = exporter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                resend(file);
                return;
            case 1:
                File workoutData = new File(file, "logReportWorkoutData.bak");
                if (workoutData.exists()) {
                    resend(workoutData);
                }
                return;
            default:
                return;
        }
    }

    // Read failures are printed and swallowed, as ReportFileTask does.
    private static void resend(File backup) {
        try {
            ModelStore store = ModelStore.getInstance();
            ArrayList<JsonModel> items = store.parseJsonList(AppUtils2.readFileText(backup.getAbsolutePath()));
            store.updateInChunks(items, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
