package unnamed;

/**
 * Holder of the API 26 notification-channel calls, touched before the caller creates its channel;
 * like AssociationRequests.doNothing, the call itself does no work.
 */
public abstract class ChannelApiHelper {

    public static void prepare() {
    }
}
