package unnamed;

/**
 * Told the colour that a colour picker chose. The picker hands its value through
 * ValueSetter.setValue, which arrives here.
 */
public interface ColorPickListener extends ValueSetter {
    void onZoneSelected(int color);

    @Override
    default void setValue(int value) {
        onZoneSelected(value);
    }
}
