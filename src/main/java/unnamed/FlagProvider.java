package unnamed;

import com.mc.miband1.AppConfig;

/**
 * The flag ("fl") that the app's server requests carry: the build flavour of this app.
 */
public final class FlagProvider {
    private FlagProvider() {
    }

    public static String getFlag() {
        return AppConfig.FLAVOR;
    }
}
