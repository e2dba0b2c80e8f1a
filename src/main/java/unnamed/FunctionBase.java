package unnamed;

/**
 * A function declaration: its name, annotations and source, the declaration it was copied from
 * (itself when none), how it came to be (its kind), and the state that a copy carries over.
 */
public abstract class FunctionBase extends NamedDeclarationBase {
    public final FunctionDescriptor original;
    public final MemberKind kind;
    public Object copyState;

    public FunctionBase(DeclarationDescriptor containingDeclaration, FunctionDescriptor original, Collection2 annotations, Name name, MemberKind kind, Origin source) {
        super(containingDeclaration, annotations, name, source);
        this.original = original;
        this.kind = kind;
    }

    /** A copy of this function under the new owner, kind, name and source (the name kept when null). */
    public abstract FunctionBase newCopy(Collection2 annotations, MemberKind newKind, DeclarationDescriptor newOwner, FunctionDescriptor original, Name name, Origin source);
}
