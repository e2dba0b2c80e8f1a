package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Exposes a return type, exception types, parameters and a varargs flag.
 */
public interface CallableMember2 extends MemberBase {

    ClassifierDescriptor getReturnType();

    Collection getExceptionTypes();

    boolean isVarArgs();

    List getParameters();

    BuiltInsProvider getDefaultValue();
}
