package unnamed;

/**
 * The rule by which OverridabilityChecker takes two type constructors as equal while it compares
 * the members a and b of UiHelper.areEquivalent: the same constructor, or two type parameters that
 * are equal where their containers are a and b (the two members being compared).
 */
public final class OverrideChecker {
    public final boolean allowCopiesFromTheSameDeclaration;
    public final CallableMember first;
    public final CallableMember second;

    public OverrideChecker(boolean allowCopiesFromTheSameDeclaration, CallableMember first, CallableMember second) {
        this.allowCopiesFromTheSameDeclaration = allowCopiesFromTheSameDeclaration;
        this.first = first;
        this.second = second;
    }

    public final boolean areEqual(CallableMember2 constructor, CallableMember2 constructor2) {
        if (ObjectUtils.areEqual(constructor, constructor2)) {
            return true;
        }
        if (constructor == null || constructor2 == null) {
            return false;
        }
        ClassifierDescriptor descriptor = constructor.getReturnType();
        ClassifierDescriptor descriptor2 = constructor2.getReturnType();
        if (!(descriptor instanceof TypeParameterDescriptor) || !(descriptor2 instanceof TypeParameterDescriptor)) {
            return false;
        }
        return UiHelper.INSTANCE.areParametersEqual((TypeParameterDescriptor) descriptor, (TypeParameterDescriptor) descriptor2,
                this.allowCopiesFromTheSameDeclaration, new ContainerPairTest(this.first, this.second));
    }

    /** True for the pair of containers (first, second) and no other. */
    public static final class ContainerPairTest implements FoldOperation {
        public final Object first;
        public final Object second;

        public ContainerPairTest(Object first, Object second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public final Object invoke(Object container, Object container2) {
            return Boolean.valueOf(container == this.first && container2 == this.second);
        }
    }
}
