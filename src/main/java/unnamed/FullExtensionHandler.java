package unnamed;

/**
 * The extension operations of a message schema (ExtensionRegistryHolder holds the lite and the
 * full runtime's). The plain schemas of MessageSchemaFactory and ExtensionSchema hold it without
 * calling it.
 */
public class FullExtensionHandler {
}
