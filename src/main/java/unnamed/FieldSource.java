package unnamed;

// Gives the value a holder keeps (CallbackDispatcher's target); nothing in the checkout calls it through this type, so it only declares it.
public interface FieldSource {
    Object getField();
}
