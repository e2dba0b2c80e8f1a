/*
 * Decides whether one callable member can override another by running its checks in a fixed order.
 * The first mismatch returns an INCOMPATIBLE Info with its reason, and OVERRIDABLE comes back only
 * when every check passes. Types are compared by the private areEquivalent, which works down into
 * type arguments and hands each constructor pair to the rule.
 */
package unnamed;

import java.util.List;

/**
 * Tells whether a member can override another (UiHelper.areEquivalent asks both ways). They must
 * be of one kind (both functions or both properties), have the same name, both have or both lack
 * an extension receiver, have as many type and value parameters, and have equivalent receiver and
 * value parameter types: the same nullability, constructors that the rule (OverrideChecker) takes
 * as equal, and equivalent arguments. Return types are not compared.
 */
public final class OverridabilityChecker {
    public final OverrideChecker rule;
    public final Config typeRefiner;
    public final NoopDiagnostics diagnostics;

    public OverridabilityChecker(OverrideChecker rule, Config typeRefiner, NoopDiagnostics diagnostics) {
        this.rule = rule;
        this.typeRefiner = typeRefiner;
        this.diagnostics = diagnostics;
    }

    public final Info isOverridableBy(CallableMember superDescriptor, CallableMember subDescriptor, ActivitySession subClass, boolean checkReturnType) {
        boolean functions = superDescriptor instanceof FunctionDescriptor && subDescriptor instanceof FunctionDescriptor;
        boolean properties = superDescriptor instanceof SleepSessionData && subDescriptor instanceof SleepSessionData;
        // A function paired with a property fails here, as does a member that is of neither kind.
        if (!functions && !properties) {
            return new Info(OverridingResult.INCOMPATIBLE, "Member kind mismatch");
        }
        if (!ObjectUtils.areEqual(superDescriptor.getName(), subDescriptor.getName())) {
            return new Info(OverridingResult.INCOMPATIBLE, "Name mismatch");
        }
        ValueProvider superReceiver = superDescriptor.getExtensionReceiverParameter();
        ValueProvider subReceiver = subDescriptor.getExtensionReceiverParameter();
        // The test is true when exactly one member has an extension receiver; when both lack one,
        // the receiver type check below is skipped.
        if ((superReceiver == null) != (subReceiver == null)) {
            return new Info(OverridingResult.INCOMPATIBLE, "Receiver presence mismatch");
        }
        List superParameters = superDescriptor.getValueParameters();
        List subParameters = subDescriptor.getValueParameters();
        if (superParameters.size() != subParameters.size()) {
            return new Info(OverridingResult.INCOMPATIBLE, "Value parameter number mismatch");
        }
        // Both counts are checked before any type, so the loop below can call subParameters.get(i)
        // for every index of superParameters without going past its end.
        if (superDescriptor.getTypeParameters().size() != subDescriptor.getTypeParameters().size()) {
            return new Info(OverridingResult.INCOMPATIBLE, "Type parameter number mismatch");
        }
        // subReceiver cannot be null here when superReceiver is not, because the presence check
        // above has already passed.
        if (superReceiver != null && !areEquivalent(superReceiver.getType(), subReceiver.getType())) {
            return new Info(OverridingResult.INCOMPATIBLE, "Receiver type mismatch");
        }
        // Parameters are paired by position, not by name, so (A, B) against (B, A) is compared as
        // A with B and B with A.
        for (int i = 0; i < superParameters.size(); i++) {
            KotlinType superType = ((TypedValueOrBuilder) superParameters.get(i)).getType();
            KotlinType subType = ((TypedValueOrBuilder) subParameters.get(i)).getType();
            if (!areEquivalent(superType, subType)) {
                return new Info(OverridingResult.INCOMPATIBLE, "Value parameter type mismatch");
            }
        }
        return new Info(OverridingResult.OVERRIDABLE, null);
    }

    private boolean areEquivalent(KotlinType type, KotlinType type2) {
        // Identity or equals ends the check at once; this also covers two null types.
        if (type == type2 || ObjectUtils.areEqual(type, type2)) {
            return true;
        }
        // After that, a single null fails, and so does differing nullability, for example a
        // nullable String against a non-null String.
        if (type == null || type2 == null || type.isMarkedNullable() != type2.isMarkedNullable()) {
            return false;
        }
        // The rule may take two type parameters as equal when their containers are the two members
        // it was built with, so the super member's T can match the sub member's T.
        if (!this.rule.areEqual(type.getConstructor(), type2.getConstructor())) {
            return false;
        }
        List arguments = type.getArguments();
        List arguments2 = type2.getArguments();
        // Arguments are compared pairwise by index, so argument lists of different lengths fail
        // before any pair is looked at.
        if (arguments.size() != arguments2.size()) {
            return false;
        }
        for (int i = 0; i < arguments.size(); i++) {
            Configurable argument = (Configurable) arguments.get(i);
            Configurable argument2 = (Configurable) arguments2.get(i);
            // isEnabled must agree for each pair; only when it is false for both are getOptions
            // compared by identity and the argument types compared recursively, and a pair with
            // both enabled passes without further checks.
            if (argument.isEnabled() != argument2.isEnabled()) {
                return false;
            }
            if (!argument.isEnabled() && (argument.getOptions() != argument2.getOptions() || !areEquivalent(argument.getType(), argument2.getType()))) {
                return false;
            }
        }
        return true;
    }

    /** The answer and, when it is not OVERRIDABLE, why. */
    public static final class Info {
        public final OverridingResult result;
        /**
         * null on the OVERRIDABLE result; otherwise a short text naming the check that failed.
         */
        public final String debugMessage;

        public Info(OverridingResult result, String debugMessage) {
            this.result = result;
            this.debugMessage = debugMessage;
        }

        public final OverridingResult getResult() {
            return this.result;
        }
    }
}
