/*
 * Caches one message schema per message class and creates it on first request. getSchema checks
 * the concurrent cache, builds a schema with createSchema on a miss, and returns whichever
 * instance won putIfAbsent, so concurrent callers share one schema object. createSchema chooses
 * lite or full collaborators by whether the class extends ApiCallBase, and a message-set, proto2
 * or other layout from flag bits of the encoded message info.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {

	public final ProtoRegistry messageInfoFactory;

	/**
	 * Process-wide registry whose cache all callers share.
	 */
	public static final SchemaRegistry instance = new SchemaRegistry();

	public final ConcurrentHashMap<Class<?>, MessageSchema> schemaCache = new ConcurrentHashMap<>();

	public SchemaRegistry() {
		messageInfoFactory = new ProtoRegistry();
	}

	public final MessageSchema getSchema(Class<?> messageType) {

		ProtoChecks.checkNotNull(messageType, "messageType");

		// Cached schemas are returned without rebuilding.
		MessageSchema schema = schemaCache.get(messageType);
		if (schema != null) {
			return schema;
		}

		schema = createSchema(messageType);
		// A null result is not cached, so a later request tries to create it again.
		if (schema == null) {
			return null;
		}
		// If another thread stored a schema first, that one is returned and the one built here is
		// dropped.
		MessageSchema last = schemaCache.putIfAbsent(messageType, schema);
		return last != null ? last : schema;

	}

	private MessageSchema createSchema(Class<?> messageType) {

		Class<?> generatedMessageClass = SchemaHolder.generatedMessageClass;
		// A class that is not ApiCallBase must be assignable to generatedMessageClass when that is
		// set; otherwise the error is logged and no schema is made.
		if (!(ApiCallBase.class.isAssignableFrom(messageType))) {

			generatedMessageClass = SchemaHolder.generatedMessageClass;
			if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
				Logger2.logError("Message classes must extend GeneratedMessage or GeneratedMessageLite");
				return null;
			}

		}

		EncodedMessageInfo messageInfo = messageInfoFactory.registry.getInfo(messageType);
		// Flag bit 2 marks a message set, which gets an ExtensionSchema rather than a
		// field-by-field schema.
		boolean isMessageSet = (messageInfo.flags & 2) == 2;

		MessageSchema schema;
		if (isMessageSet) {

			if (ApiCallBase.class.isAssignableFrom(messageType)) {

				schema = new ExtensionSchema(SchemaHolder.unknownFieldsAccessor, ExtensionRegistryHolder.liteRegistry, messageInfo.info);
				return schema;

			} else {

				FullExtensionHandler fullRegistry = ExtensionRegistryHolder.fullRegistry;
				// The full variant needs the full extension registry; without it throwIllegalState
				// is called and no schema is returned.
				if (fullRegistry == null) {
					StringConstantSupplier.throwIllegalState("Protobuf runtime is not correctly loaded.");
					return null;
				}
				schema = new ExtensionSchema(SchemaHolder.liteSchema, fullRegistry, messageInfo.info);
				return schema;

			}

		} else if (ApiCallBase.class.isAssignableFrom(messageType)) {

			// GeneratedMessageLite
			boolean proto2 = (messageInfo.flags & 1) == 1;
			if (proto2) {

				schema = MessageSchemaFactory.newSchema(
						messageInfo,
						FieldFactoryLite.lite,
						MapEntryLite.lite,
						SchemaHolder.unknownFieldsAccessor,
						ExtensionRegistryHolder.liteRegistry,
						FieldSetHelper.lite);

			} else {

				schema = MessageSchemaFactory.newSchema(
						messageInfo,
						FieldFactoryLite.lite,
						MapEntryLite.lite,
						SchemaHolder.unknownFieldsAccessor,
						null,
						FieldSetHelper.lite);

			}

			return schema;

		} else {

			boolean proto2 = (messageInfo.flags & 1) == 1;
			// Full proto2 messages need the full registry and fail the same way without it; other
			// full messages get plainSchema and no registry.
			if (proto2) {

				FullExtensionHandler fullRegistry = ExtensionRegistryHolder.fullRegistry;
				if (fullRegistry == null) {
					StringConstantSupplier.throwIllegalState("Protobuf runtime is not correctly loaded.");
					return null;
				}
				schema = MessageSchemaFactory.newSchema(
						messageInfo,
						FieldFactoryLite.full,
						MapEntryLite.full,
						SchemaHolder.liteSchema,
						fullRegistry,
						FieldSetHelper.full);

			} else {

				schema = MessageSchemaFactory.newSchema(
						messageInfo,
						FieldFactoryLite.full,
						MapEntryLite.full,
						SchemaHolder.plainSchema,
						null,
						FieldSetHelper.full);

			}

			return schema;

		}

	}

}
