package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Right-to-left text prepared for the band: wrapping, shaping and reversal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // no app start needed
public class ArabicShaperRulesTest {

    @Test
    public void wordsAreNotSplitAndAnOverlongWordGetsItsOwnLine() {
        String[] lines = ArabicShaper.wrapArabicText(5, "abcdefghij kl", false).split("\n");

        assertEquals(2, lines.length);
        assertEquals("abcdefghij", lines[0].trim());
        assertEquals("kl", lines[1].trim());
    }

    @Test
    public void arabicLettersAreShapedByPositionAndReversed() {
        // Three beh letters: initial, medial and final forms, stored right to left.
        assertEquals("\uFE90\uFE92\uFE91", ArabicShaper.wrapArabicText(20, "\u0628\u0628\u0628", true));
    }

    @Test
    public void lamAlefBecomesOneLigature() {
        assertEquals("\uFEFB", ArabicShaper.wrapArabicText(20, "\u0644\u0627", true));
    }

    @Test
    public void laterRunIsPlacedLeftOfTheArabicRun() {
        assertEquals("abc \u0645\u0627\u0644\u0633", ArabicShaper.wrapArabicText(20, "\u0633\u0644\u0627\u0645 abc", false));
    }
}
