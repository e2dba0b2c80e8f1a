package unnamed;

/**
 * The annotations of a Java element, read when first asked for (SwitchLambda kind 4 gives them to
 * an enum entry's class). The reading of annotations is not in the checkout, so this only holds the
 * lookup context and the element.
 */
public final class DescriptorLookups {
    public final ServiceHolder2 context;
    public final Contract element;

    public DescriptorLookups(ServiceHolder2 context, Contract element) {
        this.context = context;
        this.element = element;
    }

    public static DescriptorLookups sourceFor(ServiceHolder2 context, Contract element) {
        return new DescriptorLookups(context, element);
    }
}
