/*
 * Decodes a byte array into a ConfigRecord through the shared ConfigParser, which reads every
 * field in a fixed order from one ByteArrayReader; the record constructor passes only the
 * identifier on to BaseRecord.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigRecord extends BaseRecord {
    public static final ConfigParser parser = new ConfigParser(null);

    public ConfigRecord(long ptimestamp, long pUuid, int pMajorVersion, int pMinorVersion,
                        int pLanguage, int pProperty0, int pProperty1, int pProperty2,
                        float pMinGlucoseValue, float pMaxGlucoseValue, long pConfidentiality,
                        int pFactor0 , int pFactor1
    ) {
        super(pUuid);
    }

    public static final class ConfigParser implements ByteDecoder {
        /**
         * The marker argument is ignored; this delegates to the no-argument constructor, and it is
         * how the static parser instance is built.
         */
        public ConfigParser(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public final Object decode(byte[] data) {
            ByteArrayReader reader = new ByteArrayReader(data);
            // Arguments are read in declaration order, so reordering them shifts every later
            // field; the timestamp is not in the data and is fixed at 0, and the last two integers
            // are read with -1 rather than 0 as the first argument.
            return new ConfigRecord(
                    0L,
                    reader.readInt(0, 2),
                    reader.readInt(0, 2),
                    reader.readInt(0, 1),
                    reader.readInt(0, 1),
                    reader.readInt(0, 1),
                    reader.readInt(0, 2),
                    reader.readInt(0, 2),
                    reader.readFloat(),
                    reader.readFloat(),
                    ByteArrayReader.readLong(reader),
                    reader.readInt(-1, 2),
                    reader.readInt(-1, 2)
            );
        }

        public ConfigParser() {
        }
    }
}
