package unnamed;

/**
 * A writer of JSON tokens as the value converters use it. Plain: no writer to a JSON sink is in the checkout.
 */
public abstract class JsonOutput {
    public abstract void nullValue();
}
