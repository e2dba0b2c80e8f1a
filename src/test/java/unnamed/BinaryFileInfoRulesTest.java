/*
 * Checks how BinaryFileInfo tells file types apart. The file helper builds a zeroed array with an
 * ASCII magic at a chosen offset. typeOf builds a BinaryFileInfo with the flag false and the type
 * UNKNOWN and reads the detected type. The tests cover the size limit for the uncompressed
 * resource, compressed resource magics at offsets 9 and 13, watchface and font magics, and a given
 * type under the flag true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/** How a chosen firmware, resource, watchface or font file is recognised by its magic bytes. */
public class BinaryFileInfoRulesTest {

    /**
     * Every byte outside the magic stays zero; arraycopy throws if the magic does not fit at the
     * offset.
     */
    private static byte[] file(int size, int offset, String magic) {
        byte[] data = new byte[size];
        byte[] bytes = magic.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(bytes, 0, data, offset, bytes.length);
        return data;
    }

    private static ResourceType typeOf(byte[] data) {
        return new BinaryFileInfo(data, false, ResourceType.UNKNOWN).getType();
    }

    @Test
    public void anHmresHeaderIsAResourceOnlyFrom700000Bytes() {
        // 700000 bytes is the smallest size accepted as RES; one byte less, 699999, gives INVALID.
        assertEquals(ResourceType.RES, typeOf(file(700000, 0, "HMRES")));
        assertEquals(ResourceType.INVALID, typeOf(file(699999, 0, "HMRES")));
        // Compressed resources are found by a magic at offset 9 or 13 of a small file, with no
        // size limit.
        assertEquals(ResourceType.RES_COMPRESSED, typeOf(file(64, 9, "HMRES")));
        assertEquals(ResourceType.RES_COMPRESSED, typeOf(file(64, 13, "NERES")));
    }

    @Test
    public void watchfacesAndFontsAreToldByTheirMagicAndFontsByByteTen() {
        assertEquals(ResourceType.WATCHFACE, typeOf(file(64, 0, "HMDIAL")));
        byte[] font = file(64, 0, "NEZK");
        // Byte 10 picks the font kind: 1 gives FONT, 10 gives FONT_LATIN and 3 gives INVALID.
        font[10] = 1;
        assertEquals(ResourceType.FONT, typeOf(font));
        font[10] = 10;
        assertEquals(ResourceType.FONT_LATIN, typeOf(font));
        font[10] = 3;
        assertEquals(ResourceType.INVALID, typeOf(font));
    }

    @Test
    public void inMiBand4ModeAGivenTypeIsTakenAsIsAndEveryFilePasses() {
        // With the flag true, the given FONT is kept even though the data starts with a watchface
        // magic.
        BinaryFileInfo given = new BinaryFileInfo(file(64, 0, "HMDIAL"), true, ResourceType.FONT);
        assertEquals(ResourceType.FONT, given.getType());

        BinaryFileInfo unknown = new BinaryFileInfo(new byte[64], true, ResourceType.UNKNOWN);
        // An all-zero file is typed INVALID, yet isValid(true) accepts it and isValid(false) does
        // not.
        assertEquals(ResourceType.INVALID, unknown.getType());
        assertTrue(unknown.isValid(true));
        assertFalse(unknown.isValid(false));
    }
}
