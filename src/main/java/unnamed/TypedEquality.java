/*
 * Equal only to other TypedEquality instances that BaseState.equals also accepts.
 */
package unnamed;

public final class TypedEquality extends BaseState {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypedEquality) && super.equals(obj);
    }
}
