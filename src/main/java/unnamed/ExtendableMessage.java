package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Base of the protocol messages that accept extensions. The extensions a message holds are kept in
 * a PropertyReference2; while parsing, a field that the registry knows as an extension of this
 * message type goes there, and any other unknown field is copied to the unknown-field output.
 */
public abstract class ExtendableMessage extends BuilderInput {
    public final PropertyReference2 extensions;

    public ExtendableMessage() {
        this.extensions = new PropertyReference2();
    }

    public ExtendableMessage(ExtendableBuilder builder) {
        this.extensions = builder.buildExtensions();
    }

    public abstract DiveSession getDefaultInstanceForType();

    /**
     * The extension's value, or its default when this message does not hold it (an empty list for
     * a repeated extension).
     */
    public final Object getExtension(ValueDelegate extension) {
        Object value = this.extensions.getField(extension.info);
        if (value != null) {
            return value;
        }
        return extension.info.isRepeated ? Collections.emptyList() : extension.defaultValue;
    }

    public final boolean hasExtension(ValueDelegate extension) {
        return this.extensions.getField(extension.info) != null;
    }

    public final boolean extensionsAreInitialized() {
        return this.extensions.isInitialized();
    }

    public final int extensionsSerializedSize() {
        return this.extensions.getSerializedSize();
    }

    public final void makeExtensionsImmutable() {
        this.extensions.makeImmutable();
    }

    /**
     * Reads the field of the given tag. A field registered as an extension of this message type is
     * stored in extensions; any other field is copied to unknownFieldsOutput. Returns false at an
     * end-group tag.
     */
    public final boolean parseUnknownField(CodedInput input, CodedOutputStream2 unknownFieldsOutput, WorkRegistry registry, int tag) throws IOException {
        int wireType = tag & 7;
        int fieldNumber = tag >>> 3;
        ValueDelegate extension = (ValueDelegate) registry.workMap.get(new IdentityKey(getDefaultInstanceForType(), fieldNumber));
        if (extension == null || extension.info.type == WireFieldType.GROUP) {
            return input.skipField(tag, unknownFieldsOutput);
        }
        ExtensionDescriptor descriptor = extension.info;
        boolean packed = descriptor.isRepeated && descriptor.type.isPackable() && wireType == 2;
        if (!packed && wireType != descriptor.type.wireType) {
            // the wire type does not match the extension, so the field is kept as unknown
            return input.skipField(tag, unknownFieldsOutput);
        }
        if (packed) {
            int limit = input.pushLimit(input.readRawVarint32());
            while (input.getBytesUntilLimit() > 0) {
                this.extensions.addRepeatedField(descriptor, PropertyReference2.readElement(input, descriptor.type));
            }
            input.popLimit(limit);
            return true;
        }
        Object value;
        if (descriptor.type == WireFieldType.MESSAGE) {
            // a single message read again is merged into the one read before
            Object existing = descriptor.isRepeated ? null : this.extensions.getField(descriptor);
            final MessageBuilder5 builder = existing != null
                    ? ((BuilderInput) existing).toBuilder()
                    : ((BuilderInput) extension.messageDefaultInstance).newBuilderForType();
            value = input.readMessage((in, reg) -> ((AbstractBuilder) builder.parseFrom(in, reg)).build(), registry);
        } else {
            value = PropertyReference2.readElement(input, descriptor.type);
        }
        if (descriptor.isRepeated) {
            this.extensions.addRepeatedField(descriptor, value);
        } else {
            this.extensions.setField(descriptor, value);
        }
        return true;
    }
}
