package unnamed;

/**
 * The state that a FragmentWrapperActivity keeps for its content; the screens set none.
 */
public final class StateHolder {
}
