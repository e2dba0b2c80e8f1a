/*
 * Builds RepeatedMessage values, gathering the items and unknown fields of merged or parsed
 * messages. The items list is shared copy-on-write: buildPartial hands it, frozen, to the result,
 * and the next merge that appends to a list the builder does not own copies it first, with bit 1
 * of bitField0 tracking that ownership.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of RepeatedMessage: its repeated field 1 and its unknown fields.
 */
public final class RepeatedMessageBuilder extends AbstractBuilder implements BaseDiveSession {
    /**
     * Bit 1 marks items as this builder's own ArrayList; when clear, the list may be shared and is
     * copied before the next add.
     */
    public int bitField0;
    public List items = Collections.emptyList();

    @Override
    public final DiveSession build() {
        RepeatedMessage result = buildPartial();
        // Only build adds the isInitialized check; buildPartial and copyInstance skip it.
        if (!result.isInitialized()) {
            throw new MissingRequiredFieldsException(result);
        }
        return result;
    }

    public final RepeatedMessage buildPartial() {
        RepeatedMessage result = new RepeatedMessage(this);
        if ((this.bitField0 & 1) == 1) {
            // Freezing the list and clearing the bit lets the result share it, so a later merge
            // copies the list instead of changing the built message.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= ~1;
        }
        result.items = this.items;
        return result;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        RepeatedMessageBuilder builder = new RepeatedMessageBuilder();
        // The new builder's list is empty, so it adopts the frozen list without copying.
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFromMessage((RepeatedMessage) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    /**
     * The other message's items and unknown fields are appended.
     */
    public final void mergeFromMessage(RepeatedMessage other) {
        if (other == RepeatedMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                // The other list is adopted as is, and the cleared bit makes the next non-empty
                // merge copy it first: merging [a] and then [b] gives [a, b] and leaves the first
                // message's list unchanged.
                this.items = other.items;
                this.bitField0 &= ~1;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 1;
                }
                this.items.addAll(other.items);
            }
        }
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        RepeatedMessage unfinished = null;
        try {
            mergeFromMessage(new RepeatedMessage(input, registry));
        } catch (InvalidProtocolBufferException2 e) {
            // The finally block merges the partly read message before the exception leaves; on
            // success the merge already ran inside try and unfinished stays null.
            unfinished = (RepeatedMessage) e.unfinishedMessage;
            throw e;
        } finally {
            if (unfinished != null) {
                mergeFromMessage(unfinished);
            }
        }
    }
}
