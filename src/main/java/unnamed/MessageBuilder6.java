/*
 * Protocol-buffer-style builder for WristTemperatureSettings messages. The builder's bitField
 * records which scalar and config fields are set, and also whether each of the three list fields
 * is a private mutable copy. buildPartial maps those bits to the message's bitField0 and freezes
 * the lists. mergeFromMessage does the reverse: it copies set fields and appends lists. Stream
 * parsing builds a message and merges it, and on a parse error it still merges the partial
 * message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder6 extends ExtendableBuilder {
    /**
     * The default of 6 is copied into version by buildPartial even when bit 1 is unset.
     */
    public int type = 6;
    public int size;
    public List items = Collections.emptyList();
    public ProfileConfig2 header;
    public int count;
    public ProfileConfig2 footer;
    public int offset;
    public List extraItems;
    public List tagItems;
    /**
     * Builder bits: 1 type, 2 size, 4 items, 8 header, 16 count, 32 footer, 64 offset, 128
     * extraItems, 256 tagItems. For the three lists, the bit means this builder owns a mutable
     * copy rather than marking the field as set.
     */
    public int bitField;

    public MessageBuilder6() {
        this.header = ProfileConfig2.DEFAULT;
        this.footer = ProfileConfig2.DEFAULT;
        this.extraItems = Collections.emptyList();
        this.tagItems = Collections.emptyList();
    }

    @Override
    public final MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
        this.mergeFromStreamImpl(input, extensionRegistry);
        return this;
    }

    @Override
    public final DiveSession build() {
        // Throws MissingRequiredFieldsException when the built message is not initialized.
        // buildPartial itself does no such check.
        WristTemperatureSettings result = this.buildPartial();
        if (!result.isInitialized()) {
            throw new MissingRequiredFieldsException(result);
        } else {
            return result;
        }
    }

    @Override
    public final Object clone() {
        // Copies by way of a built message, which also freezes this builder's own lists. The copy
        // shares those unmodifiable lists and makes its own ArrayList on its first append.
        MessageBuilder6 builder = new MessageBuilder6();
        builder.mergeFromMessage(this.buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType copyInstance() {
        MessageBuilder6 builder = new MessageBuilder6();
        builder.mergeFromMessage(this.buildPartial());
        return builder;
    }

    @Override
    public final MessageFramework.BuilderType parseFromInstance(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
        this.mergeFromStreamImpl(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(BuilderInput message) {
        this.mergeFromMessage((WristTemperatureSettings) message);
        return this;
    }

    public final WristTemperatureSettings buildPartial() {
        WristTemperatureSettings message = new WristTemperatureSettings(this);
        int from_type = this.bitField;
        // to_type collects the message bits. Builder bits 8 to 64 move down one place because the
        // message has no ownership bit for items, so builder bit 8 (header) becomes message bit 4.
        int to_type = 0;
        if ((from_type & 1) == 1) {
            to_type = 1;
        }

        message.version = this.type;
        if ((from_type & 2) == 2) {
            to_type |= 2;
        }

        message.flags = this.size;
        // Wrapping the list and clearing bit 4 makes the next append on this builder copy the list
        // first, so the built message never sees later changes.
        if ((from_type & 4) == 4) {
            this.items = Collections.unmodifiableList(this.items);
            from_type &= ~4;
            this.bitField = from_type;
        }

        message.samples = this.items;
        if ((from_type & 8) == 8) {
            to_type |= 4;
        }

        message.primaryConfig = this.header;
        if ((from_type & 16) == 16) {
            to_type |= 8;
        }

        message.interval = this.count;
        if ((from_type & 32) == 32) {
            to_type |= 16;
        }

        message.secondaryConfig = this.footer;
        if ((from_type & 64) == 64) {
            to_type |= 32;
        }

        message.mode = this.offset;
        if ((from_type & 128) == 128) {
            this.extraItems = Collections.unmodifiableList(this.extraItems);
            from_type &= ~128;
            this.bitField = from_type;
        }

        message.entries = this.extraItems;
        if ((from_type & 256) == 256) {
            this.tagItems = Collections.unmodifiableList(this.tagItems);
            this.bitField &= ~256;
        }

        message.sensorIds = this.tagItems;
        message.bitField0 = to_type;
        return message;
    }

    public final void mergeFromMessage(WristTemperatureSettings message) {
        Object object = WristTemperatureSettings.defaultInstance;
        // Merging the default instance changes nothing, including extensions and unknown fields.
        if (message == object) {
            return;
        } else {
            int i = message.bitField0;
            if ((i & 1) == 1) {
                int i3 = message.version;
                this.bitField |= 1;
                this.type = i3;
            }

            if ((i & 2) == 2) {
                int i3 = message.flags;
                this.bitField |= 2;
                this.size = i3;
            }

            // When this builder's list is empty, it takes the incoming list by reference and
            // clears its ownership bit (-5 is ~4). Otherwise it makes a private ArrayList once and
            // appends, so items [a] plus samples [b, c] gives [a, b, c].
            if (!message.samples.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = message.samples;
                    this.bitField &= -5;
                } else {
                    if ((this.bitField & 4) != 4) {
                        this.items = new ArrayList(this.items);
                        this.bitField |= 4;
                    }

                    this.items.addAll(message.samples);
                }
            }

            if ((message.bitField0 & 4) == 4) {
                ProfileConfig2 some = message.primaryConfig;
                // The config is replaced outright when it is not yet set or is still DEFAULT;
                // otherwise the two are merged field by field through a ProfileConfigBuilder.
                if ((this.bitField & 8) != 8 || this.header == ProfileConfig2.DEFAULT) {
                    this.header = some;
                } else {
                    ProfileConfigBuilder n3 = ProfileConfig2.newBuilder(this.header);
                    n3.mergeFromMessage(some);
                    this.header = n3.buildPartial();
                }

                this.bitField |= 8;
            }

            i = message.bitField0;
            if ((i & 8) == 8) {
                int interval = message.interval;
                this.bitField |= 16;
                this.count = interval;
            }

            if ((i & 16) == 16) {
                ProfileConfig2 config = message.secondaryConfig;
                if ((this.bitField & 32) != 32 || this.footer == ProfileConfig2.DEFAULT) {
                    this.footer = config;
                } else {
                    ProfileConfigBuilder n = ProfileConfig2.newBuilder(this.footer);
                    n.mergeFromMessage(config);
                    this.footer = n.buildPartial();
                }

                this.bitField |= 32;
            }

            if ((message.bitField0 & 32) == 32) {
                i = message.mode;
                this.bitField |= 64;
                this.offset = i;
            }

            if (!message.entries.isEmpty()) {
                if (this.extraItems.isEmpty()) {
                    this.extraItems = message.entries;
                    // -129 and -257 clear bits 128 and 256, following the same adopt-or-copy rule
                    // as items.
                    this.bitField &= -129;
                } else {
                    if ((this.bitField & 128) != 128) {
                        this.extraItems = new ArrayList(this.extraItems);
                        this.bitField |= 128;
                    }

                    this.extraItems.addAll(message.entries);
                }
            }

            if (!message.sensorIds.isEmpty()) {
                if (this.tagItems.isEmpty()) {
                    this.tagItems = message.sensorIds;
                    this.bitField &= -257;
                } else {
                    if ((this.bitField & 256) != 256) {
                        this.tagItems = new ArrayList(this.tagItems);
                        this.bitField |= 256;
                    }

                    this.tagItems.addAll(message.sensorIds);
                }
            }

            // Extensions and unknown fields are merged last, after all known fields.
            this.mergeExtensionFields(message);
            this.unknownFields = this.unknownFields.merge(message.unknownFields);
        }
    }

    public final void mergeFromStreamImpl(CodedInput input, WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
        WristTemperatureSettings retValue = null;

        // If parsing throws, the partial message carried by the exception is merged in the finally
        // block before the exception propagates. This builder therefore keeps whatever was read.
        try {
            WristTemperatureSettings.DEFAULT_INSTANCE.getClass();
            Object tempRetValue = new WristTemperatureSettings(input, extensionRegistry);
            retValue = (WristTemperatureSettings) tempRetValue;
        } catch (InvalidProtocolBufferException2 e) {
            retValue = (WristTemperatureSettings) e.unfinishedMessage;
            throw e;
        } finally {
            if (retValue != null) {
                this.mergeFromMessage(retValue);
            }
        }
    }
}
