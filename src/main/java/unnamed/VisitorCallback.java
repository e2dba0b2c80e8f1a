package unnamed;

// Gives the object a visitor works on (CallbackDispatcher's saved-state owner); nothing in the checkout calls it through this type, so it only declares it.
public interface VisitorCallback {
    Object apply();
}
