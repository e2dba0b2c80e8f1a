package unnamed;

import java.util.ArrayList;

/**
 * Reads an annotation that stands as the value of an argument: its arguments go to the collector,
 * which puts the finished annotation into list; at the end that annotation is stored under the
 * argument's name.
 */
public final class NestedAnnotationVisitor implements ResponseHandler {
    public final ResponseHandler collector;
    public final AnnotationDeserializer.AbstractArgumentVisitor owner;
    public final Name name;
    public final ArrayList list;

    public NestedAnnotationVisitor(ResponseHandler collector, AnnotationDeserializer.AbstractArgumentVisitor owner, Name name, ArrayList list) {
        this.collector = collector;
        this.owner = owner;
        this.name = name;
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
        this.owner.storeValue(this.name, new TypeProvider((TypedSource2) kotlin.collections.CollectionsKt.single(this.list)));
    }
}
