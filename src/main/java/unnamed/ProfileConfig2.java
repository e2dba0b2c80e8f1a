package unnamed;

/**
 * A protocol message that the settings messages hold twice (first and second, header and
 * footer). Its own fields are not read anywhere in this checkout; the shared default instance
 * stands for an unset message.
 */
public final class ProfileConfig2 implements BaseDiveSession {
    public static final ProfileConfig2 DEFAULT_INSTANCE = new ProfileConfig2();
    public static final ProfileConfig2 DEFAULT = DEFAULT_INSTANCE;
    public static final ProfileConfig2 defaultInstance = DEFAULT_INSTANCE;
    public static final IntDefault PARSER = new IntDefault(6);

    /**
     * Every field read is kept here as it came, since none of them is known.
     */
    public final UnknownFieldSet2 unknownFields;

    public ProfileConfig2() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public ProfileConfig2(CodedInput input) throws InvalidProtocolBufferException2 {
        ByteOutputBuffer buffer = new ByteOutputBuffer();
        CodedOutputStream2 output = CodedOutputStream2.newInstance(buffer, 1);
        try {
            input.skipMessage(output);
            output.flush();
        } catch (InvalidProtocolBufferException2 e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException2(e.getMessage());
        } finally {
            this.unknownFields = buffer.toByteString();
        }
    }

    /**
     * The message has no required fields, so it is always complete.
     */
    public boolean isInitialized() {
        return true;
    }
}
