package unnamed;

/**
 * Holds no fields, so instances carry no configuration of their own.
 */
public final class ConfigHolder3 {

    public ConfigHolder3(ConfigSource source) {
    }
}
