/*
 * Parses a raw BLE advertising payload into service UUIDs, manufacturer-specific data keyed by a
 * 16-bit id, service data keyed by UUID, flags, TX power and local name. parse walks the
 * length/type/value structures and fills collections it creates only when a matching structure
 * appears. UUID lists go through parseUuidFrom, and single UUIDs are converted by
 * UuidUtils.parseUuidFrom. Any exception while parsing yields a record that keeps only the raw
 * bytes with default values. equals compares just the raw bytes, while toString renders the parsed
 * fields.
 */
package unnamed;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BleScanRecord {
    private static final int DATA_TYPE_FLAGS = 1;
    private static final int DATA_TYPE_LOCAL_NAME_COMPLETE = 9;
    private static final int DATA_TYPE_LOCAL_NAME_SHORT = 8;
    private static final int DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = 255;
    private static final int DATA_TYPE_SERVICE_DATA_128_BIT = 33;
    private static final int DATA_TYPE_SERVICE_DATA_16_BIT = 22;
    private static final int DATA_TYPE_SERVICE_DATA_32_BIT = 32;
    private static final int DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE = 7;
    private static final int DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL = 6;
    private static final int DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE = 3;
    private static final int DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL = 2;
    private static final int DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE = 5;
    private static final int DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL = 4;
    private static final int DATA_TYPE_TX_POWER_LEVEL = 10;
    /**
     * As built by parse, null when the payload has no UUID-list structure, because the list is
     * created on the first one.
     */
    public final List<ParcelUuid> serviceUuids;
    /**
     * Keyed by the little-endian manufacturer id; a repeated id replaces the earlier entry's data,
     * since SparseArray.put overwrites.
     */
    public final SparseArray<byte[]> manufacturerSpecificData;
    /**
     * Keyed by the UUID prefix of each service-data structure; a repeated UUID replaces the
     * earlier data.
     */
    public final Map<ParcelUuid, byte[]> serviceData;
    /**
     * Holds the last short or complete name structure seen, because a later one overwrites an
     * earlier one; null if none.
     */
    public final String deviceName;
    /**
     * Stays -1 when no flags structure is present.
     */
    public final int advertiseFlags;
    /**
     * Stays Integer.MIN_VALUE when no TX power structure is present.
     */
    public final int txPowerLevel;
    /**
     * The unparsed payload, and the only field that equals compares.
     */
    public final byte[] bytes;

    public BleScanRecord(ArrayList<ParcelUuid> serviceUuids2, SparseArray<byte[]> manufacturerData, HashMap<ParcelUuid, byte[]> serviceData2, int advertiseFlags2, int txPowerLevel2, String localName, byte[] bytes2) {
        this.serviceUuids = serviceUuids2;
        this.manufacturerSpecificData = manufacturerData;
        this.serviceData = serviceData2;
        this.deviceName = localName;
        this.advertiseFlags = advertiseFlags2;
        this.txPowerLevel = txPowerLevel2;
        this.bytes = bytes2;
    }

    // Walks the length/type/value structures of the raw advertising payload.
    public static BleScanRecord parse(byte[] scanRecord) {
        ArrayList<ParcelUuid> serviceUuids2 = null;
        // A null payload returns null rather than an empty record.
        if (scanRecord == null) {
            return null;
        }
        String localName = null;
        int advertiseFlags2 = -1;
        int txPowerLevel2 = Integer.MIN_VALUE;
        int currentPos = 0;
        SparseArray<byte[]> manufacturerData = null;
        HashMap<ParcelUuid, byte[]> serviceData2 = null;
        try {
            int fieldLength;
            int fieldStartPosition;
            // Each structure is one length byte, one type byte and length - 1 value bytes, so the
            // next one starts at currentPos + 2 + (length - 1). Example: bytes 02 01 06 give
            // length 2, type 1 (flags), value 0x06, and the next structure starts at index 3.
            for (; currentPos < scanRecord.length; currentPos = fieldStartPosition + fieldLength) {
                int dataLength = scanRecord[currentPos] & 255;
                // A zero length byte ends parsing, so any bytes after it are ignored.
                if (dataLength == 0) {
                    break;
                }
                fieldLength = dataLength - 1;
                fieldStartPosition = currentPos + 2;
                int fieldType = scanRecord[currentPos + 1] & 255;
                // Starts at the 16-bit service-data UUID size; the block after the switch widens
                // it to 4 or 16 for the other service-data types.
                int serviceUuidLength = 2;
                // The three service-data types skip this branch and the switch and fall through to
                // the shared service-data block below; every other type is handled here and
                // continues the loop.
                if (fieldType != DATA_TYPE_SERVICE_DATA_16_BIT) {
                    if (fieldType == DATA_TYPE_MANUFACTURER_SPECIFIC_DATA) {
                        // The id is little-endian: field bytes 0x34 0x12 give (0x12 << 8) + 0x34 =
                        // 0x1234, and the remaining fieldLength - 2 bytes are the data.
                        int manufacturerId = ((scanRecord[fieldStartPosition + 1] & 255) << 8) + (scanRecord[fieldStartPosition] & 255);
                        // A field shorter than two bytes makes this size negative, which throws
                        // and ends in the catch block.
                        byte[] bytes3 = new byte[fieldLength - 2];
                        System.arraycopy(scanRecord, fieldStartPosition + 2, bytes3, 0, fieldLength - 2);
                        if (manufacturerData == null) {
                            manufacturerData = new SparseArray<>();
                        }
                        manufacturerData.put(manufacturerId, bytes3);
                        continue;
                    }
                    if (fieldType != DATA_TYPE_SERVICE_DATA_32_BIT && fieldType != DATA_TYPE_SERVICE_DATA_128_BIT) {
                        // Types not listed fall to default and are skipped without error.
                        switch (fieldType) {
                            case DATA_TYPE_FLAGS:
                                advertiseFlags2 = scanRecord[fieldStartPosition] & 255;
                                continue;
                            case DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL:
                            case DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE:
                                if (serviceUuids2 == null) {
                                    serviceUuids2 = new ArrayList<>();
                                }
                                // Adds one UUID for every 2 bytes of the field, for example two
                                // UUIDs from a 4-byte field.
                                parseUuidFrom(scanRecord, fieldStartPosition, fieldLength, 2, serviceUuids2);
                                continue;
                            case DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL:
                            case DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE:
                                if (serviceUuids2 == null) {
                                    serviceUuids2 = new ArrayList<>();
                                }
                                parseUuidFrom(scanRecord, fieldStartPosition, fieldLength, 4, serviceUuids2);
                                continue;
                            case DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL:
                            case DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE:
                                if (serviceUuids2 == null) {
                                    serviceUuids2 = new ArrayList<>();
                                }
                                parseUuidFrom(scanRecord, fieldStartPosition, fieldLength, 16, serviceUuids2);
                                continue;
                            case DATA_TYPE_LOCAL_NAME_SHORT:
                            case DATA_TYPE_LOCAL_NAME_COMPLETE: {
                                byte[] bytes2 = new byte[fieldLength];
                                System.arraycopy(scanRecord, fieldStartPosition, bytes2, 0, fieldLength);
                                // Decoded with the platform default charset.
                                localName = new String(bytes2);
                                continue;
                            }
                            case DATA_TYPE_TX_POWER_LEVEL:
                                // Kept as a signed byte, so the byte 0xF6 reads as -10.
                                txPowerLevel2 = scanRecord[fieldStartPosition];
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                // The UUID prefix is 2, 4 or 16 bytes depending on the type, and the rest of the
                // field is the data. Example: a type-22 structure with length byte 5 has
                // fieldLength 4, which gives two UUID bytes and two data bytes.
                if (fieldType == DATA_TYPE_SERVICE_DATA_32_BIT) {
                    serviceUuidLength = 4;
                } else if (fieldType == DATA_TYPE_SERVICE_DATA_128_BIT) {
                    serviceUuidLength = 16;
                }
                byte[] serviceDataUuidBytes = new byte[serviceUuidLength];
                System.arraycopy(scanRecord, fieldStartPosition, serviceDataUuidBytes, 0, serviceUuidLength);
                ParcelUuid serviceDataUuid = UuidUtils.parseUuidFrom(serviceDataUuidBytes);
                byte[] serviceDataArray = new byte[(fieldLength - serviceUuidLength)];
                System.arraycopy(scanRecord, fieldStartPosition + serviceUuidLength, serviceDataArray, 0, serviceDataArray.length);
                if (serviceData2 == null) {
                    serviceData2 = new HashMap<>();
                }
                serviceData2.put(serviceDataUuid, serviceDataArray);
            }
            return new BleScanRecord(serviceUuids2, manufacturerData, serviceData2, advertiseFlags2, txPowerLevel2, localName, scanRecord);
        } catch (Exception e) {
            Arrays.toString(scanRecord);
            return new BleScanRecord(null, null, null, -1, Integer.MIN_VALUE, null, scanRecord);
        }
    }

    /**
     * Cuts the field into consecutive uuidLength-byte chunks starting at currentPos and appends
     * each converted UUID to serviceUuids2. With dataLength 8 and uuidLength 4 it adds two UUIDs
     * and stops when the remaining count reaches zero.
     */
    public static void parseUuidFrom(byte[] bytes2, int currentPos, int dataLength, int uuidLength, ArrayList<ParcelUuid> serviceUuids2) {
        int dataLength2 = dataLength;
        int currentPos2 = currentPos;
        while (dataLength2 > 0) {
            byte[] uuidBytes = new byte[uuidLength];
            System.arraycopy(bytes2, currentPos2, uuidBytes, 0, uuidLength);
            serviceUuids2.add(UuidUtils.parseUuidFrom(uuidBytes));
            dataLength2 -= uuidLength;
            currentPos2 += uuidLength;
        }
    }

    /**
     * Two records are equal when their raw payloads match byte for byte, whatever their parsed
     * fields contain.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.bytes, ((BleScanRecord) obj).bytes);
    }

    /**
     * Prints a ScanRecord [...] summary; null collections print as null and empty ones as {}.
     */
    @Override
    public final String toString() {
        String str;
        StringBuilder append = new StringBuilder().append("ScanRecord [advertiseFlags=").append(this.advertiseFlags).append(", serviceUuids=").append(this.serviceUuids).append(", manufacturerSpecificData=");
        SparseArray<byte[]> sparseArray = this.manufacturerSpecificData;
        if (sparseArray == null) {
            str = "null";
        } else if (sparseArray.size() == 0) {
            str = "{}";
        } else {
            StringBuilder buffer = new StringBuilder();
            buffer.append('{');
            // Each manufacturer entry prints as id=[bytes].
            for (int i = 0; i < sparseArray.size(); i++) {
                buffer.append(sparseArray.keyAt(i)).append("=").append(Arrays.toString((byte[]) sparseArray.valueAt(i)));
            }
            buffer.append('}');
            str = buffer.toString();
        }
        StringBuilder append2 = append.append(str).append(", serviceData=");
        Map<ParcelUuid, byte[]> map = this.serviceData;
        String str2 = "}";
        String str3 = "{";
        String str4 = ", ";
        if (map == null) {
            str = "null";
        } else if (map.isEmpty()) {
            str = "{}";
        } else {
            StringBuilder buffer2 = new StringBuilder();
            buffer2.append(str3);
            // Service-data entries follow HashMap iteration order, and ", " is appended only when
            // another entry follows.
            Iterator<Map.Entry<ParcelUuid, byte[]>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                ParcelUuid uuid = it.next().getKey();
                buffer2.append(uuid).append("=").append(Arrays.toString((byte[]) map.get(uuid)));
                if (it.hasNext()) {
                    buffer2.append(str4);
                }
            }
            buffer2.append(str2);
            str = buffer2.toString();
        }
        StringBuilder append3 = append2.append(str).append(", txPowerLevel=").append(this.txPowerLevel).append(", deviceName=");
        ColorMath.append(append3, this.deviceName, "]");
        return append3.toString();
    }
}
