package unnamed;

/**
 * A constructor declaration of the reflection copy; MultiComparator ranks it just after enum
 * entries. It adds no members to FunctionDescriptor.
 */
public interface FrameworkItem extends FunctionDescriptor {
}
