package unnamed;

import java.util.ArrayList;

/**
 * Reads an annotation that stands as an element of an array argument: its arguments go to the
 * collector, which puts the finished annotation into list; at the end that annotation is added
 * to the array's elements.
 */
public final class NestedAnnotationHandler implements ResponseHandler {
    public final ResponseHandler collector;
    public final DataBinderSubscriber owner;
    public final ArrayList list;

    public NestedAnnotationHandler(ResponseHandler collector, DataBinderSubscriber owner, ArrayList list) {
        this.collector = collector;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void visitConstantValue(Name name, KotlinArrayTypeKey value) {
        this.collector.visitConstantValue(name, value);
    }

    @Override
    public SessionCallbacks visitArray(Name name) {
        return this.collector.visitArray(name);
    }

    @Override
    public void visitEnumEntry(Name name, ClassId2 enumClassId, Name enumEntryName) {
        this.collector.visitEnumEntry(name, enumClassId, enumEntryName);
    }

    @Override
    public ResponseHandler visitAnnotation(ClassId2 annotationClassId, Name name) {
        return this.collector.visitAnnotation(annotationClassId, name);
    }

    @Override
    public void visitOther(Name name, Object value) {
        this.collector.visitOther(name, value);
    }

    @Override
    public void visitEnd() {
        this.collector.visitEnd();
        // The collector adds exactly one annotation; single() throws when it added none.
        this.owner.entries.add(new TypeProvider((TypedSource2) kotlin.collections.CollectionsKt.single(this.list)));
    }
}
