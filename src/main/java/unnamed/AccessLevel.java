package unnamed;

// Visibility given to a constructor of the reflection copy; its only caller asks for the default.
public enum AccessLevel {
    DEFAULT
}
