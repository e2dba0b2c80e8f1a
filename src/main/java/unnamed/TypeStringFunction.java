/*
 * Rendering function whose mode chooses the input kind. 0 renders a type projection, 1 renders a
 * BaseHolder2 through ConfigValue.render, and any other mode renders a KotlinType through
 * renderType.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TypeStringFunction extends Lambda implements Function1 {

    public final int mode;
    public final ConfigValue renderer;

    public TypeStringFunction(ConfigValue configValue, int i) {
        super(1);
        this.mode = i;
        this.renderer = configValue;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ConfigValue outer = this.renderer;

        if (i != 0) {
            if (i == 1) {
                BaseHolder2 holder = (BaseHolder2) obj;
                int g = ConfigValue.flags;
                return outer.render(holder);
            }
            KotlinType kotlinType = (KotlinType) obj;
            return outer.renderType(kotlinType);
        }
        Configurable projection = (Configurable) obj;
        // An enabled projection renders as "*" whatever its type.
        if (projection.isEnabled()) {
            return "*";
        }
        KotlinType type = projection.getType();
        String renderedType = outer.renderType(type);
        // A variance other than INVARIANT comes first as its string form followed by a space; an
        // invariant projection gives just the rendered type.
        if (projection.getOptions() != Variance.INVARIANT) {
            String prefix = projection.getOptions() + " ";
            return prefix + renderedType;
        }
        return renderedType;
    }
}
