package unnamed;

// The listener through which the AI settings screen goes on after a purchase step (UiActionRunnable kind 1, which nothing creates in the checkout); plain: it holds the screen's click handler that the kind reads.
public final class PurchaseContinueListener {
    public final Object handler;

    public PurchaseContinueListener(Object handler) {
        this.handler = handler;
    }
}
