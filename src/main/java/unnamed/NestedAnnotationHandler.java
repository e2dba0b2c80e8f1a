package unnamed;

import java.util.ArrayList;

/**
 * Reads an annotation that stands as an element of an array argument: its arguments go to the
 * collector, which puts the finished annotation into list; at the end that annotation is added
 * to the array's elements.
 */
public final class NestedAnnotationHandler extends ForwardingAnnotationVisitor {
    public final DataBinderSubscriber owner;

    public NestedAnnotationHandler(ResponseHandler collector, DataBinderSubscriber owner, ArrayList list) {
        super(collector, list);
        this.owner = owner;
    }

    @Override
    protected void store(TypeProvider annotation) {
        this.owner.entries.add(annotation);
    }
}
