/*
 * Uncaught-exception handler that turns a crash into a text report and appends it to the app's
 * error log file. For crashes traced to the database library it also records an error code in
 * shared preferences. It then passes the exception on to the handler that was the default when it
 * was built. writeLog offers the same kind of file append for a caller-supplied message.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashLogger implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final Context context;

    public CrashLogger(Context context) {
        // Captured at construction, before this instance can be installed, so the chain continues
        // to the handler that came before it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.context = context;
    }

    /**
     * The message is framed by a header with version info and extraMessage, and a footer with
     * version info and a local timestamp. The file is opened in append mode, and any write failure
     * is dropped without notice.
     */
    public static void writeLog(Context context, String message, String extraMessage) {
        message = StringUtils.concat("--------- Error (" + AppUtils2.getVersionInfo() + " " + extraMessage + ") ---------\n\n", message, "\n\n");
        message = StringUtils.newBuilder(message, "---------------(").append(AppUtils2.getVersionInfo()).append(" ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).append(")---------------\n\n").toString();

        try {
            final FileOutputStream outStream = new FileOutputStream(BackupPaths.getErrorLogFile(context), true);
            outStream.write(message.getBytes());
            outStream.close();
        } catch (Throwable ex) {
            // Ignore
        }
    }

    /**
     * Stores the latest code under "error" and the current time under a key built from the code,
     * so each code keeps its own last-seen time.
     */
    public static void saveErrorCode(int errorCode, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("crash_error", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("error", errorCode);
        editor.putLong(ColorMath.combine(errorCode, "error_"), System.currentTimeMillis());
        editor.apply();
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        final Context context = this.context;
        String message = e.getClass().getSimpleName();

        // Don't crash when a broadcast cannot be delivered
        if (message.equals("CannotDeliverBroadcastException")) {
            // Returning here skips the log, the error code and the previous handler alike.
            return;
        }

        // Stays -1 unless a known case is matched; only positive codes are saved.
        int errorCode = -1;

        final StackTraceElement[] arr = e.getStackTrace();
        final String report = e.toString() + "\n\n";
        String newS = StringUtils.newBuilder(report, "--------- Stack trace (").append(AppUtils2.getVersionInfo()).append(") ---------\n\n").toString();
        // Each stack frame goes on its own line, indented four spaces.
        for (int i = 0; i < arr.length; i++) {
            newS = MiscUtils.concatFour(newS, "    ", arr[i].toString(), "\n");
        }
        // The cause marker is written even when there is no cause.
        newS += "+++++++++ Cause +++++++++\n\n";

        // Only the direct cause is written, not causes further down the chain.
        Throwable cause = e.getCause();
        if (cause != null) {
            StringBuilder stringBuilder = new StringBuilder(newS);
            stringBuilder.append(cause.toString()).append("\n\n");
            newS = stringBuilder.toString();
            final StackTraceElement[] causeTrace = cause.getStackTrace();
            for (int i = 0; i < causeTrace.length; i++) {
                newS = StringUtils.newBuilder(newS, "    ").append(causeTrace[i].toString()).append("\n").toString();
            }
        }
        newS = StringUtils.newBuilder(newS, "---------------(").append(AppUtils2.getVersionInfo()).append(" ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).append(")---------------\n\n").toString();
        try {
            final FileOutputStream outStream = new FileOutputStream(BackupPaths.getErrorLogFile(context), true);
            outStream.write(newS.getBytes());
            outStream.close();
        } catch (Throwable ex) {
            // Ignore
        }

        // The whole report text is searched, stack frames included.
        if (newS.contains("co.uk.rushorm")) {
            // Crash inside the database library
            errorCode = 2;
        }

        if (errorCode > 0) {
            CrashLogger.saveErrorCode(errorCode, context);
        }

        // With a null thread, the previous handler is not called.
        if (t != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
