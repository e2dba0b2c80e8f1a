package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mc.miband1.model.UserPreferences;

/**
 * The link to the voice plug-in app that the user chose (UserPreferences.getAlexaVoicePlugin):
 * audio from the band goes to the plug-in's service through a Messenger. The first data binds the
 * service; BoundServiceConnection (kind 2) hands it on once connected.
 */
public final class VoiceService {
    public static final VoiceService INSTANCE = new VoiceService();

    public Messenger messenger;
    public Parcelable payload;
    public boolean connected;
    public final BoundServiceConnection connection = new BoundServiceConnection(this, 2);

    /**
     * Whether a voice plug-in is chosen and installed.
     */
    public final boolean isAvailable(Context context) {
        String pluginPackage = UserPreferences.getInstance(context).getAlexaVoicePlugin();
        return !TextUtils.isEmpty(pluginPackage) && AppUtils2.isPackageInstalled(context, pluginPackage);
    }

    /**
     * Sends the bytes as a message of the given kind, with a bundle whose "data" holds a bundle
     * with the bytes under "data". Without a connection the plug-in's service is bound first and
     * the bytes go with the first message.
     */
    public final void sendData(int what, Context context, byte[] data) {
        Bundle content = new Bundle();
        content.putByteArray("data", data);
        if (this.connected && this.messenger != null) {
            Message message = Message.obtain(null, what);
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", content);
            message.setData(bundle);
            try {
                this.messenger.send(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        this.payload = content;
        ComponentName component = findService(context);
        if (component == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(component);
        try {
            context.getApplicationContext().bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first service that the chosen plug-in declares, or null.
     */
    public static ComponentName findService(Context context) {
        String pluginPackage = UserPreferences.getInstance(context).getAlexaVoicePlugin();
        if (TextUtils.isEmpty(pluginPackage)) {
            return null;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pluginPackage, PackageManager.GET_SERVICES);
            ServiceInfo[] services = packageInfo.services;
            if (services == null || services.length == 0) {
                return null;
            }
            return new ComponentName(pluginPackage, services[0].name);
        } catch (Exception e) {
            return null;
        }
    }
}
