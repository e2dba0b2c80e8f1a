package unnamed;

/**
 * A heart-rate range filter read from the preferences: the bounds and whether the filter is on.
 * PreferenceValues answers it from the sleep heart range settings.
 */
public interface PreferenceSource {

    int getMinValue();

    int getMaxValue();

    boolean isAlertEnabled();
}
