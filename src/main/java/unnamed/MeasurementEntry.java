/*
 * Decodes one fixed-layout MeasurementEntry from bytes through the shared PARSER. EntryParser
 * reads every field strictly in layout order from a single ByteArrayReader, so moving or dropping
 * a read would shift all the later values. Readings outside range or equal to the sentinel become
 * -1.
 */
package unnamed;

/**
 * One entry of a MeasurementBlock: a leading float, a one-byte value, three two-byte values, three
 * one-byte values, three floats and a closing float. Absent values are -1.
 */
public final class MeasurementEntry {
    /**
     * Shared and stateless, so callers can reuse this one instance for every entry.
     */
    public static final EntryParser PARSER = new EntryParser();
    public final float leadValue;
    public final int level;
    public final int[] wideValues;
    public final int[] narrowValues;
    public final float[] floatValues;
    public final float tailValue;

    public MeasurementEntry(float leadValue, int level, int[] wideValues, int[] narrowValues, float[] floatValues, float tailValue) {
        this.leadValue = leadValue;
        this.level = level;
        this.wideValues = wideValues;
        this.narrowValues = narrowValues;
        this.floatValues = floatValues;
        this.tailValue = tailValue;
    }

    /**
     * Reads one entry in the same order and with the same absent markers as
     * MeasurementBlock.BlockParser.
     */
    public static final class EntryParser implements ByteDecoder {
        @Override
        public final Object decode(byte[] data) {
            ByteArrayReader reader = new ByteArrayReader(data);
            float leadValue = reader.readFloat();
            // A lead value below -1900 counts as absent; for example, -2000.0 becomes -1.0.
            if (leadValue < -1900.0f) {
                leadValue = -1.0f;
            }
            int rawValue = reader.readInt(0, 1);
            // A raw byte of 240 marks an absent level; any other value is kept, 0 included.
            int level = rawValue != 240 ? rawValue : -1;
            int[] wideValues = new int[3];
            for (int i = 0; i < 3; i++) {
                int value = reader.readInt(240, 2);
                wideValues[i] = value != 240 ? value : -1;
            }
            int[] narrowValues = new int[3];
            for (int i = 0; i < 3; i++) {
                int value = reader.readInt(240, 1);
                narrowValues[i] = value != 240 ? value : -1;
            }
            float[] floatValues = new float[3];
            for (int i = 0; i < 3; i++) {
                // Each of these floats is read as four bytes of int bits and reinterpreted. Values
                // below -1900 become -1.
                float value = Float.intBitsToFloat(reader.readInt(-1082130432, 4));
                floatValues[i] = value < -1900.0f ? -1.0f : value;
            }
            float tailValue = Float.intBitsToFloat(reader.readInt(-1082130432, 4));
            // The closing float is checked against an upper bound instead: anything above 230, for
            // example 231.5, becomes -1, while negative values pass through unchanged.
            if (tailValue > 230.0f) {
                tailValue = -1.0f;
            }
            return new MeasurementEntry(leadValue, level, wideValues, narrowValues, floatValues, tailValue);
        }
    }
}
