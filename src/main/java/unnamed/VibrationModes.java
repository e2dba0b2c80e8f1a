package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The vibration modes that the band's map apps (Google Maps, Komoot and OSM screens) offer in their
 * pickers, as KeyValue entries. Their ids and labels are not in the checkout, so the list is empty
 * and UiHelper.bindIndexPicker leaves the row inert. The three screens reach it under three names.
 */
public final class VibrationModes {
    public static final VibrationModes INSTANCE = new VibrationModes();
    public static final VibrationModes Companion = INSTANCE;

    public static final class Provider {
        public static final VibrationModes INSTANCE = VibrationModes.INSTANCE;

        private Provider() {
        }
    }

    private VibrationModes() {
    }

    public ArrayList getModeNames(Context context) {
        return new ArrayList();
    }

    public ArrayList resolve(Context context) {
        return getModeNames(context);
    }

    public ArrayList getModeLabel(Context context) {
        return getModeNames(context);
    }
}
