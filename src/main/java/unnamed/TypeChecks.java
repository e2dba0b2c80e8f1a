package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * Checks on function values before they are called with a fixed number of arguments.
 */
public final class TypeChecks {
    private TypeChecks() {
    }

    /** Gives block back, or throws ClassCastException when it is not a function of arity arguments. */
    public static Object checkFunctionArity(int arity, Object block) {
        if (block != null && !isFunctionOfArity(block, arity)) {
            throw new ClassCastException(block.getClass().getName() + " cannot be cast to a function of " + arity + " arguments");
        }
        return block;
    }

    private static boolean isFunctionOfArity(Object block, int arity) {
        if (block instanceof FunctionBase) {
            return ((FunctionBase) block).getArity() == arity;
        }
        switch (arity) {
            case 1:
                return block instanceof Function1 || block instanceof kotlin.jvm.functions.Function1;
            case 2:
                return block instanceof FoldOperation || block instanceof kotlin.jvm.functions.Function2;
            default:
                return false;
        }
    }
}
