package unnamed;

/**
 * Session side of the media browser service: created with the service and set up in onCreate.
 */
public interface MessengerSession {
    void onCreate();
}
