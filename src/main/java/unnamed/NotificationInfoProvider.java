/*
 * Builds the encoded reply that describes the current navigation notification held by the running
 * NotificationService50. createNotificationData requires a running service, current navigation
 * data and a known source package. It returns a ResultImpl encoding of a SyncResult plus a status
 * code: 1 with the formatted title, text and subtext, or -2 with the default result otherwise.
 * Sending a result marks the data as sent, which feeds the change check on the next call.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Base64;

import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.UserPreferences;

import java.nio.charset.Charset;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class NotificationInfoProvider {
    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static String createNotificationData() {
            // Default payload, returned with status -2 whenever no notification can be reported.
            SyncResult result = new SyncResult(0, null, null, null, 0, 31, null);
            NotificationService50 service = NotificationService50.instance;
            int code;
            if (service != null) {
                // The request time is recorded even when nothing ends up being sent.
                service.lastInfoRequestTime = System.currentTimeMillis();
                NotificationData data = service.currentNavigationData;
                if (data != null) {
                    FaceInfo notificationInfo = data.direction;
                    if (NotificationParser.isKnownPackage(data.packageName)) {
                        code = 1;
                        // The prompt branch is reachable only when both checks return something
                        // other than the given codes.
                        if (PurchaseVerifier.getInstance().checkStatus(service) != PurchaseVerifier.statusCode(34)
                                && DeviceInfo3.getInstance().checkStatus(service) != DeviceInfo3.statusCode(90)) {
                            long currentTimeMillis2 = System.currentTimeMillis();
                            long startTime = service.startTime;
                            // 300000 ms is five minutes. The prompt is returned once more than
                            // five minutes have passed since startTime, or while under five
                            // minutes have passed since lastPromptTime with startTime set.
                            if (currentTimeMillis2 - startTime > 300000L || (startTime > 0L && System.currentTimeMillis() - service.lastPromptTime < 300000L)) {
                                Resources resources = service.getResources();
                                // Resource names are stored Base64-encoded and decoded as UTF-8
                                // before being looked up by identifier.
                                byte[] bytes = Base64.decode("aW5fYXBwX3B1cmNoYXNlX2FkZG9uczIwMjNfdGl0bGU=", 0);
                                Charset charset = Charsets.UTF_8;
                                String string = service.getString(resources.getIdentifier(new String(bytes, charset), "string", service.getPackageName()));
                                Resources resources2 = service.getResources();
                                byte[] bytes2 = Base64.decode("YnV5X3N1cHBvcnQ=", 0);
                                String string2 = service.getString(resources2.getIdentifier(new String(bytes2, charset), "string", service.getPackageName()));
                                ResultImpl writer = new ResultImpl(new SyncResult(-2, string, string2, "", 0, 16, null));
                                // This prompt result carries status 1 and id -2 in place of
                                // notification data.
                                writer.setStatus(1);
                                return writer.encode();
                            }
                        }
                        NotificationData previous = service.lastNotification;
                        // Only a direction id that differs from the last sent notification counts
                        // as a change. With no previous notification, changed is false.
                        boolean changed = previous != null && previous.direction.id != notificationInfo.id;
                        UserPreferences instance = UserPreferences.getInstance(service);
                        int notificationValue = instance.getZeppOSOsmVibration();
                        if (!changed) {
                            // Without a change the vibration value is -1. Previous id 5 and
                            // current id 7 send the user's setting, while id 5 twice sends -1.
                            notificationValue = -1;
                        }
                        int id = notificationInfo.id;
                        String title = data.title;
                        // Double quotes are stripped before formatting, and only the title passes
                        // true to formatText.
                        String formatText = WearNotificationSender.formatText(service, StringUtilsKt.replace(title, "\"", ""), "", true, "", null);
                        String title2 = data.text;
                        String formatText2 = WearNotificationSender.formatText(service, StringUtilsKt.replace(title2, "\"", ""), "", false, "", null);
                        String details = data.subText;
                        String formatText3 = WearNotificationSender.formatText(service, StringUtilsKt.replace(details, "\"", ""), "", false, "", null);
                        result = new SyncResult(id, formatText, formatText2, formatText3, notificationValue);
                        service.markNotificationSent(data);
                    } else {
                        code = -2;
                    }
                } else {
                    code = -2;
                }
            } else {
                code = -2;
            }
            ResultImpl writer = new ResultImpl(result);
            writer.setStatus(code);
            return writer.encode();
        }
    }
}
