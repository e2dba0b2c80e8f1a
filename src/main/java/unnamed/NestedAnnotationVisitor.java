package unnamed;

import java.util.ArrayList;

/**
 * Reads an annotation that stands as the value of an argument: its arguments go to the collector,
 * which puts the finished annotation into list; at the end that annotation is stored under the
 * argument's name.
 */
public final class NestedAnnotationVisitor extends ForwardingAnnotationVisitor {
    public final AnnotationDeserializer.AbstractArgumentVisitor owner;
    public final Name name;

    public NestedAnnotationVisitor(ResponseHandler collector, AnnotationDeserializer.AbstractArgumentVisitor owner, Name name, ArrayList list) {
        super(collector, list);
        this.owner = owner;
        this.name = name;
    }

    @Override
    protected void store(TypeProvider annotation) {
        this.owner.storeValue(this.name, annotation);
    }
}
