package unnamed;

/**
 * The kinds of data that DeviceDataSyncHandler.requestAndWait asks the band for; key is the
 * request's action name. The names are hidden texts, blanked in this checkout.
 */
public enum SyncType {
    HEALTH(new String(new byte[]{})),
    SPORT(new String(new byte[]{}));

    public final String key;

    SyncType(String key) {
        this.key = key;
    }
}
