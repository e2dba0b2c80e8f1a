package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The band's feature record: version, flags, then one section per flag bit. */
public class ParsedRecordRulesTest {

    @Test
    public void bitSectionThenLittleEndianValuesWithOddByteIgnored() {
        // flags 1 | 8: a 2-byte bit section (05 01 sets bits 0, 2 and 8), then 5 value bytes.
        ParsedRecord record = ParsedRecord.parse(new byte[]{7, 9, 2, 0x05, 0x01, 5, 0x34, 0x12, 0x78, 0x56, 0x42});

        assertEquals(7, record.version);
        assertTrue(record.isBit1Set(0));
        assertFalse(record.isBit1Set(1));
        assertTrue(record.isBit1Set(2));
        assertTrue(record.isBit1Set(8));
        assertFalse(record.isBit2Set(0));
        assertEquals(2, record.values.size());
        assertEquals(0x1234, (int) record.values.get(0));
        assertEquals(0x5678, (int) record.values.get(1));
    }

    @Test
    public void truncatedSectionGivesNoRecord() {
        assertNull(ParsedRecord.parse(new byte[]{1, 1, 3, 0x05}));
        assertNull(ParsedRecord.parse(new byte[]{1, 8, 4, 0x34, 0x12}));
    }
}
