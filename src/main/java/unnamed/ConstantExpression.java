/*
 * Base for constant expressions whose stored holder value is Unit. Reading getValue always throws
 * UnsupportedOperationException. ConstantError carries a message and evaluates to an error type
 * that ErrorFactory builds from ERROR_CONSTANT_VALUE and that message. Its toString returns the
 * message itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConstantExpression extends BaseHolder2 {
    public static final Companion Companion = new Companion(null);

    public ConstantExpression() {
        super(Unit.INSTANCE);
    }

    @Override
    public final Object getValue() {
        throw new UnsupportedOperationException();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static final class ConstantError extends ConstantExpression {
        public final String text;

        public ConstantError(String str) {
            super();
            // Null check: a null message throws NullPointerException here, at construction,
            // instead of at a later use.
            str.getClass();
            this.text = str;
        }

        @Override
        public final KotlinType evaluate(ModuleDescriptor moduleDescriptor) {
            // The message becomes the single argument passed to the error type.
            String[] strArr = {this.text};
            return ErrorFactory.create(ErrorCode.ERROR_CONSTANT_VALUE, strArr);
        }

        @Override
        public final String toString() {
            return this.text;
        }
    }
}
