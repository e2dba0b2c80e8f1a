package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * Collects one kind of data that the band sends during a sync. start begins a transfer of the
 * given data type, setExpectedTotal and setDataType take the transfer's announced size and type,
 * setPersist whether the result is stored, onDataReceived each chunk, onDataComplete the end of
 * the transfer, and parsePayload builds the result of the collected bytes for a session. reset
 * drops what was collected; hasData tells whether enough arrived to be saved.
 */
public interface SyncListener {

    void start(int dataType);

    void setExpectedTotal(int expectedTotal);

    void setDataType(int dataType);

    void setPersist(boolean persist);

    void onDataReceived(BLEManager manager, byte status, Object meta, byte[] payload);

    void onDataComplete(BLEManager manager, Object item);

    Object parsePayload(BLEManager manager, CalendarSnapshot session, boolean flag);

    void reset();

    boolean hasData();
}
