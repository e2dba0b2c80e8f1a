package unnamed;

public abstract class NamedObjectBase {
    /**
     * Subclasses cannot override this. It prints the simple class name, '@', then
     * BlockTableS.hexAddress of this object.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('@');
        sb.append(BlockTableS.hexAddress(this));
        return sb.toString();
    }

    public abstract Object transform(Object obj);
}
