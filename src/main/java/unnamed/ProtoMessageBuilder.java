/*
 * Builds, merges and parses one protocol-buffer style message of type BuiltMessage. Field presence
 * is tracked in bitField0. buildPartial copies the fields into a new message and translates those
 * bits, mergeFrom copies only the fields the other message marks as present, and mergeFromStream
 * parses a message from input and merges it in. The items list can be shared between builder and
 * built message, and it is copied before any append, so appends after a build do not reach the
 * built message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessageBuilder extends AbstractBuilder implements BaseDiveSession {
    /**
     * Bits 1 to 128 mark the scalar and settings fields, 256 means items is a private mutable
     * copy, and 512 and 1024 mark limit and maxSize.
     */
    public int bitField0;
    public int count;
    public int length;
    public ArgumentValueType kind = ArgumentValueType.BYTE;
    public long timestamp;
    public float ratio;
    public double weight;
    public int offset;
    public CommandMessage settings = CommandMessage.DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list and is replaced by a copy only when entries must be appended
     * to a non-empty list.
     */
    public List items = Collections.EMPTY_LIST;
    public int limit;
    public int maxSize;

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput codedInput, WorkRegistry workRegistry) throws InvalidProtocolBufferException2 {
        mergeFromStream(codedInput, workRegistry);
        return this;
    }

    @Override
    public final DiveSession build() {
        BuiltMessage buildPartial = buildPartial();
        // An uninitialized result throws MissingRequiredFieldsException instead of being returned.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new MissingRequiredFieldsException(buildPartial);
    }

    @Override
    public final Object clone() {
        ProtoMessageBuilder protoMessageBuilder = new ProtoMessageBuilder();
        // buildPartial here also freezes this builder's items list, a side effect on the source
        // builder.
        protoMessageBuilder.mergeFrom(buildPartial());
        return protoMessageBuilder;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        ProtoMessageBuilder protoMessageBuilder = new ProtoMessageBuilder();
        protoMessageBuilder.mergeFrom(buildPartial());
        return protoMessageBuilder;
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput codedInput, WorkRegistry workRegistry) throws InvalidProtocolBufferException2 {
        mergeFromStream(codedInput, workRegistry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFrom((BuiltMessage) message);
        return this;
    }

    public final BuiltMessage buildPartial() {
        BuiltMessage secondMessage = new BuiltMessage(this);
        int i = this.bitField0;
        // Message bits match builder bits up to 128, while builder bits 512 and 1024 move down to
        // message bits 256 and 512. For example, builder bitField0 513 (1 + 512) yields message
        // bitField0 257 (1 + 256).
        int i2 = (i & 1) != 1 ? 0 : 1;
        secondMessage.kind = this.kind;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        secondMessage.timestamp = this.timestamp;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        secondMessage.ratio = this.ratio;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        secondMessage.weight = this.weight;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        secondMessage.count = this.count;
        if ((i & 32) == 32) {
            i2 |= 32;
        }
        secondMessage.offset = this.offset;
        if ((i & 64) == 64) {
            i2 |= 64;
        }
        secondMessage.length = this.length;
        if ((i & 128) == 128) {
            i2 |= 128;
        }
        secondMessage.settings = this.settings;
        // Wrapping the list and clearing bit 256 lets builder and message share it; the next merge
        // that appends makes a copy first.
        if ((this.bitField0 & 256) == 256) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -257;
        }
        secondMessage.items = this.items;
        if ((i & 512) == 512) {
            i2 |= 256;
        }
        secondMessage.limit = this.limit;
        if ((i & 1024) == 1024) {
            i2 |= 512;
        }
        secondMessage.maxSize = this.maxSize;
        secondMessage.bitField0 = i2;
        return secondMessage;
    }

    public final void mergeFrom(BuiltMessage otherProto) {
        // Merging the default instance changes nothing, so it returns at once.
        if (otherProto == BuiltMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((otherProto.bitField0 & 1) == 1) {
            ArgumentValueType valueType = otherProto.kind;
            // getClass() throws NullPointerException when kind is null, before any builder state
            // changes.
            valueType.getClass();
            this.bitField0 |= 1;
            this.kind = valueType;
        }
        int i = otherProto.bitField0;
        if ((i & 2) == 2) {
            long j = otherProto.timestamp;
            this.bitField0 |= 2;
            this.timestamp = j;
        }
        if ((i & 4) == 4) {
            float f = otherProto.ratio;
            this.bitField0 |= 4;
            this.ratio = f;
        }
        if ((i & 8) == 8) {
            double d = otherProto.weight;
            this.bitField0 |= 8;
            this.weight = d;
        }
        if ((i & 16) == 16) {
            int i2 = otherProto.count;
            this.bitField0 |= 16;
            this.count = i2;
        }
        if ((i & 32) == 32) {
            int i3 = otherProto.offset;
            this.bitField0 |= 32;
            this.offset = i3;
        }
        if ((i & 64) == 64) {
            int i4 = otherProto.length;
            this.bitField0 |= 64;
            this.length = i4;
        }
        if ((i & 128) == 128) {
            CommandMessage settings = otherProto.settings;
            // When this builder already holds a non-default settings message, the two are merged
            // field by field through a ProtoBuilder; otherwise the incoming one replaces it.
            if ((this.bitField0 & 128) == 128 && this.settings != CommandMessage.DEFAULT_INSTANCE) {
                ProtoBuilder commandBuilder = new ProtoBuilder();
                commandBuilder.mergeFromProto(this.settings);
                commandBuilder.mergeFromProto(settings);
                this.settings = commandBuilder.buildPartial();
            } else {
                this.settings = settings;
            }
            this.bitField0 |= 128;
        }
        // An empty incoming list leaves items unchanged. When ours is empty, the incoming list is
        // adopted by reference with bit 256 cleared, so it is never appended to in place;
        // otherwise ours is copied once and the other's entries are appended.
        if (!otherProto.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = otherProto.items;
                this.bitField0 &= -257;
            } else {
                if ((this.bitField0 & 256) != 256) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 256;
                }
                this.items.addAll(otherProto.items);
            }
        }
        int i5 = otherProto.bitField0;
        // The other message's bits 256 and 512 map back to builder bits 512 and 1024.
        if ((i5 & 256) == 256) {
            int limit = otherProto.limit;
            this.bitField0 |= 512;
            this.limit = limit;
        }
        if ((i5 & 512) == 512) {
            int maxSize = otherProto.maxSize;
            this.bitField0 |= 1024;
            this.maxSize = maxSize;
        }
        // Unknown fields are combined last, after all known fields.
        this.unknownFields = this.unknownFields.merge(otherProto.unknownFields);
    }

    public final void mergeFromStream(CodedInput codedInput, WorkRegistry workRegistry) throws InvalidProtocolBufferException2 {
        BuiltMessage secondMessage = null;
        BuiltMessage secondMessage2;
        try {
            try {
                BuiltMessage.PARSER.getClass();
                // A parse that fails partway throws InvalidProtocolBufferException2 carrying the
                // unfinished message, which the outer catch merges before rethrowing.
                secondMessage2 = new BuiltMessage(codedInput, workRegistry);
            } catch (InvalidProtocolBufferException2 e) {
                secondMessage = (BuiltMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (secondMessage != null) {
                mergeFrom(secondMessage);
            }
            throw th;
        }
        // This merge runs only after a complete parse.
        mergeFrom(secondMessage2);
    }
}
