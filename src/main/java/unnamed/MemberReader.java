package unnamed;

// Reads the members of one declaration from its metadata (LazyAnnotations, LazyTypeArgument); nothing in the checkout makes one, so it holds the annotation container it is given for its owner.
public final class MemberReader {
    public final ReaderContext readerContext;
    public final AnnotationContainer container;

    public MemberReader(ReaderContext readerContext, AnnotationContainer container) {
        this.readerContext = readerContext;
        this.container = container;
    }

    /**
     * The container that the annotations of a declaration's members are read from: the one given
     * for the context's owner; none (null) for any other declaration.
     */
    public AnnotationContainer toContainer(Object declaration) {
        return declaration == this.readerContext.owner ? this.container : null;
    }
}
