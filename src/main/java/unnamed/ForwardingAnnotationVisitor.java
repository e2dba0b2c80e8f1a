package unnamed;

import java.util.ArrayList;

/**
 * Reads a nested annotation: its arguments go to the collector, which puts the finished annotation
 * into list; at the end that one annotation is handed to store.
 */
public abstract class ForwardingAnnotationVisitor implements ResponseHandler {
    public final ResponseHandler collector;
    public final ArrayList list;

    protected ForwardingAnnotationVisitor(ResponseHandler collector, ArrayList list) {
        this.collector = collector;
        this.list = list;
    }

    // Receives the finished nested annotation.
    protected abstract void store(TypeProvider annotation);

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
        store(new TypeProvider((TypedSource2) kotlin.collections.CollectionsKt.single(this.list)));
    }
}
