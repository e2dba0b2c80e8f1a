package unnamed;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

/**
 * Questions about value parameters that look through the parameters they override.
 */
public final class ParameterUtils {

    private ParameterUtils() {
    }

    /**
     * True when the parameter, or any parameter it overrides (at any depth, each from its first
     * declaration), declares a default value.
     */
    public static boolean declaresDefaultValue(ParamDescriptorRef parameter) {
        ArrayDeque<ParamDescriptorRef> pending = new ArrayDeque<>();
        Set<ParamDescriptorRef> seen = new HashSet<>();
        pending.add(parameter);
        while (!pending.isEmpty()) {
            ParamDescriptorRef current = pending.poll();
            if (!seen.add(current)) {
                continue;
            }
            if (current.declaresDefaultValue()) {
                return true;
            }
            for (StepBuilder overridden : current.getChildren()) {
                if (overridden instanceof ParamDescriptorRef) {
                    pending.add((ParamDescriptorRef) ((ParamDescriptorRef) overridden).getValue());
                }
            }
        }
        return false;
    }
}
