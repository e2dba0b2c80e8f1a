package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Exposes a return type, exception types, parameters and a varargs flag.
 */
public interface CallableMember2 extends MemberBase {

    ClassifierDescriptor getReturnType();

    /** The classifier that declares this type constructor: getReturnType under its callers' name. */
    default ClassifierDescriptor getDeclarationDescriptor() {
        return getReturnType();
    }

    /** getDeclarationDescriptor under its other callers' name. */
    default ClassifierDescriptor getDescriptor() {
        return getReturnType();
    }

    Collection getExceptionTypes();

    /** The supertypes of this type constructor: getExceptionTypes under its other callers' name. */
    default Collection getSupertypes() {
        return getExceptionTypes();
    }

    boolean isVarArgs();

    List getParameters();

    BuiltInsProvider getDefaultValue();
}
