package unnamed;

/**
 * Receives the arguments of one annotation as a class file reader walks them, each under its
 * argument name, then visitEnd.
 */
public interface ResponseHandler {
    // A class literal argument.
    void visitConstantValue(Name name, KotlinArrayTypeKey value);

    // An array argument; its elements go to the returned callbacks.
    SessionCallbacks visitArray(Name name);

    void visitEnumEntry(Name name, ClassId2 enumClassId, Name enumEntryName);

    // A nested annotation argument; its own arguments go to the returned handler.
    ResponseHandler visitAnnotation(ClassId2 annotationClassId, Name name);

    // A primitive or string argument.
    void visitOther(Name name, Object value);

    void visitEnd();
}
