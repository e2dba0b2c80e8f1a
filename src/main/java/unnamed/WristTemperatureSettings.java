/*
 * A protocol buffer message for wrist temperature settings. It holds version (default 6), flags,
 * interval and mode as int32 fields, two profile configs, two repeated message lists and a
 * repeated int list of sensor ids, plus extensions and retained unknown fields. The parsing
 * constructor reads tags until the input ends, records each present singular field as a bit in
 * bitField0, and freezes the lists it filled. getSerializedSize and writeTo walk the same fields
 * in field-number order behind those bits, then the extensions, then the unknown bytes.
 * isInitialized and getSerializedSize cache their answers in memo fields on the first call.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WristTemperatureSettings extends ExtendableMessage {

    public WristTemperatureSettings(CodedInput codedInputStream, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
        try {
            // Set to 1 only after the switch breaks, on tag 0 or when an unknown field stops
            // parsing; every handled field continues the loop instead.
            int done = 0;
            // Fields start at the same values as defaultInstance, so an absent field reads as the
            // default. The lists start as the shared immutable EMPTY_LIST and are swapped for a
            // private ArrayList on their first element.
            version = 6;
            flags = 0;
            samples = Collections.EMPTY_LIST;
            primaryConfig = ProfileConfig2.defaultInstance;
            interval = 0;
            secondaryConfig = ProfileConfig2.defaultInstance;
            mode = 0;
            entries = Collections.EMPTY_LIST;
            sensorIds = Collections.EMPTY_LIST;
            // Unrecognized fields are copied here and kept in unknownFields, so they are written
            // out again by writeTo().
            ByteOutputBuffer unknownFieldsBuffer = new ByteOutputBuffer();
            CodedOutputStream2 unknownFieldsOutput = CodedOutputStream2.newInstance(unknownFieldsBuffer, 1);
            // bits of the repeated fields that already hold a mutable list
            int mutableBits = 0;
            while (done == 0) {
                try {
                    try {
                        // keeps the checked catch below reachable
                        if (false) {
                            throw (InvalidProtocolBufferException2) null;
                        }
                        // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, 26
                        // is field 3 length-delimited, 248 is field 31 as a varint and 250 is
                        // field 31 length-delimited. A tag of 0 means the input is exhausted.
                        int tag = codedInputStream.readTag();
                        ProfileConfigBuilder profileConfigBuilder = null;
                        switch (tag) {
                            case 0:
                                break;
                            case 8:
                                bitField0 |= 1;
                                version = codedInputStream.readInt32();
                                continue;
                            case 16:
                                bitField0 |= 2;
                                flags = codedInputStream.readInt32();
                                continue;
                            case 26: {
                                // Bit 4 of mutableBits marks that samples now holds its own list,
                                // which must be made unmodifiable when parsing finishes.
                                if ((mutableBits & 4) != 4) {
                                    samples = new ArrayList<>();
                                    mutableBits |= 4;
                                }
                                // Each occurrence of tag 26 adds one parsed element, in input
                                // order.
                                samples.add(codedInputStream.readMessage(ControlMessage.PARSER, extensionRegistry));
                                continue;
                            }
                            case 34: {
                                // A second occurrence of field 4 is merged into the config read
                                // earlier instead of replacing it; on the first occurrence the
                                // parsed config is used as is.
                                if ((bitField0 & 4) == 4) {
                                    profileConfigBuilder = ProfileConfig2.newBuilder(primaryConfig);
                                }
                                ProfileConfig2 parsedConfig = (ProfileConfig2) codedInputStream.readMessage(ProfileConfig2.PARSER, extensionRegistry);
                                primaryConfig = parsedConfig;
                                if (profileConfigBuilder != null) {
                                    profileConfigBuilder.mergeFromMessage(parsedConfig);
                                    primaryConfig = profileConfigBuilder.buildPartial();
                                }
                                // Set after reading, so the check above only sees earlier
                                // occurrences.
                                bitField0 |= 4;
                                continue;
                            }
                            case 40:
                                bitField0 |= 8;
                                interval = codedInputStream.readInt32();
                                continue;
                            case 50: {
                                // Field 6 merges repeated occurrences the same way, tracked by bit
                                // 0x10.
                                if ((bitField0 & 0x10) == 16) {
                                    profileConfigBuilder = ProfileConfig2.newBuilder(secondaryConfig);
                                }
                                ProfileConfig2 parsedConfig = (ProfileConfig2) codedInputStream.readMessage(ProfileConfig2.PARSER, extensionRegistry);
                                secondaryConfig = parsedConfig;
                                if (profileConfigBuilder != null) {
                                    profileConfigBuilder.mergeFromMessage(parsedConfig);
                                    secondaryConfig = profileConfigBuilder.buildPartial();
                                }
                                bitField0 |= 0x10;
                                continue;
                            }
                            case 56:
                                bitField0 |= 0x20;
                                mode = codedInputStream.readInt32();
                                continue;
                            case 66: {
                                // Bit 0x80 of mutableBits belongs to entries; the mutableBits bits
                                // are separate from the presence bits in bitField0.
                                if ((mutableBits & 0x80) != 128) {
                                    entries = new ArrayList<>();
                                    mutableBits |= 0x80;
                                }
                                entries.add(codedInputStream.readMessage(ProtoMessage.PARSER, extensionRegistry));
                                continue;
                            }
                            case 248: {
                                // The unpacked and packed forms share bit 0x100, so both append to
                                // one list and may be mixed in any order.
                                if ((mutableBits & 0x100) != 256) {
                                    sensorIds = new ArrayList<>();
                                    mutableBits |= 0x100;
                                }
                                sensorIds.add(Integer.valueOf(codedInputStream.readInt32()));
                                continue;
                            }
                            case 250: {
                                // packed form of field 31
                                int limit = codedInputStream.pushLimit(codedInputStream.readInt32());
                                // An empty packed run creates no list, which leaves the empty
                                // default in place.
                                if ((mutableBits & 0x100) != 256 && codedInputStream.getBytesUntilLimit() > 0) {
                                    sensorIds = new ArrayList<>();
                                    mutableBits |= 0x100;
                                }
                                while (codedInputStream.getBytesUntilLimit() > 0) {
                                    sensorIds.add(Integer.valueOf(codedInputStream.readInt32()));
                                }
                                codedInputStream.popLimit(limit);
                                continue;
                            }
                            default:
                                // When parseUnknownField returns false, parsing ends just as for tag 0.
                                if (!parseUnknownField(codedInputStream, unknownFieldsOutput, extensionRegistry, tag)) {
                                    break;
                                }
                                continue;
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException2 e) {
                        // The partly parsed message rides on the exception, so callers can see
                        // what was read before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O errors are rewrapped as InvalidProtocolBufferException2, so callers see one exception
                        // type.
                        InvalidProtocolBufferException2 exception = new InvalidProtocolBufferException2(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw exception;
                    }
                } catch (Throwable e) {
                    // On any failure, the same finishing steps as a normal end run before the
                    // rethrow, so the partial message has frozen lists, its unknown bytes and
                    // immutable extensions.
                    if ((mutableBits & 4) == 4) {
                        samples = Collections.unmodifiableList(samples);
                    }
                    if ((mutableBits & 0x80) == 128) {
                        entries = Collections.unmodifiableList(entries);
                    }
                    if ((mutableBits & 0x100) == 256) {
                        sensorIds = Collections.unmodifiableList(sensorIds);
                    }
                    try {
                        // keeps the checked catch below reachable
                        if (false) {
                            throw (IOException) null;
                        }
                        unknownFieldsOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        // Placed in finally, so unknownFields is assigned even if flush throws.
                        unknownFields = unknownFieldsBuffer.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Only lists replaced during parsing are wrapped; untouched ones are still the
            // immutable default.
            if ((mutableBits & 4) == 4) {
                samples = Collections.unmodifiableList(samples);
            }
            if ((mutableBits & 0x80) == 128) {
                entries = Collections.unmodifiableList(entries);
            }
            if ((mutableBits & 0x100) == 256) {
                sensorIds = Collections.unmodifiableList(sensorIds);
            }
            try {
                // keeps the checked catch below reachable
                if (false) {
                    throw (IOException) null;
                }
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
                unknownFields = unknownFieldsBuffer.toByteString();
            }
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged; sneakyThrow never returns, so this throw is never
            // reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets only unknownFields. The list and config fields stay null until assigned, as the static
     * block does for defaultInstance.
     */
    public WristTemperatureSettings() {
        unknownFields = UnknownFieldSet2.EMPTY;
    }
    /**
     * Takes the unknown fields from the builder.
     */
    public WristTemperatureSettings(MessageBuilder6 builder) { super(builder); unknownFields = builder.unknownFields; }
    @Override
    public final MessageBuilder5 toBuilder() { MessageBuilder6 builder = new MessageBuilder6(); builder.mergeFromMessage(this); return builder; }
    @Override
    public final MessageBuilder5 newBuilderForType() { return new MessageBuilder6(); }
    public static final IntDefault DEFAULT_INSTANCE;
    public static final WristTemperatureSettings defaultInstance;
    static { DEFAULT_INSTANCE = new IntDefault(23); defaultInstance = new WristTemperatureSettings(); defaultInstance.version = 6; defaultInstance.flags = 0; defaultInstance.samples = Collections.EMPTY_LIST; defaultInstance.primaryConfig = ProfileConfig2.defaultInstance; defaultInstance.interval = 0; defaultInstance.secondaryConfig = ProfileConfig2.defaultInstance; defaultInstance.mode = 0; defaultInstance.entries = Collections.EMPTY_LIST; defaultInstance.sensorIds = Collections.EMPTY_LIST; }
    @Override
    public final DiveSession getDefaultInstanceForType() { return defaultInstance; }
    /**
     * Presence bits are 1 version, 2 flags, 4 primaryConfig, 8 interval, 0x10 secondaryConfig and
     * 0x20 mode. Repeated fields have no bit and count as present when non-empty.
     */
    public int bitField0;
    public int version;
    public int flags;
    public List samples;
    public ProfileConfig2 primaryConfig;
    public int interval;
    public ProfileConfig2 secondaryConfig;
    public int mode;
    public List entries;
    public List sensorIds;
    /**
     * -1 means not yet checked, 0 means not initialized and 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte byte0 = memoizedIsInitialized;
        if (byte0 == 1) {
            return true;
        }
        if (byte0 == 0) {
            return false;
        }
        // Without bit 2 (flags) the result is always false, whatever else the message holds.
        if ((0x2 & bitField0) == 0x2)
        {
            // Every sample and entry must itself be initialized, while each config is checked only
            // when its presence bit is set.
            for (int i = 0; i < samples.size(); i++)
            {
                if (!((ControlMessage)samples.get(i)).isInitialized())
                {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }

            if ((0x4 & bitField0) == 0x4 && !primaryConfig.isInitialized())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            if ((0x10 & bitField0) == 0x10 && !secondaryConfig.isInitialized())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int j = 0; j < entries.size(); j++)
            {
                if (!((ProtoMessage)entries.get(j)).isInitialized())
                {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }

            // Extensions are checked last, and their answer settles the cached result.
            if (extensionsAreInitialized())
            {
                memoizedIsInitialized = 1;
                return true;
            } else
            {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 0;
        return false;
    }

    /**
     * Stays -1 until the first getSerializedSize call, which stores the total here.
     */
    public int memoizedSerializedSize = -1;

    @Override
    public final int getSerializedSize() {
        int i = memoizedSerializedSize;
        if (i != -1)
            return i;
        int j;
        int k;
        int l;
        int i1;
        int j1;
        int k1;
        if ((1 & bitField0) == 1)
            j = 0 + CodedOutputStream2.computeInt32Size(1, version);
        else
            j = 0;
        if ((0x2 & bitField0) == 0x2)
            j += CodedOutputStream2.computeInt32Size(2, flags);
        // Each repeated message element adds its own tag, length prefix and body.
        for (k = 0; k < samples.size(); k++)
            j += CodedOutputStream2.computeMessageSize(3, (DiveSession)samples.get(k));

        if ((0x4 & bitField0) == 4)
            j += CodedOutputStream2.computeMessageSize(4, primaryConfig);
        if ((8 & bitField0) == 8)
            j += CodedOutputStream2.computeInt32Size(5, interval);
        if ((0x10 & bitField0) == 16)
            j += CodedOutputStream2.computeMessageSize(6, secondaryConfig);
        if ((0x20 & bitField0) == 32)
            j += CodedOutputStream2.computeInt32Size(7, mode);
        for (l = 0; l < entries.size(); l++)
            j += CodedOutputStream2.computeMessageSize(8, (DiveSession)entries.get(l));

        i1 = 0;
        for (j1 = 0; j1 < sensorIds.size(); j1++)
            i1 += CodedOutputStream2.computeInt32SizeNoTag((Integer)sensorIds.get(j1));

        // Each sensor id costs its varint size plus 2 tag bytes, because tag 248 is above 127 and
        // so needs two varint bytes. Example: ids 1, 2 and 300 take 1+1+2 body bytes plus 6 tag
        // bytes, 10 in all.
        k1 = j + i1 + 2 * sensorIds.size();
        // Extensions and retained unknown bytes are added last, matching the order in which
        // writeTo emits them.
        return memoizedSerializedSize = k1 + extensionsSerializedSize() + unknownFields.size();
    }

    public final UnknownFieldSet2 unknownFields;

    @Override
    public final void writeTo(CodedOutputStream2 codedOutputStream)
    {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        TaskDispatcher extensionWriter = new TaskDispatcher(this);
        // Fields go out in field-number order behind the same bit checks used by
        // getSerializedSize, so the bytes written match the computed size.
        if ((1 & bitField0) == 1)
            codedOutputStream.writeInt32(1, version);
        if ((0x2 & bitField0) == 0x2)
            codedOutputStream.writeInt32(2, flags);
        for (int i = 0; i < samples.size(); i++)
            codedOutputStream.writeMessage(3, (DiveSession)samples.get(i));

        if ((0x4 & bitField0) == 0x4)
            codedOutputStream.writeMessage(4, primaryConfig);
        if ((8 & bitField0) == 8)
            codedOutputStream.writeInt32(5, interval);
        if ((0x10 & bitField0) == 16)
            codedOutputStream.writeMessage(6, secondaryConfig);
        if ((0x20 & bitField0) == 32)
            codedOutputStream.writeInt32(7, mode);
        for (int j = 0; j < entries.size(); j++)
            codedOutputStream.writeMessage(8, (DiveSession)entries.get(j));

        // Field 31 is written unpacked, matching the two tag bytes per element counted in getSerializedSize().
        for (int k = 0; k < sensorIds.size(); k++)
            codedOutputStream.writeInt32(31, (Integer)sensorIds.get(k));

        // Extensions follow the declared fields, and the retained unknown bytes come last.
        extensionWriter.writeTo(200, codedOutputStream);
        codedOutputStream.writeRawBytes(unknownFields);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
