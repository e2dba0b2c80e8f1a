/*
 * Builds a message with two repeated lists, ids and values, by parsing a coded stream or merging
 * other messages. bitField records ownership: bit 1 for items and bit 2 for tags mean the builder
 * holds its own mutable copy. A clear bit means the list may be shared with a built message and
 * must be copied before any append. buildPartial freezes the owned lists and hands them to the new
 * message, so a later merge copies again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder3 extends AbstractBuilder implements BaseDiveSession {
    public int bitField;
    /**
     * Starts as the shared empty list and is replaced or copied on the first merge.
     */
    public List items = Collections.EMPTY_LIST;
    public List tags = Collections.EMPTY_LIST;

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput codedInput, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        mergeFromStream(codedInput, registry);
        return this;
    }

    @Override
    public final DiveSession build() {
        ProtoIdListMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // Thrown when the partial message reports itself not initialized.
        throw new MissingRequiredFieldsException(buildPartial);
    }

    @Override
    public final Object clone() {
        // Clones by building a snapshot and merging it into a fresh builder, so the clone adopts
        // the snapshot's frozen lists.
        MessageBuilder3 builder = new MessageBuilder3();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        MessageBuilder3 builder = new MessageBuilder3();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput codedInput, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        mergeFromStream(codedInput, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput la) {
        ProtoIdListMessage protoIdListMessage = (ProtoIdListMessage) la;
        mergeFrom(protoIdListMessage);
        return this;
    }

    public final ProtoIdListMessage buildPartial() {
        ProtoIdListMessage protoIdListMessage = new ProtoIdListMessage(this);
        int i = this.bitField;
        // An owned list is wrapped unmodifiable and its bit cleared, so the next merge into this
        // builder copies it rather than appending to the built message's list.
        if ((i & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            i &= -2;
            this.bitField = i;
        }
        protoIdListMessage.ids = this.items;
        if ((i & 2) == 2) {
            this.tags = Collections.unmodifiableList(this.tags);
            i &= -3;
            this.bitField = i;
        }
        protoIdListMessage.values = this.tags;
        return protoIdListMessage;
    }

    public final void mergeFrom(ProtoIdListMessage inputStream) {
        // Merging the default instance changes nothing, not even unknown fields.
        if (inputStream == ProtoIdListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!inputStream.ids.isEmpty()) {
            // With nothing held yet, the incoming list is adopted without copying and the bit is
            // cleared to mark it shared.
            if (this.items.isEmpty()) {
                this.items = inputStream.ids;
                this.bitField &= -2;
            } else {
                // Copy on first append: e.g. a builder holding 2 shared ids that merges 3 more
                // first copies into an ArrayList, sets bit 1, and ends with 5.
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(inputStream.ids);
            }
        }
        if (!inputStream.values.isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = inputStream.values;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.tags = new ArrayList(this.tags);
                    this.bitField |= 2;
                }
                this.tags.addAll(inputStream.values);
            }
        }
        // Unknown fields accumulate across merges rather than being replaced.
        this.unknownFields = this.unknownFields.merge(inputStream.unknownFields);
    }

    public final void mergeFromStream(CodedInput codedInput, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        ProtoIdListMessage partial = null;
        ProtoIdListMessage parsed;
        try {
            try {
                ProtoIdListMessage.PARSER.getClass();
                parsed = new ProtoIdListMessage(codedInput, registry);
            } catch (InvalidProtocolBufferException2 e) {
                // The partly read message is taken from the exception so the outer catch can merge
                // it.
                partial = (ProtoIdListMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // keep whatever was parsed before the failure
            if (partial != null) {
                mergeFrom(partial);
            }
            // The original exception is rethrown after any partial merge; with no partial message,
            // nothing is merged.
            throw th;
        }
        // Only a fully parsed message reaches this merge.
        mergeFrom(parsed);
    }
}
