/*
 * Checks three static helpers of NotificationCommandBuilder: removing already-sent lines from
 * notification text, reversing the order of lines, and parsing a vibration pattern.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Text and vibration helpers of the notification commands for the band. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // no app start needed
public class NotificationCommandBuilderRulesTest {

    @Test
    public void smartSenderKeepsOnlyNewLinesOnce() {
        // Lines found in the old text are dropped and the repeated new line is kept once, in its
        // first place; with true the remaining lines are joined by spaces.
        assertEquals("new\nlater", NotificationCommandBuilder.subtractLines("old\nnew\nnew\nlater", "old", false));
        assertEquals("new later", NotificationCommandBuilder.subtractLines("old\nnew\nlater", "old", true));
    }

    @Test
    public void reversedLinesEachEndWithABreak() {
        // Each line, including the last, ends with a newline after reversing; null gives an empty
        // string.
        assertEquals("c\nb\na\n", NotificationCommandBuilder.reverseLines("a\nb\nc"));
        assertEquals("", NotificationCommandBuilder.reverseLines(null));
    }

    @Test
    public void vibrationPatternIsPaddedToPairsAndRaisedTo200() {
        // Three values are padded with a 0 to make a pair count of four, and 100 is raised to 200;
        // with true, 100 and 50 are kept as given.
        assertArrayEquals(new int[]{300, 200, 500, 0}, NotificationCommandBuilder.parseIntArray("[300,100,500]", false));
        assertArrayEquals(new int[]{100, 50}, NotificationCommandBuilder.parseIntArray("100,50", true));
    }
}
