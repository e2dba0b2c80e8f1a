package unnamed;

/**
 * A type substitutor: it applies one substitution (a BaseOption) to the types of a declaration
 * that is copied through it. EMPTY holds the empty substitution, and forType the substitution of a
 * type's constructor parameters by that type's arguments.
 */
public final class ParamFilter {
    public static final ParamFilter EMPTY = wrapOption(BaseOption.INSTANCE);

    public final BaseOption option;

    public ParamFilter(BaseOption option) {
        this.option = option;
    }

    public static ParamFilter wrapOption(BaseOption option) {
        return new ParamFilter(option);
    }

    /** Substitutes the parameters of type's constructor by type's arguments, position by position. */
    public static ParamFilter forType(KotlinType type) {
        return wrapOption(TypeMapper2.Companion.buildSubstitution(type.getConstructor(), type.getArguments()));
    }

    public BaseOption getOption() {
        return option;
    }

    /**
     * The type with the substitution applied where it stands in a position of the given variance:
     * a type that the substitution maps (a type parameter) is replaced by its argument's type; a
     * star or an unmapped type stays as it is. Plain: the arguments inside a type are not
     * substituted.
     */
    public KotlinType substitute(Variance variance, KotlinType type) {
        Configurable replacement = option.createHandler(type);
        if (replacement == null || replacement.isEnabled() || replacement.getType() == null) {
            return type;
        }
        return option.wrapInput(variance, replacement.getType());
    }
}
