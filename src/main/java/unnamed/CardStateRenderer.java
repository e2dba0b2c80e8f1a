package unnamed;

/**
 * The state that a home card's renderer is told to show (HeartChartUpdater mode 0 asks for state 3).
 * Nothing in the checkout creates that mode or reads the state, so it is only held.
 */
public final class CardStateRenderer {
    public int state;

    public void showState(int state) {
        this.state = state;
    }
}
