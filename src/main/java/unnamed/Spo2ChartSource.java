package unnamed;

/**
 * The owner of the SpO2 helper that draws the chart inside the sleep details. That view has no
 * settings page of its own, so there is no page to reload when onComplete is called.
 */
public final class Spo2ChartSource implements Callback4 {

    @Override
    public final void onComplete() {
    }
}
