package unnamed;

/**
 * The owner of a full-screen ad that FullScreenAdCallback reports on: once the ad shows, the held
 * ad is dropped. Ads are not rebuilt; nothing in the checkout creates one, so it only holds the ad.
 */
public final class AdController {
    public final AdHolder adHolder = new AdHolder();

    public static final class AdHolder {
        public Object ad;
    }
}
