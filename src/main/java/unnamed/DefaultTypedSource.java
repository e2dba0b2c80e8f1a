package unnamed;

import java.util.Map;

/**
 * The one annotation that SingleElementSet finds for its element. Only its presence matters: it
 * has no class, arguments, origin or type of its own, so every read of them throws.
 */
public final class DefaultTypedSource implements TypedSource2 {
    public static final DefaultTypedSource INSTANCE = new DefaultTypedSource();

    private DefaultTypedSource() {
    }

    private static IllegalStateException presenceOnly() {
        return new IllegalStateException("Only the presence of this annotation matters");
    }

    @Override
    public Map getProperties() {
        throw presenceOnly();
    }

    @Override
    public ClassDescriptor2 getMetadata() {
        throw presenceOnly();
    }

    @Override
    public Origin getSource() {
        throw presenceOnly();
    }

    @Override
    public KotlinType getType() {
        throw presenceOnly();
    }

    @Override
    public String toString() {
        return "[EnhancedType]";
    }
}
