package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

import com.mc.amazfit1.R;

/**
 * Starts the support mail that carries the app's logs: a progress dialog shows while
 * LogcatEmailSender collects the logs off the main thread, and LogReportTask closes it when the
 * mail is handed over. The subject is added to the mail's subject line; null leaves it out.
 */
public final class FileDeleter {

    public static void run(Activity activity, String subject) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(new LogcatEmailSender(activity, subject, progressDialog)).start();
    }

    /**
     * Opens the issue report: the same mail, with the report title as its subject.
     */
    public static void openReport(Activity activity, String title) {
        run(activity, title);
    }
}
