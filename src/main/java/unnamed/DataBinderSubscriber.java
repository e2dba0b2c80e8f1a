package unnamed;

import java.util.ArrayList;

/**
 * Collects argument values into entries and passes them to the callback all at once on release.
 */
public final class DataBinderSubscriber implements SessionCallbacks {
	public final yz.a callback;
	public final fw4 target;
	public final ArrayList entries;
	public final yz source;

	public DataBinderSubscriber(yz source, fw4 target, yz.a callback) {
		this.source = source;
		this.target = target;
		this.callback = callback;
		this.entries = new ArrayList<>();
	}

	@Override
	public final void release() {
		// The callback gets the values in the order they arrived.
		this.callback.g(this.target, this.entries);
	}

	@Override
	public final ResponseHandler createSession(ClassId2 annotationClassId) {
		// A nested annotation fills its own list, separate from entries.
		ArrayList localList = new ArrayList();
		return new NestedAnnotationHandler(this.source.r(
				annotationClassId, Origin.NONE, localList), this, localList);
	}

	@Override
	public final void onData(Object value) {
		this.entries.add(this.source.x(this.target, value));
	}

	@Override
	public final void onEvent(ClassId2 enumClassId, fw4 enumEntryName) {
		this.entries.add(new ClassConstant(enumClassId, enumEntryName));
	}

	@Override
	public final void onAction(KotlinArrayTypeKey elementType) {
		this.entries.add(new TypeKeyValue(elementType));
	}
}
