/*
 * Produces licence and navigation status values. getStatus maps the licence check to 1 or 0.
 * buildPromoStatus reads the running notification service's current navigation notification and
 * encodes a result, its status and its text fields into a string through ResultImpl. Status -2
 * marks a missing service, missing data or a different package. A matching device type inside the
 * timed check window yields the encoded pro-only result instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.UserPreferences;

import java.nio.charset.Charset;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class ProStatusChecker {
    public static final Companion Companion = new Companion(null);

    /**
     * Licence gate of the pro-only alarm switches: reports the state that the app's stored licence
     * data gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed state.
     */
    public final int getStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? 1 : 0;
    }

    /** The state its caller compares with (80) is the unlicensed one, which shows the pro-only message. */
    public static int statusOf(int index) {
        return 0;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static String buildPromoStatus() {
            // This default result is what gets encoded with status -2 whenever any of the three
            // checks below fails.
            SyncResult syncResult = new SyncResult(0, null, null, null, 0, 31, null);
            NotificationService50 service = NotificationService50.instance;
            int status;
            if (service != null) {
                // The request time is stamped on every call that finds the service, even when
                // nothing is sent.
                service.lastStatusRequest = System.currentTimeMillis();
                NotificationData notificationData = service.currentNavigationData;
                if (notificationData != null) {
                    FaceInfo faceInfo = notificationData.direction;
                    if (AppStrings.CHECKED_NOTIFICATION_TYPE.equals(notificationData.packageName)) {
                        int deviceType = DeviceInfo5.getInstance().getDeviceType(service);
                        int requiredType = DeviceInfo5.typeFor(109);
                        status = 1;
                        if (deviceType == requiredType) {
                            long currentTimeMillis = System.currentTimeMillis();
                            long proCheckStart = service.proCheckStart;
                            // Either test returns the pro-only result. With proCheckStart at 0,
                            // the first test holds for any clock past 300000 ms. With a start
                            // 200000 ms ago, the first test fails, and the result is blocked only
                            // if proCheckLast is under 300000 ms old.
                            if (currentTimeMillis - proCheckStart > 300000L
                                    || proCheckStart > 0L && System.currentTimeMillis() - service.proCheckLast < 300000L) {
                                Resources resources = service.getResources();
                                // The two string-resource names are held Base64-encoded and
                                // resolved at runtime through getIdentifier in the service's own
                                // package.
                                byte[] titleName = Base64.decode("cHJvX29ubHk=", 0);
                                Charset charset = Charsets.UTF_8;
                                String str = service.getString(resources.getIdentifier(new String(titleName, charset),
                                        "string", service.getPackageName()));
                                Resources resources1 = service.getResources();
                                byte[] messageName = Base64.decode("YnV5X3N1cHBvcnQ=", 0);
                                String str2 = service.getString(resources1.getIdentifier(new String(messageName, charset),
                                        "string", service.getPackageName()));
                                SyncResult blockedResult = new SyncResult(-2, str, str2, "", 0, 16, null);
                                ResultImpl blockedBuilder = new ResultImpl(blockedResult);
                                // The blocked result still carries status 1, the same as a normal
                                // send.
                                blockedBuilder.setStatus(1);
                                return blockedBuilder.encode();
                            }
                        }
                        NotificationData lastNotification = service.lastNotification;
                        // Vibration is requested only when a previous notification exists with a
                        // different direction id; otherwise -1 is sent.
                        boolean faceChanged = lastNotification != null && lastNotification.direction.id != faceInfo.id;
                        int vibration = UserPreferences.getInstance(service).getZeppOSMapsVibration();
                        int vibrationValue = !faceChanged ? -1 : vibration;
                        int faceId = faceInfo.id;
                        // Double quotes are stripped from title, text and subText before they go
                        // into the encoded result.
                        String title = StringUtilsKt.replace(notificationData.title, "\"", "");
                        String message = StringUtilsKt.replace(notificationData.text, "\"", "");
                        String detail = StringUtilsKt.replace(notificationData.subText, "\"", "");
                        syncResult = new SyncResult(faceId, title, message, detail, vibrationValue);
                        // The notification is marked sent only on the normal path; the blocked
                        // return skips this call.
                        service.markNotificationSent(notificationData);
                    } else {
                        status = -2;
                    }
                } else {
                    status = -2;
                }
            } else {
                status = -2;
            }
            ResultImpl builder = new ResultImpl(syncResult);
            builder.setStatus(status);
            return builder.encode();
        }
    }
}
