package unnamed;

/**
 * Lookups around class descriptors. sourceFor gives the annotations of a Java element, read when
 * first asked for (SwitchLambda kind 4 hands them to an enum entry's class); the reading of
 * annotations is not in the checkout, so they only hold the lookup context and the element.
 */
public final class DescriptorLookups {

    private DescriptorLookups() {
    }

    public static ElementAnnotations sourceFor(ServiceHolder2 context, Contract element) {
        return new ElementAnnotations(context, element);
    }

    public static final class ElementAnnotations {
        public final ServiceHolder2 context;
        public final Contract element;

        public ElementAnnotations(ServiceHolder2 context, Contract element) {
            this.context = context;
            this.element = element;
        }
    }
}
