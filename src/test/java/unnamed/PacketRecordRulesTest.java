package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The workout record the phone sends to the band (start, GPS fixes): a flag word, then the present fields. */
public class PacketRecordRulesTest {

    @Test
    public void aRecordWithNoFieldSetIsTheZeroFlagWordAlone() {
        assertArrayEquals(new byte[]{0, 0, 0, 0}, new PacketRecord().toBytes());
    }

    @Test
    public void presentFieldsFollowInFlagOrderWithTheHeaderCutToOneByte() {
        PacketRecord record = new PacketRecord();
        record.sequence = 7;
        record.timestamp = 0x01020304;
        record.header = 0x105;

        // header (flag 1), then timestamp (flag 2), then sequence (flag 4), whatever order they were set in
        assertArrayEquals(new byte[]{7, 0, 0, 0, 5, 4, 3, 2, 1, 7, 0, 0, 0}, record.toBytes());
    }

    @Test
    public void aGpsFixTravelsInA31ByteDetailBlockUnderFlag0x40000() {
        PacketRecord record = new PacketRecord();
        PacketDetail fix = new PacketDetail();
        fix.id = 1;
        fix.type = 2;
        fix.value = 3;
        fix.offset = 4;
        fix.timestamp = 0x0102030405L;
        fix.code = 0x0906;
        record.detail = fix;

        byte[] bytes = record.toBytes();

        assertEquals(4 + 31, bytes.length);
        assertArrayEquals(new byte[]{0, 0, 4, 0}, java.util.Arrays.copyOf(bytes, 4));
        assertArrayEquals(new byte[]{1, 0, 0, 0, 2, 0, 0, 0, 3, 0, 0, 0, 4, 0, 0, 0,
                5, 4, 3, 2, 1, 0, 0, 0, 0, 0, 0, 0, 6, 9, 0}, java.util.Arrays.copyOfRange(bytes, 4, 35));
    }
}
