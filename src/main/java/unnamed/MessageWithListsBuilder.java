/*
 * Gathers a MessageWithLists from merges and parses, keeping list fields copy-on-write: a list
 * taken from another message is shared until the first append, which copies it into an own
 * ArrayList and sets its ownership bit. buildPartial freezes owned lists and clears their bits, so
 * the built message and the builder may share them. build rejects a result that is not
 * initialized, and parseAndMerge reads a whole message from the input and merges it, also merging
 * what was read when parsing fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of MessageWithLists: version (field 1), items (field 2), codes (field 31), extensions
 * and unknown fields.
 */
public final class MessageWithListsBuilder extends ExtendableBuilder implements BaseDiveSession {
    /**
     * Bit 1 marks version as set. Bits 2 and 4 mark items and codes as this builder's own
     * ArrayList; when clear, the list may be shared and is copied before the next add.
     */
    public int bitField0;
    /**
     * Starts at 6, so buildPartial passes 6 on even while bit 1 is clear.
     */
    public int version = 6;
    public List items = Collections.emptyList();
    public List codes = Collections.emptyList();

    @Override
    public final DiveSession build() {
        MessageWithLists result = buildPartial();
        if (!result.isInitialized()) {
            throw new MissingRequiredFieldsException(result);
        }
        return result;
    }

    public final MessageWithLists buildPartial() {
        MessageWithLists result = new MessageWithLists(this);
        // Only the version bit passes to the message; the list bits describe the builder's
        // ownership.
        result.bitField0 = this.bitField0 & 1;
        result.version = this.version;
        if ((this.bitField0 & 2) == 2) {
            // Wrapping an owned list keeps later appends off the built message: with bit 2
            // cleared, the next append copies the list again.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= ~2;
        }
        result.items = this.items;
        if ((this.bitField0 & 4) == 4) {
            this.codes = Collections.unmodifiableList(this.codes);
            this.bitField0 &= ~4;
        }
        result.codes = this.codes;
        return result;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        MessageWithListsBuilder builder = new MessageWithListsBuilder();
        // Copying goes through buildPartial, which freezes this builder's owned lists, so both
        // builders then share them until either appends.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFrom((MessageWithLists) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    /**
     * A set version replaces this one; items, codes, extensions and unknown fields are appended.
     */
    public final void mergeFrom(MessageWithLists other) {
        // The default instance holds nothing to merge.
        if (other == MessageWithLists.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            this.bitField0 |= 1;
            this.version = other.version;
        }
        if (!other.items.isEmpty()) {
            // An empty list here takes the other's list as is, without copying; items empty and
            // other.items of 2 leaves items as that same list with bit 2 clear.
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField0 &= ~2;
            } else {
                // A shared list is copied before addAll so the other message's list is not
                // changed.
                if ((this.bitField0 & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 2;
                }
                this.items.addAll(other.items);
            }
        }
        if (!other.codes.isEmpty()) {
            if (this.codes.isEmpty()) {
                this.codes = other.codes;
                this.bitField0 &= ~4;
            } else {
                if ((this.bitField0 & 4) != 4) {
                    this.codes = new ArrayList(this.codes);
                    this.bitField0 |= 4;
                }
                this.codes.addAll(other.codes);
            }
        }
        mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        MessageWithLists unfinished = null;
        try {
            // The constructor parses the whole input; on a parse error the exception carries the
            // partly read message.
            mergeFrom(new MessageWithLists(input, registry));
        } catch (InvalidProtocolBufferException2 e) {
            unfinished = (MessageWithLists) e.unfinishedMessage;
            throw e;
        } finally {
            // Runs before the exception leaves, so fields read up to the failure end up in this
            // builder.
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }
}
