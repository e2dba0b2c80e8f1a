package unnamed;

// A transition that animates views appearing and disappearing; plain: its one caller (the overlay listener of a disappearing view) only cancels it, which the base transition does.
public abstract class VisibilityTransition extends AnimatorHost {
}
