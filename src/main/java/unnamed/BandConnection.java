package unnamed;

import android.os.Handler;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.UUID;

/**
 * The band link that the chunked transfer handlers (ChunkTransferManager, ChunkedTransferHandler)
 * work through: the handler their timeouts run on, the band device they write to, and the
 * characteristic their control packets go to. Nothing in the checkout builds such a link; the
 * band's characteristics are its own and not in the checkout, so the caller names them.
 */
public class BandConnection {
    public final Handler handler;
    public final Device device;
    public final UUID controlCharacteristic;

    public BandConnection(Handler handler, BLEManager manager, UUID controlCharacteristic, int mtu) {
        this.handler = handler;
        this.device = new Device(manager, mtu);
        this.controlCharacteristic = controlCharacteristic;
    }

    /** Writes a control packet to the band (the name ChunkTransferManager uses). */
    public void sendPacket(byte[] data) {
        writeControl(data);
    }

    /** Writes a control packet to the band (the name ChunkedTransferHandler uses). */
    public void writeControl(byte[] data) {
        this.device.write(this.controlCharacteristic, data);
    }

    /** The band as the transfer sees it: writes go through the band's BLE manager. */
    public static final class Device {
        public final BLEManager manager;
        public final Link link;

        public Device(BLEManager manager, int mtu) {
            this.manager = manager;
            this.link = new Link(mtu);
        }

        public void write(UUID characteristic, byte[] data) {
            this.manager.writeUuid(characteristic, data);
        }
    }

    /** The link's negotiated MTU, which bounds a data chunk. */
    public static final class Link {
        public int mtu;

        public Link(int mtu) {
            this.mtu = mtu;
        }
    }
}
