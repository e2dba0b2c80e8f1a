package unnamed;

// A key that MultiComparator kind 9 sorts by its value (a kind that nothing creates in the checkout); plain: it holds the value.
public final class ValueKey {
    public final int value;

    public ValueKey(int value) {
        this.value = value;
    }
}
