/*
 * Builds ProtoMessage instances field by field, merging from other messages or from a CodedInput
 * stream. In the builder's bitField, bits 0x1, 0x2, 0x4 and 0x8 mark mode, size, label and kind as
 * set. Bits 0x10 and 0x20 mean items and extraItems are the builder's own mutable lists.
 * buildPartial hands its lists to the message and clears those two bits, so the lists are shared
 * copy-on-write: a later merge copies a list before appending to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder4 extends AbstractBuilder implements BaseDiveSession
{
    public List extraItems;
    public int bitField;
    public ClassIdMode kind;
    public Object label;
    public int mode;
    public List items;
    public int size;
    
    /**
     * Starts with mode 1, an empty label, kind NONE and immutable empty lists, all bits clear. The
     * first merge into a list therefore adopts or copies a list and never writes into
     * Collections.emptyList.
     */
    public MessageBuilder4() {
        super();
        this.mode = 1;
        this.label = "";
        this.kind = ClassIdMode.NONE;
        this.items = Collections.emptyList();
        this.extraItems = Collections.emptyList();
    }
    
    @Override
    public final MessageBuilder5 mergeFrom(final CodedInput codedInput, final WorkRegistry registry) throws InvalidProtocolBufferException2 {
        this.parseInto(codedInput);
        return this;
    }
    
    @Override
    public final DiveSession build() {
        final ProtoMessage buildPartial = this.buildPartial();
        // Returns the message only if it is initialized. Otherwise it throws
        // MissingRequiredFieldsException carrying that message.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new MissingRequiredFieldsException(buildPartial);
    }
    
    @Override
    public final Object clone() {
        // buildPartial freezes this builder's lists, so the clone and the original share them
        // until either one appends and makes its own copy.
        final MessageBuilder4 messageBuilder4 = new MessageBuilder4();
        messageBuilder4.mergeFrom(this.buildPartial());
        return messageBuilder4;
    }
    
    @Override
    public final MessageFramework.BuilderType copyInstance() {
        final MessageBuilder4 messageBuilder4 = new MessageBuilder4();
        messageBuilder4.mergeFrom(this.buildPartial());
        return messageBuilder4;
    }
    
    @Override
    public final MessageFramework.BuilderType parseFromInstance(final CodedInput codedInput, final WorkRegistry registry) throws InvalidProtocolBufferException2 {
        this.parseInto(codedInput);
        return this;
    }
    
    @Override
    public final AbstractBuilder mergeFrom(final BuilderInput message) {
        // Throws ClassCastException unless the argument is a ProtoMessage.
        this.mergeFrom((ProtoMessage) message);
        return this;
    }
    
    /**
     * Copies every field into the new message whether it was set or not, but only bits 0x1 to 0x8
     * become the message's bitField. For example, builder bits 0x15 give the message flags 0x5,
     * wrap items as unmodifiable and leave the builder at 0x5.
     */
    public final ProtoMessage buildPartial() {
        final ProtoMessage protoMessage = new ProtoMessage(this);
        final int bitField = this.bitField;
        int flags = 0;
        if ((bitField & 0x1) == 0x1) {
            flags = 0x1;
        }
        protoMessage.major_ = this.mode;
        if ((bitField & 0x2) == 0x2) {
            flags |= 0x2;
        }
        protoMessage.minor_ = this.size;
        if ((bitField & 0x4) == 0x4) {
            flags |= 0x4;
        }
        protoMessage.name_ = this.label;
        if ((bitField & 0x8) == 0x8) {
            flags |= 0x8;
        }
        protoMessage.kind_ = this.kind;
        if ((bitField & 0x10) == 0x10) {
            // The message must not see later appends, so an owned list is wrapped and ownership is
            // dropped; the next append then copies it first.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= 0xFFFFFFEF;
        }
        protoMessage.zList = this.items;
        if ((bitField & 0x20) == 0x20) {
            this.extraItems = Collections.unmodifiableList(this.extraItems);
            this.bitField &= 0xFFFFFFDF;
        }
        protoMessage.bList = this.extraItems;
        protoMessage.bitField = flags;
        return protoMessage;
    }
    
    /**
     * Overwrites only the scalars whose presence bits are set in the source, and appends the
     * source's lists to the builder's.
     */
    public final void mergeFrom(final ProtoMessage protoMessage) {
        // Merging the default instance changes nothing.
        if (protoMessage == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }
        final int bitField = protoMessage.bitField;
        if ((bitField & 0x1) == 0x1) {
            final int mode = protoMessage.major_;
            this.bitField |= 0x1;
            this.mode = mode;
        }
        if ((bitField & 0x2) == 0x2) {
            final int size = protoMessage.minor_;
            this.bitField |= 0x2;
            this.size = size;
        }
        if ((bitField & 0x4) == 0x4) {
            this.bitField |= 0x4;
            this.label = protoMessage.name_;
        }
        if ((bitField & 0x8) == 0x8) {
            final ClassIdMode kind = protoMessage.kind_;
            // Throws NullPointerException on a null kind before bit 0x8 is set; the earlier fields
            // are already merged by then.
            kind.getClass();
            this.bitField |= 0x8;
            this.kind = kind;
        }
        if (!protoMessage.zList.isEmpty()) {
            // An empty builder list takes the source's list by reference, with ownership cleared,
            // so that list is never appended to in place. A non-empty builder list is copied once
            // into an ArrayList before appending. Merging [a] and then [b] gives a copied [a, b]
            // with bit 0x10 set.
            if (this.items.isEmpty()) {
                this.items = protoMessage.zList;
                this.bitField &= 0xFFFFFFEF;
            }
            else {
                if ((this.bitField & 0x10) != 0x10) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField |= 0x10;
                }
                this.items.addAll(protoMessage.zList);
            }
        }
        if (!protoMessage.bList.isEmpty()) {
            if (this.extraItems.isEmpty()) {
                this.extraItems = protoMessage.bList;
                this.bitField &= 0xFFFFFFDF;
            }
            else {
                if ((this.bitField & 0x20) != 0x20) {
                    this.extraItems = new ArrayList<>(this.extraItems);
                    this.bitField |= 0x20;
                }
                this.extraItems.addAll(protoMessage.bList);
            }
        }
        this.unknownFields = this.unknownFields.merge(protoMessage.unknownFields);
    }
    
    // Merges whatever was parsed, including a partial message on a parse error.
    public final void parseInto(final CodedInput codedInput) throws InvalidProtocolBufferException2 {
        ProtoMessage protoMessage = null;
        try {
            protoMessage = new ProtoMessage(codedInput);
        }
        catch (InvalidProtocolBufferException2 exception) {
            protoMessage = (ProtoMessage) exception.unfinishedMessage;
            throw exception;
        }
        finally {
            // An exception other than InvalidProtocolBufferException2 leaves protoMessage null, so nothing is merged.
            if (protoMessage != null) {
                this.mergeFrom(protoMessage);
            }
        }
    }
}
