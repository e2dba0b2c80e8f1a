/*
 * Value supplier whose kind picks what it builds from the owner type holder: kind 0 a substituted
 * type, kind 1 a TypeMapper over the owner's data source, and any other kind a StarProjection of
 * the owner; each call builds a new object.
 */
package unnamed;

public final class LazyTypeFactory implements ValueSupplier {

    public final TypeHolder owner;
    public final int kind;

    public LazyTypeFactory(TypeHolder typeHolder, int kind) {
        this.kind = kind;
        this.owner = typeHolder;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 0: {
                KeyedDataSource typeSubstitution = this.owner.getDataSource();
                SubstitutionCallback def = new SubstitutionCallback(this, 0);
                ChainedSelector settings = ChainedSelector.EMPTY;
                AnnotatedType type;
                // An owner flagged as an error yields an error type naming the owner instead of a
                // substitution.
                if (ErrorFactory.isError(this.owner)) {
                    String[] args = {this.owner.toString()};
                    type = ErrorFactory.create(ErrorCode.UNABLE_TO_SUBSTITUTE_TYPE, args);
                } else {
                    type = TypeSubstitutions.createType(this.owner.getTypeConstructor(), typeSubstitution, def);
                }
                return type;
            }
            case 1: {
                return new TypeMapper(this.owner.getDataSource());
            }
        }
        return new StarProjection(this.owner);
    }


}
