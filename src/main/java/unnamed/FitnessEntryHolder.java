package unnamed;

// The fitness screen that a manual stress or SpO2 entry is saved for (ChartSelectListener 21/22, which nothing in the checkout creates); it only holds the screen.
public final class FitnessEntryHolder {
    public final FitnessFragment fragment;

    public FitnessEntryHolder(FitnessFragment fragment) {
        this.fragment = fragment;
    }
}
