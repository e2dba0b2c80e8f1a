package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

/** The blood glucose report's values: no reading is a dash, mmol/L is converted with one decimal, mg/dL is whole. */
public class GlucoseUnitFormatterRulesTest {

    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void valuesFollowTheUnitModeAndMissingReadingsAreADash() {
        Locale.setDefault(Locale.US);
        GlucoseUnitFormatter formatter = new GlucoseUnitFormatter();
        formatter.unitMode = 2;
        assertEquals("10.0", formatter.formatValue(180));
        assertEquals("-", formatter.formatValue(0));
        formatter.unitMode = 1;
        assertEquals("180", formatter.formatValue(180.4));
        assertEquals("-", formatter.formatValue(-3));
    }
}
