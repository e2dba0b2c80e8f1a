/*
 * Holds one ActionFactory, which starts as ActionFactories.DEFAULT, and bases cloning, equality
 * and hashing on that field alone.
 */
package unnamed;

public abstract class BaseState implements Cloneable {
    public ActionFactory state = ActionFactories.DEFAULT;

    @Override
    public final BaseState clone() {
        try {
            // Object.clone copies field references, so a clone shares the same ActionFactory
            // object as the original.
            return (BaseState) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is reached only if Object.clone
            // refuses anyway; null is returned only if throwWrapped returns.
            Preconditions2.throwWrapped(e);
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BaseState)) {
            return false;
        }
        // Fields added by a subclass take no part, so instances of two different subclasses with
        // equal state compare equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.state, ((BaseState) obj).state);
    }

    @Override
    public int hashCode() {
        ActionFactory actionFactory = this.state;
        if (actionFactory != null) {
            return actionFactory.hashCode();
        }
        return 0;
    }
}
