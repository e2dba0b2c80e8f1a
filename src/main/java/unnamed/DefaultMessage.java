/*
 * Holds one optional int32 field (field number 1), plus extensions and unknown fields, and reads
 * and writes it in protocol buffer wire format. A message is made empty, from a builder, or by the
 * parsing constructor, which reads tags until end of input and keeps unrecognized fields as raw
 * bytes. Whether the message is initialized, and its serialized size, are computed on first
 * request and cached in the memoized fields. writeTo calls getSerializedSize before it writes
 * anything. Field 1 is written only while bit 1 of bitField0 is set.
 */
package unnamed;

import java.io.IOException;

public final class DefaultMessage extends ExtendableMessage 
{
    public static final IntDefault PARSER = new IntDefault(12);
    public static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not; isInitialized fills it in on
     * its first call.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize;
    public final UnknownFieldSet2 unknownFields;
    public int value;
    /**
     * Bit 1 records that field 1 was set, so a value of 0 that was parsed or built is still
     * written.
     */
    public int bitField0;

    static {
        DEFAULT_INSTANCE.value = 0;
    }

	@Override
	public final MessageBuilder5 toBuilder()
	{
		DefaultMessageBuilder builder = new DefaultMessageBuilder();
		builder.mergeFrom(this);
		return builder;
	}

	public DefaultMessage()
	{
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }
    
    public DefaultMessage(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2
	{
        this.memoizedSize = -1;
        try {
            this.value = 0;
            ByteOutputBuffer buffer = new ByteOutputBuffer();
            CodedOutputStream2 out = CodedOutputStream2.newInstance(buffer, 1);
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // Tag 8 is field 1 with wire type 0 (varint), since 1 << 3 | 0 = 8; tag 0
                        // marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0 |= 1;
                                this.value = input.readInt32();
                                break;
                            default:
                                // Unrecognized fields are copied into out so they are kept when
                                // the message is written again; a false return ends the loop.
                                if (!parseUnknownField(input, out, registry, tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException2 e) {
                        // Attaching the partly filled message lets a caller see what was read
                        // before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException2 e3 = new InvalidProtocolBufferException2(e2.getMessage());
                        e3.unfinishedMessage = this;
                        throw e3;
                    }
                }
            } finally {
                // Runs even when parsing throws, so the unknown fields read so far are stored and
                // extensions are made immutable before the exception leaves.
                try {
                    out.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = buffer.toByteString();
                }
                makeExtensionsImmutable();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final DiveSession getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

	@Override
	public final MessageBuilder5 newBuilderForType()
	{
		return new DefaultMessageBuilder();
	}

	@Override
	public final boolean isInitialized()
	{
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if (extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final int getSerializedSize() {
        int n = this.memoizedSize;
        if (n != -1) {
            return n;
        }
        // Example: value 5 with the bit set gives 1 tag byte plus 1 varint byte, so 2; a negative
        // value takes 10 varint bytes, so 11.
        int b = (this.bitField0 & 1) == 1 ? CodedOutputStream2.computeInt32Size(1, this.value) : 0;
        int j = extensionsSerializedSize() + b;
        this.memoizedSize = this.unknownFields.size() + j;
        return this.memoizedSize;
    }

	@Override
	public final void writeTo(CodedOutputStream2 out)
	{
		// Makes sure memoizedSize is cached before any bytes are written; the returned size is not
		// needed here.
		getSerializedSize();
		TaskDispatcher taskDispatcher = new TaskDispatcher(this);
		if ((this.bitField0 & 1) == 1) {
			out.writeInt32(1, this.value);
		}
		taskDispatcher.writeTo(200, out);
		out.writeRawBytes(this.unknownFields);
	}

	public DefaultMessage(DefaultMessageBuilder builder) 
	{
        super(builder);
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows parse errors from the constructor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is rethrown unchanged; the method never
        // returns, which lets the call site be written as a throw statement.
        throw (T) thrown;
    }
}
