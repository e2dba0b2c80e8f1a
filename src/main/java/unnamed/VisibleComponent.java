/*
 * Components exposing visibility, removability, hidden and external state, and an owner.
 */
package unnamed;

public interface VisibleComponent extends SourceProvider2, HasVisibility {
    boolean isRemovable();

    boolean isHidden();

    @Override
    ConditionBase getVisibility();

    boolean isExternal();

    Owner2 getOwner();
}
