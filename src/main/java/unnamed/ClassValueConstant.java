package unnamed;

/**
 * Constant naming a class, as an annotation argument gives a class literal (Foo::class, or
 * Array<Foo>::class with its array rank): its value is a Value.NormalClass holding the literal.
 */
public final class ClassValueConstant extends BaseHolder2 {

    public ClassValueConstant(KotlinArrayTypeKey classLiteral) {
        super(new Value.NormalClass(classLiteral));
    }

    /** What the literal names. */
    public abstract static class Value {

        /** A class literal of a class that is named in the metadata. */
        public static final class NormalClass extends Value {
            public final KotlinArrayTypeKey classLiteral;

            public NormalClass(KotlinArrayTypeKey classLiteral) {
                classLiteral.getClass();
                this.classLiteral = classLiteral;
            }

            @Override
            public boolean equals(Object other) {
                return other instanceof NormalClass && this.classLiteral.equals(((NormalClass) other).classLiteral);
            }

            @Override
            public int hashCode() {
                return this.classLiteral.hashCode();
            }

            @Override
            public String toString() {
                return this.classLiteral.toString();
            }
        }
    }
}
