/*
 * Builds a one-argument function that casts its argument to zr4 and looks up a type through z01.j
 * with wy2.b. If the lookup fails, it falls back to mr1.c with UNMAPPED_ANNOTATION_TARGET_TYPE, so
 * it never returns null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class yy2 extends Lambda implements Function1 {

    public static final yy2 i = new yy2(1);

    @Override
    public final Object invoke(Object p0) {
        zr4 module = (zr4) p0;
        aq7 target = z01.j(wy2.b, module.h().i(ft6.t));
        KotlinType type;
        if (target != null) {
            type = ((jq7) target).getType();
        } else {
            type = null;
        }

        if (type == null) {
            String[] formatArgs = new String[0];
            type = mr1.c(lr1.UNMAPPED_ANNOTATION_TARGET_TYPE, formatArgs);
        }

        return type;
    }

    public yy2(int i) {
        super(i);
    }
}
