package unnamed;

/**
 * An authorization listener of the Alexa client whose failure ConnectionErrorRunnable reports to
 * the client's callback. Nothing in the checkout creates one, so it holds just its client.
 */
public class AmazonAuthListener {
    public final AlexaDirectiveClient client;

    public AmazonAuthListener(AlexaDirectiveClient client) {
        this.client = client;
    }
}
