/*
 * Collects the elements of one array-valued annotation argument, named target, and hands them over
 * at the end. Plain values are resolved through source.resolveArgument, class-and-name pairs
 * become ClassConstant, and array type keys become ClassValueConstant. A nested annotation gets
 * its own visitor and list, wrapped in a NestedAnnotationHandler. release passes the collected
 * list to callback.visitArrayElements, so it must come after every element.
 */
package unnamed;

import java.util.ArrayList;

public final class DataBinderSubscriber implements SessionCallbacks {
	public final AnnotationDeserializer.AbstractArgumentVisitor callback;
	public final Name target;
	public final ArrayList entries;
	public final AnnotationDeserializer source;

	public DataBinderSubscriber(AnnotationDeserializer source, Name target, AnnotationDeserializer.AbstractArgumentVisitor callback) {
		this.source = source;
		this.target = target;
		this.callback = callback;
		this.entries = new ArrayList<>();
	}

	@Override
	public final void release() {
		this.callback.visitArrayElements(this.target, this.entries);
	}

	@Override
	public final ResponseHandler createSession(ClassId2 annotationClassId) {
		// The nested annotation's arguments collect in this separate list. The handler gets both
		// the list and this subscriber.
		ArrayList localList = new ArrayList();
		return new NestedAnnotationHandler(this.source.createAnnotationVisitor(
				annotationClassId, Origin.NONE, localList), this, localList);
	}

	@Override
	public final void onData(Object value) {
		this.entries.add(this.source.resolveArgument(this.target, value));
	}

	@Override
	public final void onEvent(ClassId2 enumClassId, Name enumEntryName) {
		this.entries.add(new ClassConstant(enumClassId, enumEntryName));
	}

	@Override
	public final void onAction(KotlinArrayTypeKey elementType) {
		this.entries.add(new ClassValueConstant(elementType));
	}
}
