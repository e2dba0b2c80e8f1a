package unnamed;

// A result that is delivered from a shared state once the work behind it ends; plain: its one user (the error handler) only hands the state's value to deliver, and nothing in the checkout reads the delivered value.
public class ResultDelivery {
    public Object delivered;

    public void deliver(Object value) {
        this.delivered = value;
    }

    /** The value shared by the work that fills it. */
    public static final class State {
        public Object value;
    }
}
