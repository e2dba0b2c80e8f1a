/*
 * Checks the last value parameter of a descriptor. It returns null when that parameter exists,
 * declares no default value and is not a vararg, and otherwise returns an error message.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class VarargValidator extends Lambda implements Function1 {
    /**
     * Shared single-argument instance.
     */
    public static final VarargValidator INSTANCE = new VarargValidator(1);

    public VarargValidator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        ClassDescriptor descriptor = (ClassDescriptor) value;
        List parameters = descriptor.getValueParameters();
        // A descriptor with no parameters gives null here, so it fails the check and receives the
        // message.
        ParamDescriptorRef lastParameter = (ParamDescriptorRef) kotlin.collections.CollectionsKt.lastOrNull(parameters);
        boolean valid;
        if (lastParameter != null && !ParameterUtils.declaresDefaultValue(lastParameter) && ((ParamDescriptorRef) lastParameter).varargElementType == null) {
            valid = true;
        } else {
            valid = false;
        }

        ErrorMessages messages = ErrorMessages.INSTANCE;
        return valid ? null : "last parameter should not have a default value or be a vararg";
    }
}
