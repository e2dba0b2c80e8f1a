package unnamed;

import android.content.Context;

import com.mc.miband1.model.Application;
import com.mc.miband1.model.ApplicationCallIncoming;
import com.mc.miband1.model.ApplicationCallMissed;

/**
 * The package key at the head of an encrypted notification payload
 * (WriteIconTextDisplayAction.buildEncryptAction), chosen as BlePacket.buildNotificationCommands
 * chooses it for the same field.
 */
public final class NotificationTextBuilder {
    private NotificationTextBuilder() {
    }

    /**
     * Calls without a contact picture use the fixed incoming or missed call names. Any other
     * package that is not installed, not one of those names and not the kept package becomes this
     * app's package.
     */
    public static String buildPrefix(Context context, Application app) {
        String packageName = "com.mc.miband.incomingCall";
        if (app instanceof ApplicationCallMissed && app.getIconBitmapType() == 0) {
            packageName = "com.mc.miband.missedCall";
        } else if (app instanceof ApplicationCallIncoming && app.getIconBitmapType() == 0) {
            return packageName;
        } else {
            packageName = app.getPackageName();
            if (!packageName.equals("com.mc.miband.missedCall")
                    && !packageName.equals("com.mc.miband.incomingCall")
                    && !packageName.equals(PackageRegistry.currentPackage.get())
                    && !AppUtils2.isPackageInstalled(context, packageName)) {
                packageName = context.getPackageName();
            }
        }
        return packageName;
    }
}
