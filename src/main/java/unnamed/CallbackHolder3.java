package unnamed;

/**
 * Holds the Alexa client for UiActionRunnable kind 7, which shows a connection error through the
 * client's callback.
 */
public final class CallbackHolder3 {
    public final AlexaDirectiveClient client;

    public CallbackHolder3(AlexaDirectiveClient client) {
        this.client = client;
    }
}
