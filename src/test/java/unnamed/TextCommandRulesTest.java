/*
 * Checks TextCommand.packChunks, which places whole byte pieces into fixed 18-byte blocks and pads
 * any unused space with spaces.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** Packing of text pieces into the band's 18-byte text blocks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // no app start needed
public class TextCommandRulesTest {

    /**
     * n bytes, each holding the low byte of c.
     */
    private static byte[] bytes(char c, int n) {
        byte[] b = new byte[n];
        Arrays.fill(b, (byte) c);
        return b;
    }

    @Test
    public void piecesAreNeverSplitAndBlocksArePaddedWithSpaces() {
        // 10 + 6 = 16 bytes fit in one block, but adding 5 would make 21, so the 'c' piece starts
        // a new block rather than being split.
        ArrayList<byte[]> pieces = new ArrayList<>(Arrays.asList(bytes('a', 10), bytes('b', 6), bytes('c', 5)));

        ArrayList<byte[]> blocks = TextCommand.packChunks(pieces);

        assertEquals(2, blocks.size());
        // The first block's last 2 bytes are spaces. The second block holds 5 'c' bytes followed
        // by 13 spaces.
        assertEquals("aaaaaaaaaabbbbbb  ", new String(blocks.get(0)));
        assertEquals("ccccc             ", new String(blocks.get(1)));
    }

    @Test
    public void noPiecesGiveNoBlock() {
        // An empty list gives no blocks at all, not one block of padding.
        assertTrue(TextCommand.packChunks(new ArrayList<>()).isEmpty());
    }
}
