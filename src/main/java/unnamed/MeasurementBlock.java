/*
 * Decodes a byte buffer into a block of measurement entries and holds the result. BlockParser
 * first reads a header, then cuts the rest into fixed-width slices, one per entry. Each slice is
 * decoded with its own reader, and a sentinel value or one out of range becomes -1.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Decoded block: a time range, an entry count, the per-entry byte width (kept as interval) and the
 * parsed entries. equals compares every field, with entries going through
 * Arrays.equals.
 */
public final class MeasurementBlock extends BaseRecord {
    /**
     * Shared decoder instance; decode returns the MeasurementBlock typed as Object.
     */
    public static final BlockParser PARSER = new BlockParser(null);
    public final long startTime;
    public final long endTime;
    public final int entryCount;
    public final int interval;
    public final MeasurementEntry[] entries;

    public MeasurementBlock(long startTime, long endTime, int entryCount, int interval, MeasurementEntry[] entries) {
        // The start time is also passed on to BaseRecord.
        super(startTime);
        this.startTime = startTime;
        this.endTime = endTime;
        this.entryCount = entryCount;
        this.interval = interval;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object others) {
        if (this == others) return true;
        if (!(others instanceof MeasurementBlock)) return false;
        MeasurementBlock other = (MeasurementBlock) others;
        if (this.startTime != other.startTime) return false;
        if (this.endTime != other.endTime) return false;
        if (this.entryCount != other.entryCount) return false;
        if (this.interval != other.interval) return false;
        MeasurementEntry[] measurementEntries = this.entries;
        MeasurementEntry[] measurementEntries2 = other.entries;
        // Arrays.equals compares entries pairwise with their own equals, so two blocks match only
        // when every entry does. Two null arrays also match.
        return Arrays.equals(measurementEntries, measurementEntries2);
    }

    public static final class BlockParser implements ByteDecoder {
        public BlockParser(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public final Object decode(byte[] bArr) {
            ByteArrayReader byteArrayReader = new ByteArrayReader(bArr);
            // The header is read in this order: start time, end time, entry count, entry width.
            // Each read moves the reader's position past its field.
            long startTime = byteArrayReader.readInt(0, 2);
            long endTime = byteArrayReader.readInt(0, 2);
            int entryCount = byteArrayReader.readInt(0, 1);
            int entrySize = byteArrayReader.readInt(0, 1);
            // The array size comes only from the header count. Every slot is filled even when the
            // buffer runs out; later entries then get short or empty slices.
            MeasurementEntry[] measurementEntryArr = new MeasurementEntry[entryCount];
            for (int i = 0; i < entryCount; i++) {
                MeasurementEntry.EntryParser entryParser = MeasurementEntry.PARSER;
                // Take the next entry's bytes, fewer if the buffer ends early
                byte[] data = byteArrayReader.data;
                byte[] entryBytes;
                // An empty buffer gives every entry an empty slice.
                if (data.length == 0) {
                    entryBytes = new byte[0];
                } else {
                    int length;
                    // Example: with width 20 and only 12 bytes left, 12 bytes are taken and the
                    // position reaches the end of the buffer.
                    if (data.length - byteArrayReader.position < entrySize) {
                        length = byteArrayReader.data.length - byteArrayReader.position;
                    } else {
                        length = entrySize;
                    }
                    byte[] source = byteArrayReader.data;
                    // The range is inclusive, which is why 1 is subtracted. With length 0 the last
                    // index is one below the first, and the empty branch gives an empty slice.
                    IndexRange range = new IndexRange(byteArrayReader.position, byteArrayReader.position + length - 1);
                    if (range.isEmpty()) {
                        entryBytes = new byte[0];
                    } else {
                        int first = range.getFirst();
                        // copyOfRange takes an exclusive end, so the 1 is added back here.
                        int end = range.getLast() + 1;
                        ArrayBounds.checkToIndex(end, source.length);
                        entryBytes = Arrays.copyOfRange(source, first, end);
                    }
                    // The position moves by the number of bytes actually taken, so the next entry
                    // starts right after this one.
                    byteArrayReader.position += length;
                }
                // A separate reader per slice means that reads inside one entry can never run into
                // the next entry's bytes.
                ByteArrayReader byteArrayReader2 = new ByteArrayReader(entryBytes);
                float fReadFloat = byteArrayReader2.readFloat();
                // Readings below -1900 are treated as missing and become -1.
                if (fReadFloat < -1900.0f) {
                    fReadFloat = -1.0f;
                }
                int rawValue = byteArrayReader2.readInt(0, 1);
                // A raw 240 marks a missing value and becomes -1.
                int intValue = rawValue != 240 ? rawValue : -1;
                int[] iArr = new int[3];
                for (int i4 = 0; i4 < 3; i4++) {
                    // In this triple and the next, a result of 240 is mapped to -1 in the same
                    // way.
                    int value = byteArrayReader2.readInt(240, 2);
                    if (value == 240) value = -1;
                    iArr[i4] = value;
                }
                int[] iArr2 = new int[3];
                for (int i5 = 0; i5 < 3; i5++) {
                    int value = byteArrayReader2.readInt(240, 1);
                    if (value == 240) value = -1;
                    iArr2[i5] = value;
                }
                float[] fArr = new float[3];
                for (int i6 = 0; i6 < 3; i6++) {
                    // The raw int bits are read as a float. As with the first reading, anything
                    // below -1900 becomes -1.
                    float fReadFloat2 = Float.intBitsToFloat(byteArrayReader2.readInt(-1082130432, 4));
                    if (fReadFloat2 < -1900.0f) {
                        fReadFloat2 = -1.0f;
                    }
                    fArr[i6] = fReadFloat2;
                }
                float fIntBitsToFloat = Float.intBitsToFloat(byteArrayReader2.readInt(-1082130432, 4));
                // This last reading uses an upper cutoff instead: values above 230 become -1.
                if (fIntBitsToFloat > 230.0f) {
                    fIntBitsToFloat = -1.0f;
                }
                measurementEntryArr[i] = new MeasurementEntry(fReadFloat, intValue, iArr, iArr2, fArr, fIntBitsToFloat);
            }
            // The width from the header is stored in the interval field.
            return new MeasurementBlock(startTime, endTime, entryCount, entrySize, measurementEntryArr);
        }

        public BlockParser() {
        }
    }
}
