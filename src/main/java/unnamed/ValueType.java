package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

// A named return-type check (IntType is "Int"); its callers only create it, so it holds its name and reader.
public abstract class ValueType {
    public final String name;
    public final ValueReader reader;

    private ValueType(String name, ValueReader reader) {
        this.name = name;
        this.reader = reader;
    }

    public ValueType(String name, ValueReader reader, DefaultConstructorMarker marker) {
        this(name, reader);
    }
}
