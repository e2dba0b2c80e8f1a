/*
 * Gathers diagnostics for a support email with several attachments, then hands them to
 * LogReportTask. run reads the device log with logcat -d and writes it to logcat.txt in the cache
 * directory. It also adds the error log and logA.log when they exist. The subject is built from
 * the app name, the band name, MAC and source from preferences, and whether the official app is
 * installed. Everything goes to DataSyncReceiver.sendRequest together with the progress dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.model.UserPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class LogcatEmailSender implements Runnable {
    public final Activity activity;
    public final String subject;
    public final ProgressDialog progressDialog;

    public LogcatEmailSender(Activity activity, String str, ProgressDialog progressDialog) {
        this.activity = activity;
        this.subject = str;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        String str;
        StringBuilder sb = new StringBuilder();
        try {
            // logcat -d dumps the current log and exits, so the loop ends at end of stream and
            // reading blocks until then; any failure keeps whatever was read so far.
            Process processExec = Runtime.getRuntime().exec("logcat -d");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(processExec.getInputStream()));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line + "\n");
            }
        } catch (Throwable th) {
        }
        Activity activity = this.activity;
        UserPreferences userPreferencesInstance = UserPreferences.getInstance(activity);
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{AppStrings.getSupportEmail()});
        StringBuilder sb2 = new StringBuilder();
        sb2.append(activity.getString(R.string.app_name_short));
        sb2.append(" (g): my ");
        sb2.append(userPreferencesInstance.getMiBandName());
        sb2.append(" is ");
        sb2.append(userPreferencesInstance.getMiBandMAC());
        sb2.append("(");
        sb2.append(userPreferencesInstance.getBandSource());
        sb2.append("-");
        // The flag is 1 when MiFitConflictHelper.isOfficialAppInstalled returns true and 0
        // otherwise; it is passed to ColorMath.appendAndBuild along with a closing parenthesis.
        String baseSubject = ColorMath.appendAndBuild(sb2, MiFitConflictHelper.isOfficialAppInstalled(activity, false) ? "1" : "0", ")");
        // A caller's subject is appended after " - "; a null or empty one leaves the base subject
        // as it is.
        if (TextUtils.isEmpty(this.subject)) {
            str = baseSubject;
        } else {
            str = StringUtils.concat(baseSubject, " - ", this.subject);
        }
        intent.putExtra("android.intent.extra.SUBJECT", str);
        ArrayList arrayList = new ArrayList();
        // Each attachment is tried in its own block, so one that fails is just left out and the
        // others are still added.
        try {
            File file = new File(activity.getCacheDir(), "logcat.txt");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(sb.toString().getBytes());
            fileOutputStream.close();
            arrayList.add(GenericFileProvider.getUriForFile(activity, file));
        } catch (Exception e) {
        }
        try {
            File logFile = BackupPaths.getErrorLogFile(activity);
            if (logFile.exists()) {
                arrayList.add(GenericFileProvider.getUriForFile(activity, logFile));
            }
        } catch (Exception e2) {
        }
        try {
            BackupFile backupFile = BackupPaths.findFile(activity, "logA.log", true);
            if (backupFile != null && backupFile.exists()) {
                arrayList.add(GenericFileProvider.getUriForItem(activity, backupFile));
            }
        } catch (Exception e3) {
        }
        DataSyncReceiver.sendRequest(activity, "767b420c-38d0-4809-8a8d-05bb95543fa8", null, new LogReportTask(userPreferencesInstance, activity, arrayList, intent, this.progressDialog));
    }
}
