package unnamed;

import com.mc.miband1.ApplicationMC;

/**
 * Whether this install is a developer's: only a debug build is, and this program is built as the
 * release build.
 */
public final class DeviceFlags {
    private DeviceFlags() {
    }

    public static boolean isDebugDevice() {
        return ApplicationMC.isDebugBuild();
    }
}
