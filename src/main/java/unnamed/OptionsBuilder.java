/*
 * Builds Options2 messages from four fields, merging in other messages or parsed input. Merging
 * copies only the fields whose presence bit is set in the source, appends list items, and combines
 * an already-set visibility sub-message instead of replacing it. buildPartial maps the builder's
 * bits onto the message's bit layout and freezes the item list so that the message and the builder
 * can share it. The next merge that appends items copies the list first. Parsing builds a message
 * from the input and merges it in, and still merges a partly read message when parsing fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OptionsBuilder extends AbstractBuilder implements BaseDiveSession {
    /**
     * Bits 1, 4 and 8 mark behavior, level and frequency as set. Bit 2 means items is a mutable
     * list owned by this builder, which it may append to.
     */
    public int flags;
    public ReturnPolicy behavior_ = ReturnPolicy.RETURNS_CONSTANT;
    public List items = Collections.emptyList();
    public BaseVisibility level_ = BaseVisibility.DEFAULT_INSTANCE;
    public DeliveryQos frequency_ = DeliveryQos.AT_MOST_ONCE;

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseInto(input, registry);
        return this;
    }

    @Override
    public final DiveSession build() {
        Options2 options2 = buildPartial();
        if (options2.isInitialized()) {
            return options2;
        }
        throw new MissingRequiredFieldsException(options2);
    }

    @Override
    public final Object clone() {
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        // Snapshotting through buildPartial freezes items, so the copy shares that list until one
        // side appends to it.
        Options2 buildPartial = buildPartial();
        optionsBuilder.mergeFromOptions(buildPartial);
        return optionsBuilder;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        Options2 buildPartial = buildPartial();
        optionsBuilder.mergeFromOptions(buildPartial);
        return optionsBuilder;
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseInto(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFromOptions((Options2) message);
        return this;
    }

    public final Options2 buildPartial() {
        Options2 options2 = new Options2(this);
        int fromFlags = this.flags;
        // Builder bits 1, 4 and 8 become message bits 1, 2 and 4. For example, flags 13 (1+4+8)
        // yields toFlags 7.
        int toFlags = (fromFlags & 1) == 1 ? 1 : 0;
        options2.behavior = this.behavior_;
        if ((this.flags & 2) == 2) {
            // Freezing the list and clearing bit 2 lets the message share it, and a later merge
            // copies the list before appending.
            this.items = Collections.unmodifiableList(this.items);
            this.flags &= -3;
        }
        options2.items = this.items;
        if ((fromFlags & 4) == 4) {
            toFlags |= 2;
        }
        options2.level = this.level_;
        if ((fromFlags & 8) == 8) {
            toFlags |= 4;
        }
        options2.frequency = this.frequency_;
        options2.flags = toFlags;
        return options2;
    }

    public final void mergeFromOptions(Options2 options2) {
        // The default instance has no fields set, so merging it would change nothing.
        if (options2 == Options2.DEFAULT_INSTANCE) {
            return;
        }
        if ((options2.flags & 1) == 1) {
            ReturnPolicy returnPolicy = options2.behavior;
            // getClass throws NullPointerException on a null value, so a set field can never hold
            // null here.
            returnPolicy.getClass();
            this.flags |= 1;
            this.behavior_ = returnPolicy;
        }
        if (!options2.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = options2.items;
                // Adopts the source's list without copying it; leaving bit 2 clear forces a copy
                // before any later append.
                this.flags &= -3;
            } else {
                if ((this.flags & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.flags |= 2;
                }
                this.items.addAll(options2.items);
            }
        }
        if ((options2.flags & 2) == 2) {
            BaseVisibility visibility = options2.level;
            BaseVisibility current = this.level_;
            // A level that is already set and not the default is combined field by field with the
            // incoming one; otherwise the incoming level simply replaces it.
            if ((this.flags & 4) == 4 && current != BaseVisibility.DEFAULT_INSTANCE) {
                ProtoBuilder5 protoBuilder5 = new ProtoBuilder5();
                protoBuilder5.mergeFromMessage(current);
                protoBuilder5.mergeFromMessage(visibility);
                this.level_ = protoBuilder5.buildPartial();
            } else {
                this.level_ = visibility;
            }
            this.flags |= 4;
        }
        if ((options2.flags & 4) == 4) {
            DeliveryQos deliveryQos = options2.frequency;
            deliveryQos.getClass();
            this.flags |= 8;
            this.frequency_ = deliveryQos;
        }
        this.unknownFields = this.unknownFields.merge(options2.unknownFields);
    }

    public final void parseInto(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        Options2 partial = null;
        Options2 parsed;
        try {
            try {
                Options2.PARSER.getClass();
                parsed = new Options2(input, registry);
            } catch (InvalidProtocolBufferException2 e) {
                // The exception carries whatever was read before the error, and that is merged
                // below before rethrowing. Any other failure leaves partial null, so nothing is
                // merged.
                partial = (Options2) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure.
            if (partial != null) {
                mergeFromOptions(partial);
            }
            throw th;
        }
        mergeFromOptions(parsed);
    }
}
