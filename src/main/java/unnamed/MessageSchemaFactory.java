/*
 * Keeps a lite message's unknown fields under a copy-on-write rule shared by its methods:
 * makeImmutable clears the set's mutable flag, and readUnknownFields and mergeUnknownFields then
 * copy the set's tags and values into a new set and put it on the message before adding to it, so
 * a frozen set is not changed in place. newInstance builds an empty message from the message
 * info's info object, and isInitialized answers true for any message.
 */
package unnamed;

// Schema of a lite-runtime message (SchemaRegistry); the field-table interpreter of the library is not in the checkout and no message class of the checkout extends ApiCallBase, so it is plain: it reads every field as an unknown field, and keeps, merges, measures, writes and compares those.
public class MessageSchemaFactory implements MessageSchema {
    public final EncodedMessageInfo messageInfo;
    /**
     * Builds each new message from messageInfo.info in newInstance.
     */
    public final FieldFactoryLite newInstanceSchema;
    public final ListFieldSupport listFieldSchema;
    public final ObjectSchemaLite unknownFieldSchema;
    public final FullExtensionHandler extensionSchema;
    public final FieldSetHelper mapFieldSchema;

    public MessageSchemaFactory(EncodedMessageInfo messageInfo, FieldFactoryLite newInstanceSchema, ListFieldSupport listFieldSchema,
                                ObjectSchemaLite unknownFieldSchema, FullExtensionHandler extensionSchema, FieldSetHelper mapFieldSchema) {
        this.messageInfo = messageInfo;
        this.newInstanceSchema = newInstanceSchema;
        this.listFieldSchema = listFieldSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.mapFieldSchema = mapFieldSchema;
    }

    public static MessageSchema newSchema(EncodedMessageInfo messageInfo, FieldFactoryLite newInstanceSchema, ListFieldSupport listFieldSchema,
                                          ObjectSchemaLite unknownFieldSchema, FullExtensionHandler extensionSchema, FieldSetHelper mapFieldSchema) {
        return new MessageSchemaFactory(messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
    }

    /**
     * After this, the next read or merge into the message copies its unknown fields first instead
     * of writing into this set.
     */
    @Override
    public void makeImmutable(Object obj) {
        ((ApiCallBase) obj).unknownFields.mutable = false;
    }

    @Override
    public boolean isInitialized(Object obj) {
        // No field is required here, so every message counts as initialized.
        return true;
    }

    @Override
    public Object newInstance() {
        return this.newInstanceSchema.newInstance(this.messageInfo.info);
    }

    /**
     * Only unknown fields take part; an other message with none leaves message untouched.
     */
    @Override
    public void merge(ApiCallBase message, ApiCallBase other) {
        mergeUnknownFields(message, other);
    }

    @Override
    public void readFrom(Object obj, MessageReader reader, ExtensionRegistry2 extensionRegistry) throws java.io.IOException {
        MessageSchemaFactory.readUnknownFields((ApiCallBase) obj, reader);
    }

    /**
     * Size, writing, equality and hash all come from the unknown fields alone, so two messages
     * with equal unknown fields are equal and hash alike.
     */
    @Override
    public int getSerializedSize(BaseMessage message) {
        return ((ApiCallBase) message).unknownFields.getSerializedSize();
    }

    @Override
    public void writeTo(Object obj, CallbackDispatcher writer) {
        ((ApiCallBase) obj).unknownFields.writeTo(writer);
    }

    @Override
    public boolean isEqual(ApiCallBase message, ApiCallBase other) {
        return message.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashOf(ApiCallBase message) {
        return message.unknownFields.hashCode();
    }

    /** Reads every field of the input into the message's unknown fields (an array input; other readers hold none). */
    public static void readUnknownFields(ApiCallBase message, MessageReader reader) throws java.io.IOException {
        // Any reader other than ArrayCodedInput is left unread, so the message keeps its fields as
        // they were.
        if (!(reader instanceof ArrayCodedInput)) {
            return;
        }
        UnknownFieldSet into = message.unknownFields;
        // A frozen set is copied entry by entry and the copy put on the message before reading; a
        // frozen set of 3 fields gives a mutable copy holding those 3, to which the read then
        // appends.
        if (!into.mutable) {
            UnknownFieldSet copy = UnknownFieldSet.newInstance();
            for (int i = 0; i < into.count; i++) {
                copy.storeField(into.tags[i], into.values[i]);
            }
            into = copy;
            message.unknownFields = into;
        }
        ((ArrayCodedInput) reader).readUnknownFields(into);
    }

    /** Appends the other message's unknown fields to the message's, copying them first where they are shared. */
    public static void mergeUnknownFields(ApiCallBase message, ApiCallBase other) {
        UnknownFieldSet from = other.unknownFields;
        // With nothing to append, the message keeps its current set, even a frozen one.
        if (from.count == 0) {
            return;
        }
        UnknownFieldSet into = message.unknownFields;
        // Unlike readUnknownFields, the copy is stored on the message only at the end, after the
        // other's fields are added.
        if (!into.mutable) {
            UnknownFieldSet copy = UnknownFieldSet.newInstance();
            for (int i = 0; i < into.count; i++) {
                copy.storeField(into.tags[i], into.values[i]);
            }
            into = copy;
        }
        // The other's fields go in after the message's own, in the other's order.
        for (int i = 0; i < from.count; i++) {
            into.storeField(from.tags[i], from.values[i]);
        }
        message.unknownFields = into;
    }
}
