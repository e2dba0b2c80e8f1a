package unnamed;

import java.util.ArrayList;

// The band's workout menu order, as BandSettingsActivity passes it between the stored bytes and the
// order screen; the band's byte layout is not in the checkout, so each byte stands as one entry.
public final class MenuOrderCodec {

    public static ArrayList decode(byte[] bytes) {
        ArrayList entries = new ArrayList();
        if (bytes != null) {
            for (byte b : bytes) {
                entries.add(Integer.valueOf(b & 0xff));
            }
        }
        return entries;
    }

    public static byte[] encode(ArrayList entries) {
        byte[] bytes = new byte[entries.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Integer) entries.get(i)).intValue();
        }
        return bytes;
    }
}
