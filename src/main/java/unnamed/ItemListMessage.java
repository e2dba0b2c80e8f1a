/*
 * A protobuf-style message whose only known field is repeated field 1, a list of nested messages.
 * The parsing constructor reads tags until end of input, collecting field 1 entries into a list
 * and copying every other field into a byte buffer kept as unknownFields. getSerializedSize caches
 * its result, and writeTo writes the items followed by those unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends BuilderInput implements BaseDiveSession {

    public static final IntDefault PARSER = new IntDefault(28);
    /**
     * Holds -1 until getSerializedSize first computes the size, then caches it.
     */
    public int memoizedSerializedSize;
    public final UnknownFieldSet2 unknownFields;
    /**
     * Three-state cache for isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    public byte memoizedIsInitialized;
    public List items;
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException propagate(Throwable t) throws T {
        // The cast to T is unchecked, so the original throwable is rethrown unchanged and need not
        // be declared.
        throw (T) t;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned because static initializers run in textual
        // order; the no-arg constructor leaves items null.
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    public ItemListMessage() {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = UnknownFieldSet2.DEFAULT_INSTANCE;
    }

    public ItemListMessage(ListMessageBuilder builder) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Only the builder's unknown fields are taken here.
        unknownFields = builder.unknownFields;
    }

    @Override
    public final MessageBuilder5 newBuilderForType() { return new ListMessageBuilder(); }

    @Override
    public final MessageBuilder5 toBuilder() {
        final ListMessageBuilder builder = new ListMessageBuilder();
        builder.mergeFromProto(this);
        return builder;
    }

    public ItemListMessage(final CodedInput input, final WorkRegistry extensionRegistryLite) throws InvalidProtocolBufferException2 {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        try {
            boolean b = false;
            boolean b2 = false;
            // Starts empty, so a message with no field 1 still has a non-null list.
            items = Collections.emptyList();
            final ByteOutputBuffer output = new ByteOutputBuffer();
            final CodedOutputStream2 instance = CodedOutputStream2.newInstance(output, 1);
            while (!b) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException2) null;
                        }
                        // A tag of 0 marks end of input and ends the loop.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                b = true;
                                break;
                            default:
                                // Unknown fields are copied into the output buffer; a false return
                                // also stops parsing.
                                if (!input.skipField(tag, instance)) {
                                    b = true;
                                    break;
                                }
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a
                            // length-delimited nested message.
                            case 10:
                                // The first entry replaces the shared empty list with a mutable
                                // ArrayList; b2 records that swap.
                                if (!(b2 & true)) {
                                    items = new ArrayList();
                                    b2 = true;
                                }
                                items.add(input.readMessage(ItemMessage.PARSER, extensionRegistryLite));
                                break;
                        }
                    } catch (InvalidProtocolBufferException2 ex) {
                        // Attaches this partly parsed message so callers can inspect what was
                        // read.
                        ex.unfinishedMessage = this;
                        throw ex;
                    } catch (IOException ex2) {
                        final InvalidProtocolBufferException2 ex3 = new InvalidProtocolBufferException2(ex2.getMessage());
                        ex3.unfinishedMessage = this;
                        throw ex3;
                    }
                } catch (Throwable t) {
                    // Even on failure, the list is frozen and unknown bytes captured before
                    // rethrowing, so unfinishedMessage is in a consistent state.
                    if (b2) {
                        items = Collections.unmodifiableList(items);
                    } 
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Flushing first makes sure buffered bytes reach output before it is
                        // turned into unknownFields; flush errors are ignored.
                        instance.flush();
                    } catch (IOException ex8) {}
                    finally {
                        unknownFields = output.toByteString();
                    }
                    throw t;
                }
            }
            if (b2 == true) {
                items = Collections.unmodifiableList(items);
            } 

            try {
                if (false) {
                    throw (IOException) null;
                }
                instance.flush();
            } catch (IOException ex21) {}
            finally {
                unknownFields = output.toByteString();
            }
        } catch (Throwable undeclared) {
            throw propagate(undeclared);
        }
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Nothing in this class sets 0, so starting from -1 the first call caches 1 and every call
        // returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int computeMessageSize = 0;
        // Sums the encoded size of each item as field 1, then adds the unknown field bytes.
        for (int i = 0; i < items.size(); ++i) {
            computeMessageSize += CodedOutputStream2.computeMessageSize(1, (DiveSession)items.get(i));
        }
        return this.memoizedSerializedSize = computeMessageSize + unknownFields.size();
    }

    @Override
    public final void writeTo(final CodedOutputStream2 codedOutputStream2) {
        // Called to fill the size cache; the returned value is not used.
        getSerializedSize();
        for (int i = 0; i < items.size(); ++i) {
            codedOutputStream2.writeMessage(1, (DiveSession)items.get(i));
        }
        // Written after the items so fields skipped during parsing are preserved.
        codedOutputStream2.writeRawBytes(unknownFields);
    }
}
