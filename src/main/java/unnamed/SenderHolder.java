package unnamed;

/**
 * Holds the notification sender that ActionRunnable6 kind 17 flushes: its queued task goes out and
 * the band is synced. Nothing in this checkout creates it yet.
 */
public final class SenderHolder {
    public final NotificationSender sender;

    public SenderHolder(NotificationSender sender) {
        this.sender = sender;
    }
}
