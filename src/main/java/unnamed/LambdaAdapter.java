/*
 * Kotlin one-argument function that casts its argument to TypeNode, null-checks it, hands it to
 * the owning visitor and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LambdaAdapter extends Lambda implements Function1 {
    public final TypeVisitor owner;

    public LambdaAdapter(TypeVisitor typeVisitor) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.owner = typeVisitor;
    }

    @Override
    public final Object invoke(Object obj) {
        TypeNode typeNode = (TypeNode) obj;
        typeNode.getClass();
        this.owner.visit(typeNode);
        return Unit.INSTANCE;
    }
}
