/*
 * Declaration descriptor that can report its visibility as a ConditionBase.
 */
package unnamed;

public interface HasVisibility extends DeclarationDescriptor {
    ConditionBase getVisibility();
}
