package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Combines CallableMember and VisibleComponent with substitution and argument-setting operations.
 */
public interface TypeWithArguments extends CallableMember, VisibleComponent {
    TypeWithArguments substitute();

    TypeWithArguments substitute(ActivitySession substitutor, Owner2 mode, OrderedItemCondition isTypeParameter);

    void setArguments(Collection module);

    ConstructorHolder getConstructor();

    // Whether the member is declared, a fake override, a delegation or synthesized.
    MemberKind getKind();

    @Override
    Collection getOverriddenDescriptors();

    /** The value parameters, under the name ValueParameterProvider reads them by. */
    default List getArguments() {
        return getValueParameters();
    }
}
