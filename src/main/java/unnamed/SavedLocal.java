package unnamed;

// A local that SuspendStateMachine3 keeps across a suspension; the routine that fills it is not in the checkout, so the class holds nothing.
public final class SavedLocal {
}
