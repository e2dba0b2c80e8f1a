/*
 * Protocol-buffer-style message holding one repeated bytes field, number 1, in bytesList, plus the
 * raw bytes of unrecognised fields. The parsing constructor reads values from a CodedInput,
 * writeTo emits each value as tag, length and raw bytes, and getSerializedSize counts those same
 * pieces. The initialization flag and the size are each computed once and cached, with -1 meaning
 * unknown.
 */
package unnamed;

import java.io.IOException;

public final class RepeatedBytesMessage extends BuilderInput implements BaseDiveSession {
    public static final IntDefault PARSER = new IntDefault(20);

    public RepeatedBytesMessage(CodedInput input) throws InvalidProtocolBufferException2 {
        try {
            // Starts on the shared qd3.EMPTY list; a private qd3 is created only when the first
            // field-1 value arrives, so a message without the field keeps the shared instance.
            this.bytesList = qd3.EMPTY;
            ByteOutputBuffer unknownFieldsBuiltMarker = new ByteOutputBuffer();
            CodedOutputStream2 unknownFieldCodedOutput =
                    CodedOutputStream2.newInstance(unknownFieldsBuiltMarker, 1);
            boolean mutable_bitField0_ = false;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; tag
                        // 0 ends the input.
                        case 10: {
                            UnknownFieldSet2 value = input.readBytes();
                            if (!((mutable_bitField0_ == true))) {
                                this.bytesList = new qd3();
                                mutable_bitField0_ |= true;
                            }
                            this.bytesList.registerListener(value);
                            break;
                        }
                        default: {
                            // Other fields are copied into the unknown-field stream, and a false
                            // from skipField also stops the loop.
                            if (!input.skipField(tag, unknownFieldCodedOutput)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException2 e) {
                // The partial message is attached to the exception so a caller can see what was
                // read.
                e.unfinishedMessage = this;
                throw e;
            } catch (java.io.IOException e) {
                InvalidProtocolBufferException2 wrapped = new InvalidProtocolBufferException2(e.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            } finally {
                // Runs on success and failure alike, so a list built here is always swapped for
                // the one getMeta returns and unknownFields is always set.
                if (((mutable_bitField0_ == true))) {
                    this.bytesList = this.bytesList.getMeta();
                }
                try {
                    unknownFieldCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    unknownFields = unknownFieldsBuiltMarker.toByteString();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions without wrapping, despite the narrower
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final MessageBuilder5 newBuilderForType() {
        return new DefaultListMessageBuilder();
    }

    public RepeatedBytesMessage(DefaultListMessageBuilder builder) {
        unknownFields = builder.unknownFields;
    }

    public RepeatedBytesMessage() {
        unknownFields = UnknownFieldSet2.EMPTY;
    }

    @Override
    public final MessageBuilder5 toBuilder() {
        DefaultListMessageBuilder builder = new DefaultListMessageBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }


    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // There are no required fields to check, so the first call records 1 and every later call
        // returns true from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    public int memoizedSerializedSize = -1;


    public ButtonList bytesList;

    public final UnknownFieldSet2 unknownFields;


    @Override
    public final void writeTo(CodedOutputStream2 output) {
        getSerializedSize();
        for (int i = 0; i < bytesList.size(); i++) {
            // Field 1 with wire type 2: each value goes out as its tag, its length, then its
            // bytes.
            output.writeTag(1, 2);
            UnknownFieldSet2 element = bytesList.getField(i);
            output.writeUInt32NoTag(element.size());
            output.writeRawBytes(element);
        }
        output.writeRawBytes(unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < bytesList.size(); i++) {
          UnknownFieldSet2 element =  bytesList.getField(i);
            size += CodedOutputStream2.computeUInt32SizeNoTag(element.size())
                    + element.size();
        }
        // Adds one tag byte per element, since tag 10 fits in a single byte; e.g. two values of 3
        // and 5 bytes with one-byte length prefixes total (1+3)+(1+5)+2 = 12 before unknown
        // fields.
        size = size + bytesList.size();
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // DEFAULT_INSTANCE is a blank final assigned here; Java allows this even though its
        // declaration appears later in the class.
        RepeatedBytesMessage message = new RepeatedBytesMessage();
        message.bytesList = qd3.EMPTY;
        DEFAULT_INSTANCE = message;
    }


    public static final RepeatedBytesMessage DEFAULT_INSTANCE;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
