/*
 * Accumulates CommandItem fields and produces the item. buildPartial copies the current state
 * without checks, and build additionally requires both fields. Every merge path, whether from
 * another item or from a coded stream, ends in mergeFrom(CommandItem).
 */
package unnamed;

/**
 * Builder of CommandItem: a set nameId replaces this one, a set value is merged into the one
 * already set, and unknown fields are added.
 */
public final class CommandItemBuilder extends AbstractBuilder implements BaseDiveSession {
    public int bitField0;
    public int nameId;
    public BuiltMessage value = BuiltMessage.DEFAULT_INSTANCE;

    @Override
    public final DiveSession build() {
        CommandItem result = buildPartial();
        if (!result.isInitialized()) {
            // Thrown when nameId or value is absent, or when the value itself is not initialized,
            // as CommandItem.isInitialized decides.
            throw new MissingRequiredFieldsException(result);
        }
        return result;
    }

    public final CommandItem buildPartial() {
        CommandItem result = new CommandItem(this);
        // Only bits 1 and 2 carry meaning, so any other bit is dropped.
        result.bitField0 = this.bitField0 & 3;
        result.nameId = this.nameId;
        result.value = this.value;
        return result;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        return CommandItem.newBuilder(buildPartial());
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFrom((CommandItem) message);
        return this;
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        parseAndMerge(input, registry);
        return this;
    }

    public final void mergeFrom(CommandItem other) {
        // The default instance has no fields set, so merging it would change nothing.
        if (other == CommandItem.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            this.bitField0 |= 1;
            this.nameId = other.nameId;
        }
        if ((other.bitField0 & 2) == 2) {
            // The values are merged field by field only when a non-default value is already held;
            // otherwise the other item's value is taken as it is.
            if ((this.bitField0 & 2) == 2 && this.value != BuiltMessage.DEFAULT_INSTANCE) {
                ProtoMessageBuilder builder = BuiltMessage.newBuilder(this.value);
                builder.mergeFrom(other.value);
                this.value = builder.buildPartial();
            } else {
                this.value = other.value;
            }
            this.bitField0 |= 2;
        }
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    /**
     * Fields read before a parse failure are still merged.
     */
    public final void parseAndMerge(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        CommandItem unfinished = null;
        try {
            // On a parse error the exception carries the fields read so far, and the finally block
            // merges them before the exception propagates.
            mergeFrom(new CommandItem(input, registry));
        } catch (InvalidProtocolBufferException2 e) {
            unfinished = (CommandItem) e.unfinishedMessage;
            throw e;
        } finally {
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }
}
