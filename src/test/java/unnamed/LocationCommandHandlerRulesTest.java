/*
 * Checks the byte payload that LocationCommandHandler.buildLocationPayload builds from a GPS state
 * byte and an optional location. With a state and no fix the payload is a little-endian flag word
 * of 1 followed by the state byte. With a fix and a state of -1 it is a 35-byte little-endian
 * buffer holding a different flag word, the scaled coordinates, speed, altitude and fix time.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/** The location payload of the workout service: a flag word, the GPS state byte when given, then the fix. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationCommandHandlerRulesTest {

    @Test
    public void aGpsStateWithoutFixIsFlagOneAndTheStateByte() {
        // The flag 1 takes four little-endian bytes and the state byte 4 follows, five bytes in
        // all.
        assertArrayEquals(new byte[]{1, 0, 0, 0, 4}, LocationCommandHandler.buildLocationPayload((byte) 4, null));
    }

    @Test
    public void aFixWithoutStateCarriesScaledCoordinatesSpeedAltitudeAndTime() {
        Location fix = new Location("gps");
        fix.setLongitude(2.0);
        fix.setLatitude(-1.5);
        fix.setSpeed(3.4f);
        fix.setAltitude(12.25);
        fix.setTime(1_700_000_000_123L);

        byte[] payload = LocationCommandHandler.buildLocationPayload((byte) -1, fix);

        // The values written take 32 bytes, so the last three of the 35 stay zero and must also be
        // zero in the payload.
        ByteBuffer expected = ByteBuffer.allocate(35).order(ByteOrder.LITTLE_ENDIAN);
        // The scales follow from the expected numbers: longitude 2.0 becomes 6,000,000 and
        // latitude -1.5 becomes -4,500,000, both times 3,000,000; speed 3.4 becomes 34, times ten;
        // altitude 12.25 becomes 1225, times 100; the time is kept in milliseconds and the buffer
        // ends with -1.
        expected.putInt(0x40000).putInt(6_000_000).putInt(-4_500_000).putInt(34).putInt(1225)
                .putLong(1_700_000_000_123L).putInt(-1);
        assertArrayEquals(expected.array(), Arrays.copyOf(payload, payload.length));
    }
}
