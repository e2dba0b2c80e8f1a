package unnamed;

public final class ConfigHolder4 {
    public ConfigHolder4(ConstructorMarker marker) {
    }
}
