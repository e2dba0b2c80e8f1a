package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * Device helpers of the main screens' device list.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The drawable that stands for a profile's device: the phone icon for the phone, else a watch. */
    public static int getDeviceIconRes(UserPreferences preferences) {
        return preferences.getBandSource() == DeviceModel.PHONE_ID ? R.drawable.tool_screen : R.drawable.device_watch;
    }
}
