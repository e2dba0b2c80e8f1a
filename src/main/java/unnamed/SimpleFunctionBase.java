/*
 * Abstract base that passes its six constructor arguments unchanged to FunctionBase and adds no
 * state of its own.
 */
package unnamed;

/**
 * A simple (non-constructor) function declaration.
 */
public abstract class SimpleFunctionBase extends FunctionBase {
    public SimpleFunctionBase(DeclarationDescriptor containingDeclaration, ProtoContainer original, Collection2 annotations, Name name, MemberKind kind, Origin source) {
        super(containingDeclaration, original, annotations, name, kind, source);
    }
}
