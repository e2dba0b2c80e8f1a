package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Writes one parameter descriptor of a ClassBuilder method signature: a one-character
 * (primitive) descriptor stays as is, a longer one is a class name and is wrapped as "L...;",
 * the same rule ClassBuilder applies to the return descriptor.
 */
public final class ParamTransform extends Lambda implements Function1 {
    public static final ParamTransform INSTANCE = new ParamTransform(1);

    @Override
    public final Object invoke(Object obj) {
        String descriptor = (String) obj;
        return descriptor.length() > 1 ? "L" + descriptor + ";" : descriptor;
    }

    public ParamTransform(int arity) {
        super(arity);
    }
}
