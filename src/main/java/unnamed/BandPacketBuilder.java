/*
 * Builds a framed command for the band and splits it into BLE packets. The frame is a fixed lead
 * byte, the command byte, a flags-and-length byte, then each int as two bytes, padded to an even
 * int count. The bytes go to BandDataHandler.buildPackets for characteristic BleUuids.uuid20. Any
 * exception is printed and yields an empty list.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class BandPacketBuilder {
    public static ArrayList buildPacket(byte b, boolean z) {
        return buildPacketWithData(b, new int[0], false, z);
    }

    public static ArrayList buildPacketWithData(byte b, int[] iArr, boolean z, boolean z2) {
        ArrayList arrayList = new ArrayList();
        // A null array returns an empty list, and so does an empty array when z demands data.
        if (iArr != null && ((z && iArr.length > 0) || !z)) {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byteArrayOutputStream.write(32);
                byteArrayOutputStream.write(b);
                // Bit 7 is z2 and bit 6 is z. The low bits carry the int count halved and rounded
                // up, so 3 ints give (3 + 1) / 2 = 2.
                byteArrayOutputStream.write((byte) ((((z2 ? 128 : 0) | (z ? 64 : 0)) | ((iArr.length + 1) / 2))));
                for (int i : iArr) {
                    byteArrayOutputStream.write(i);
                    // ByteArrayOutputStream.write keeps only the low 8 bits. Each int therefore
                    // contributes its low 16 bits, low byte first.
                    byteArrayOutputStream.write(i >> 8);
                }
                // An odd count gets one zero int of padding, so the payload fills the pair count
                // written in the header.
                if (iArr.length % 2 == 1) {
                    byteArrayOutputStream.write(0);
                    byteArrayOutputStream.write(0);
                }
                arrayList.addAll(BandDataHandler.buildPackets(BLEManager.instance, BleUuids.uuid20, 2, byteArrayOutputStream.toByteArray(), true));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }
}
