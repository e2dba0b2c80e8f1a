/*
 * Builds a CommandMessage from an int count and a list of items, and merges other messages or
 * parsed input into that state. Every path that changes the builder goes through mergeFromProto:
 * mergeFrom, parseFromInstance and copyInstance all end there. buildPartial hands its current
 * items list to the new message, wrapped unmodifiable, and drops its own claim on it. The next
 * append then copies the list first, so the builder can go on being used after build without
 * changing a message it already built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of CommandMessage: its int32 field 1, its repeated items (field 2) and its unknown
 * fields.
 */
public final class ProtoBuilder extends AbstractBuilder implements BaseDiveSession {
    /**
     * Bit 1 marks count_ as set. Bit 2 marks items_ as this builder's own ArrayList; when clear,
     * the list may be shared and is copied before the next add.
     */
    public int bitField0;
    public int count_;
    /**
     * Starts as the shared empty list with bit 2 clear, so the first non-empty merge takes the
     * other message's list as it is instead of copying it.
     */
    public List items_ = Collections.emptyList();

    @Override
    public final DiveSession build() {
        CommandMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new MissingRequiredFieldsException(result);
        }
        return result;
    }

    public final CommandMessage buildPartial() {
        CommandMessage result = new CommandMessage(this);
        // Only the presence bit goes to the message; bit 2 tracks list ownership inside the
        // builder and means nothing to the message.
        result.bitField0 = this.bitField0 & 1;
        result.count_ = this.count_;
        // The wrap keeps holders of the message from changing the list, and clearing bit 2 marks
        // it shared. For example, build with [a] and then merge [b]: the merge copies [a] into a
        // new ArrayList before adding b, so the built message still holds only [a].
        if ((this.bitField0 & 2) == 2) {
            this.items_ = Collections.unmodifiableList(this.items_);
            this.bitField0 &= ~2;
        }
        result.items_ = this.items_;
        return result;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        ProtoBuilder builder = new ProtoBuilder();
        // Going through buildPartial freezes this builder's list as a side effect, so the copy and
        // the original share it until one of them appends.
        builder.mergeFromProto(buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFromProto((CommandMessage) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    /**
     * A set field 1 replaces this builder's; items and unknown fields are appended.
     */
    public final void mergeFromProto(CommandMessage other) {
        if (other == CommandMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            this.bitField0 |= 1;
            this.count_ = other.count_;
        }
        if (!other.items_.isEmpty()) {
            if (this.items_.isEmpty()) {
                // The other message's list is adopted without copying; clearing bit 2 makes any
                // later append copy it first, so the other message's list is never changed.
                this.items_ = other.items_;
                this.bitField0 &= ~2;
            } else {
                // With bit 2 set the builder owns its list and appends in place. With bit 2 clear
                // it first copies, e.g. shared [a] becomes a private [a], then [a, b].
                if ((this.bitField0 & 2) != 2) {
                    this.items_ = new ArrayList(this.items_);
                    this.bitField0 |= 2;
                }
                this.items_.addAll(other.items_);
            }
        }
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        // This stays null on success, so the finally block does nothing. On failure it holds the
        // exception's partial message, which is merged before the exception reaches the caller. If
        // that partial message is null, nothing is merged.
        CommandMessage unfinished = null;
        try {
            mergeFromProto(new CommandMessage(input, registry));
        } catch (InvalidProtocolBufferException2 e) {
            unfinished = (CommandMessage) e.unfinishedMessage;
            throw e;
        } finally {
            if (unfinished != null) {
                mergeFromProto(unfinished);
            }
        }
    }
}
