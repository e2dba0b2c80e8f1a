package unnamed;

import java.util.List;

/**
 * A declaration that the reflected type model reads members of: its value parameters, and a copy
 * of it with one type substitution applied.
 */
public interface ClassDescriptor extends DeclarationDescriptor, ClassifierDescriptor {
    List getValueParameters();

    ClassDescriptor substitute(ParamFilter substitutor);
}
