/*
 * Mutable builder that assembles BaseVisibility messages in protobuf style. Bits 1, 2, 4, 8 and 16
 * of bitField record which of primaryInt, secondaryInt, triState, profileConfig and extraInt have
 * been set. Bits 32 and 64 record that primaryItems or secondaryItems is a private ArrayList this
 * builder may append to. mergeFromMessage and mergeFromInput fill the builder, buildPartial
 * snapshots it into a message and freezes any owned list, and build adds the isInitialized check
 * on top.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ProtoBuilder5 extends AbstractBuilder implements BaseDiveSession {
    /**
     * Presence bits 1 to 16 are copied into each built message, while ownership bits 32 and 64
     * stay in the builder.
     */
    public int bitField;

    public int primaryInt;

    public int secondaryInt;

    public int extraInt;

    public TriState triState = TriState.TRUE;

    public ProfileConfig2 profileConfig = ProfileConfig2.DEFAULT_INSTANCE;

    /**
     * Both lists start as the shared empty list and are only appended to after being copied into
     * an ArrayList with their ownership bit set.
     */
    public List primaryItems;

    public List secondaryItems;

    public ProtoBuilder5() {
        List list = Collections.EMPTY_LIST;
        this.primaryItems = list;
        this.secondaryItems = list;
    }

    /**
     * This method and parseFromInstance both parse one message from the input, merge it here, and
     * return this builder.
     */
    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        mergeFromInput(input, registry);
        return this;
    }

    /**
     * Throws MissingRequiredFieldsException rather than return a message that fails isInitialized.
     */
    @Override
    public final DiveSession build() {
        BaseVisibility message = buildPartial();
        if (!message.isInitialized()) {
            throw new MissingRequiredFieldsException(message);
        }
        return message;
    }

    /**
     * Copies through buildPartial, which freezes and releases any owned lists on this builder. The
     * clone therefore shares them read-only and copies before its own first append.
     */
    @Override
    public final Object clone() {
        ProtoBuilder5 builder = new ProtoBuilder5();
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    /**
     * Same copy as clone, returned under the framework's builder type.
     */
    @Override
    public final MessageFramework.BuilderType copyInstance() {
        ProtoBuilder5 builder = new ProtoBuilder5();
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        mergeFromInput(input, registry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        mergeFromMessage((BaseVisibility) message);
        return this;
    }

    public final BaseVisibility buildPartial() {
        BaseVisibility message = new BaseVisibility(this);
        // Example: bitField 37 (bits 1, 4, 32) gives the message bitField 5, freezes primaryItems
        // and leaves this builder's bitField at 5.
        int fromBits = this.bitField;
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        message.primaryInt = this.primaryInt;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        message.secondaryInt = this.secondaryInt;
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }
        message.triState = this.triState;
        if ((fromBits & 8) == 8) {
            toBits |= 8;
        }
        message.profileConfig = this.profileConfig;
        if ((fromBits & 16) == 16) {
            toBits |= 16;
        }
        message.extraInt = this.extraInt;
        // Lists copied on write are frozen before being handed to the message.
        if ((fromBits & 32) == 32) {
            this.primaryItems = Collections.unmodifiableList(this.primaryItems);
            // Clearing the ownership bit makes a later merge copy the frozen list again instead of
            // appending to it. fromBits is refreshed so the next test reads the updated field.
            fromBits = this.bitField & -33;
            this.bitField = fromBits;
        }
        message.primaryItems = this.primaryItems;
        if ((fromBits & 64) == 64) {
            this.secondaryItems = Collections.unmodifiableList(this.secondaryItems);
            this.bitField &= -65;
        }
        message.secondaryItems = this.secondaryItems;
        message.bitField = toBits;
        return message;
    }

    public final void mergeFromMessage(BaseVisibility message) {
        // The shared default instance is skipped entirely, including its unknown fields.
        if (message == BaseVisibility.DEFAULT_INSTANCE) {
            return;
        }
        int i = message.bitField;
        if ((i & 1) == 1) {
            int primary = message.primaryInt;
            this.bitField = 1 | this.bitField;
            this.primaryInt = primary;
        }
        if ((i & 2) == 2) {
            int secondary = message.secondaryInt;
            this.bitField = 2 | this.bitField;
            this.secondaryInt = secondary;
        }
        if ((i & 4) == 4) {
            TriState state = message.triState;
            // A null triState in the message throws NullPointerException before any bit is set.
            Objects.requireNonNull(state);
            this.bitField = 4 | this.bitField;
            this.triState = state;
        }
        if ((message.bitField & 8) == 8) {
            ProfileConfig2 config = message.profileConfig;
            // The config is replaced outright when this builder has none set or holds only the
            // default. Otherwise the incoming config is merged over the current one through a
            // ProfileConfigBuilder.
            if ((this.bitField & 8) != 8 || this.profileConfig == ProfileConfig2.DEFAULT_INSTANCE) {
                this.profileConfig = config;
            } else {
                ProfileConfigBuilder configBuilder = ProfileConfig2.newBuilder(this.profileConfig);
                configBuilder.mergeFromMessage(config);
                this.profileConfig = configBuilder.buildPartial();
            }
            this.bitField |= 8;
        }
        if ((message.bitField & 16) == 16) {
            int extra = message.extraInt;
            this.bitField = 16 | this.bitField;
            this.extraInt = extra;
        }
        if (!message.primaryItems.isEmpty()) {
            // An empty builder list adopts the message's list as is, marked unowned, so the
            // message's list is never appended to here.
            if (this.primaryItems.isEmpty()) {
                this.primaryItems = message.primaryItems;
                this.bitField &= -33;
            } else {
                // The first append to a borrowed list copies it into a private ArrayList and sets
                // bit 32.
                if ((this.bitField & 32) != 32) {
                    this.primaryItems = new ArrayList(this.primaryItems);
                    this.bitField |= 32;
                }
                this.primaryItems.addAll(message.primaryItems);
            }
        }
        if (!message.secondaryItems.isEmpty()) {
            if (this.secondaryItems.isEmpty()) {
                this.secondaryItems = message.secondaryItems;
                this.bitField &= -65;
            } else {
                if ((this.bitField & 64) != 64) {
                    this.secondaryItems = new ArrayList(this.secondaryItems);
                    this.bitField |= 64;
                }
                this.secondaryItems.addAll(message.secondaryItems);
            }
        }
        this.unknownFields = this.unknownFields.merge(message.unknownFields);
    }

    /**
     * When parsing throws InvalidProtocolBufferException2, the unfinished message it carries is
     * merged before rethrowing. Any other failure propagates with nothing merged.
     */
    public final void mergeFromInput(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2 {
        BaseVisibility partial = null;
        BaseVisibility parsed;
        try {
            try {
                parsed = new BaseVisibility(input, registry);
            } catch (InvalidProtocolBufferException2 e) {
                partial = (BaseVisibility) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure.
            if (partial != null) {
                mergeFromMessage(partial);
            }
            throw th;
        }
        mergeFromMessage(parsed);
    }
}
