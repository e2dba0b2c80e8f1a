package unnamed;

/**
 * A type that writes its own name as source code shows it. FunctionDispatcher renders a type
 * argument through it when the argument's type is one; any other type is rendered by toString.
 */
public interface TypeNameRenderer {
    /**
     * The type's name; with convertPrimitiveToWrapper, primitive types are named by their wrapper
     * classes.
     */
    String render(boolean convertPrimitiveToWrapper);
}
