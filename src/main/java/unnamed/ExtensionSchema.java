package unnamed;

// Schema of a message-set message (SchemaRegistry, message-info flag 2); the library's extension and message-set coding is not in the checkout and no message class of the checkout extends ApiCallBase, so it is plain: it reads every field as an unknown field, and keeps, merges, measures, writes and compares those.
public class ExtensionSchema implements MessageSchema {
    public final ObjectSchemaLite unknownFieldSchema;
    public final FullExtensionHandler extensionSchema;
    public final ObjectKey2 defaultInstance;

    public ExtensionSchema(ObjectSchemaLite unknownFieldSchema, FullExtensionHandler extensionSchema, ObjectKey2 defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public void makeImmutable(Object obj) {
        ((ApiCallBase) obj).unknownFields.mutable = false;
    }

    @Override
    public boolean isInitialized(Object obj) {
        return true;
    }

    @Override
    public Object newInstance() {
        return ((ApiCallBase) this.defaultInstance).invokeMethod(4);
    }

    @Override
    public void merge(ApiCallBase message, ApiCallBase other) {
        MessageSchemaFactory.mergeUnknownFields(message, other);
    }

    @Override
    public void readFrom(Object obj, MessageReader reader, ExtensionRegistry2 extensionRegistry) throws java.io.IOException {
        MessageSchemaFactory.readUnknownFields((ApiCallBase) obj, reader);
    }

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
}
