/*
 * Protobuf size helpers adding a varint length for an id to other byte counts.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.util.HashMap;

public abstract class SizeUtil {
    public static int computeSize3(int id, int i, int i2) {
        // For id 300 the varint takes 2 bytes, so computeSize3(300, 4, 5) is 11.
        return CodedOutputStream.computeUInt32SizeNoTag(id) + i + i2;
    }

    public static int computeSize4(int id, int i, int i2, int i3) {
        return CodedOutputStream.computeUInt32SizeNoTag(id) + i + i2 + i3;
    }

    public static void putEntries(int i, HashMap map, String str, int i2, String str2) {
        // If str equals str2, the second put overwrites the first.
        map.put(str, Integer.valueOf(i));
        map.put(str2, Integer.valueOf(i2));
    }

    public static int computeSizeLong(int i, int i2, int i3) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3;
    }
}
