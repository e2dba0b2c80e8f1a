package unnamed;

import android.content.Context;

import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;

/**
 * Static helpers shared by several callers.
 */
public abstract class BlockTableS {
    /**
     * The object's identity hash code in hexadecimal, as debug strings show it after '@'.
     */
    /**
     * A type argument seen through a capturing substitution: kept as it is when invariant or when
     * no type parameter is known; a projection whose kind matches the parameter's variance
     * becomes an invariant argument of its type; any other projection is captured.
     */
    public static Configurable wrapWithDescriptor(Configurable projection, TypeParameterDescriptor parameter) {
        if (parameter == null || projection.getOptions() == Variance.INVARIANT) {
            return projection;
        }
        if (parameter.getContainer() == projection.getOptions()) {
            return new ej7(Variance.INVARIANT, projection.getType());
        }
        return new ej7(Variance.INVARIANT, new CapturedType(projection, null, false, null, 14, null));
    }

    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Opens the colour chooser on the given colour; OK hands the chosen colour to the listener.
     * withOpacity adds an opacity bar (for colours drawn over a background).
     */
    public static void showColorPicker(Context context, int color, ValueSetter listener, boolean withOpacity) {
        ColorPickerDialog.show(context, color, withOpacity, listener::setValue);
    }

    /**
     * The standard date-time queries. Date-time values compare a query with these by identity to
     * answer it themselves, so each is the library's own instance.
     */
    public static final TemporalQuery CHRONO = TemporalQueries.chronology();
    public static final TemporalQuery PRECISION = TemporalQueries.precision();
    public static final TemporalQuery LOCAL_DATE = TemporalQueries.localDate();
    public static final TemporalQuery LOCAL_TIME = TemporalQueries.localTime();
    public static final TemporalQuery OFFSET = TemporalQueries.offset();
    public static final TemporalQuery ZONE_ID = TemporalQueries.zoneId();
    public static final TemporalQuery ZONE = TemporalQueries.zone();
    /** The queries that the formatter's print context asks a value for its calendar and zone. */
    public static final TemporalQuery calendarQuery = CHRONO;
    public static final TemporalQuery zoneQuery = ZONE_ID;

    /** Transliteration tables of TextCommand, by the block of 256 characters they spell. */
    public static final String[][] blocks = new String[256][];
    public static final String[] blockJ = TransliterationBlocks.of(0x07);
    public static final String[] blockK = TransliterationBlocks.of(0x11);
    public static final String[] blockL = TransliterationBlocks.of(0x1F);
    public static final String[] blockM = TransliterationBlocks.of(0x28);
    public static final String[] blockN = TransliterationBlocks.of(0x4F);
    public static final String[] blockO = TransliterationBlocks.of(0x58);
    public static final String[] blockP = TransliterationBlocks.of(0x61);
    public static final String[] blockQ = TransliterationBlocks.of(0x6A);
    public static final String[] blockR = TransliterationBlocks.of(0x73);
    public static final String[] blockS = TransliterationBlocks.of(0x7C);
    public static final String[] blockT = TransliterationBlocks.of(0x85);
    public static final String[] blockU = TransliterationBlocks.of(0x8E);
    public static final String[] blockV = TransliterationBlocks.of(0x97);
    public static final String[] blockW = TransliterationBlocks.of(0xA0);
    public static final String[] blockX = TransliterationBlocks.of(0xB0);
    public static final String[] blockY = TransliterationBlocks.of(0xB9);
    public static final String[] blockZ = TransliterationBlocks.of(0xC2);
    public static final String[] blockA = TransliterationBlocks.of(0xCB);
    public static final String[] blockB = TransliterationBlocks.of(0xD4);
    public static final String[] blockC = TransliterationBlocks.of(0xFE);

    /**
     * The names offered in the weight screen's scale type chooser, one for each scale type the app
     * tells apart (3, 4 and 8, UserPreferences.getWeightScaleType). The names are hidden and not in
     * the checkout, so they stay blank.
     */
    public static CharSequence[] scaleTypeNames() {
        return new CharSequence[]{new String(new byte[]{}), new String(new byte[]{}), new String(new byte[]{})};
    }
}
