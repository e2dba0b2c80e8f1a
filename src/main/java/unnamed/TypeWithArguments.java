package unnamed;

import java.util.Collection;

/**
 * Combines CallableMember and VisibleComponent with substitution and argument-setting operations.
 */
public interface TypeWithArguments extends CallableMember, VisibleComponent {
    TypeWithArguments substitute();

    TypeWithArguments substitute(ActivitySession substitutor, Owner2 mode, BaseWithDelegate isTypeParameter);

    void setArguments(Collection module);

    ConstructorHolder getConstructor();

    @Override
    Collection getOverriddenDescriptors();
}
