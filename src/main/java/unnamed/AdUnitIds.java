package unnamed;

/**
 * Hidden string table of the ad service's application id and ad unit ids. Their texts are built
 * from bytes that are blanked in this checkout, so every id is the empty string.
 */
public final class AdUnitIds {
    public static final String appId = new String(new byte[]{});
    public static final String bannerUnitId = new String(new byte[]{});
    public static final String interstitialUnitId = new String(new byte[]{});
    public static final String rewardedUnitId = new String(new byte[]{});

    private AdUnitIds() {
    }
}
