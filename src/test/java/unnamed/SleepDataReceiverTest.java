/*
 * Checks that SleepDataReceiver parses the band's sleep samples and stores a sleep sync marker one
 * minute after the newest one. The same two samples arrive two ways: through a DispatchTask in one
 * test, and as two numbered chunks through the SyncListener calls in the other. The SyncListener
 * path needs start and setExpectedTotal before any data, data before onDataComplete, and parses
 * only on completion, after which the buffer is empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Job 38 (sync from the band): the band's sleep samples (6 bytes each: seconds, zone, value) reach
 * the sleep collector the way the protocol hands them on (DispatchTask kind 3, or chunk by chunk
 * through SyncListener), and the newest one moves the sleep sync marker to a minute past it.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepDataReceiverTest {
    /**
     * Key of the sleep marker in the "mibandservice" shared preferences.
     */
    private static final String MARKER = "bb8e6fe7-cb04-451d-8372-4d3747d770e6";
    /**
     * Band times are in seconds; the newest sample is 60 seconds after the first.
     */
    private static final long FIRST = 1600000000L;
    private static final long NEWEST = FIRST + 60;

    private static byte[] samples() {
        // Two 6-byte samples: a little-endian int of seconds, a zero byte, then the values 3 and
        // 5.
        return ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN)
                .putInt((int) FIRST).put((byte) 0).put((byte) 3)
                .putInt((int) NEWEST).put((byte) 0).put((byte) 5).array();
    }

    @Test
    public void samplesHandedOnByTheProtocolMoveTheSleepMarker() {
        BaseService service = Robolectric.buildService(BaseService.class).create().get();
        BLEManager manager = new BLEManager(service);
        SleepDataReceiver receiver = new SleepDataReceiver(service);
        boolean[] done = {false};

        // Both data arrays are the same samples; the callback records that the task finished.
        new DispatchTask(new BandSyncCommandHandler(manager), receiver, samples(), samples(), () -> done[0] = true).run();

        assertTrue(done[0]);
        // The newest sample's 1,600,000,060 seconds are stored as 1,600,000,060,000 ms.
        assertEquals(NEWEST * 1000L, receiver.latestTimestamp);
        // The marker is the newest time plus 60,000 ms, one minute.
        assertEquals(NEWEST * 1000L + 60000L, service.getSharedPreferences("mibandservice", 0).getLong(MARKER, 0L));
    }

    @Test
    public void chunksLoseTheirFirstByteAndAreParsedWhenTheTransferEnds() {
        BaseService service = Robolectric.buildService(BaseService.class).create().get();
        BLEManager manager = new BLEManager(service);
        SyncListener listener = new SleepDataReceiver(service);
        byte[] data = samples();
        // Each chunk has one leading counter byte, 1 and 2 here, that is not sample data: 7 data
        // bytes go in the first chunk and 5 in the second, 12 in all.
        byte[] chunk1 = new byte[8];
        byte[] chunk2 = new byte[6];
        chunk1[0] = 1;
        chunk2[0] = 2;
        System.arraycopy(data, 0, chunk1, 1, 7);
        System.arraycopy(data, 7, chunk2, 1, 5);

        listener.start(0);
        // Twelve is the total of sample bytes across the chunks, not counting the counter bytes.
        listener.setExpectedTotal(12);
        listener.onDataReceived(manager, (byte) 0, null, chunk1);
        listener.onDataReceived(manager, (byte) 0, null, chunk2);
        // The data is held but not yet parsed at this point.
        assertTrue(listener.hasData());
        listener.onDataComplete(manager, null);

        // Completion parses the buffered bytes and clears them, so hasData is false again.
        assertFalse(listener.hasData());
        assertEquals(NEWEST * 1000L, ((SleepDataReceiver) listener).latestTimestamp);
        assertEquals(NEWEST * 1000L + 60000L, service.getSharedPreferences("mibandservice", 0).getLong(MARKER, 0L));
    }
}
