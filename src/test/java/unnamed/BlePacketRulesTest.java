/*
 * Checks the bytes writeNotificationPacket writes for code 998.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;

/** The header of a notification packet for the band. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // plain byte building, no app start
public class BlePacketRulesTest {

    @Test
    public void code998HasATwoByteHeaderWithoutIconByte() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BlePacket.writeNotificationPacket(out, "title".getBytes(), "body".getBytes(), "app".getBytes(), 998);

        // 18 bytes in all: the two header bytes 4 and 1, then title (5 + 1), body (4 + 1) and app
        // (3 + 1), each ending in 0, and one final 0.
        assertArrayEquals(new byte[]{4, 1, 't', 'i', 't', 'l', 'e', 0, 'b', 'o', 'd', 'y', 0, 'a', 'p', 'p', 0, 0},
                out.toByteArray());
    }
}
