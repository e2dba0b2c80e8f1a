/*
 * Stores a context as a left-leaning chain in which each node holds one element and the rest of
 * the context on its left, ending in a single element. Lookups start at this node's element and
 * walk left. Fold visits the leftmost element first. minusKey rebuilds only the part of the chain
 * that changes. For serialization, writeReplace flattens the chain into an array inside
 * SerializedContext, and readResolve rebuilds it by adding each element to the empty context in
 * turn. Direct deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CombinedContext implements CoroutineContext, Serializable {
    public final ContextElement2 element;
    public final CoroutineContext left;

    public CombinedContext(CoroutineContext left, ContextElement2 element) {
        this.left = left;
        this.element = element;
    }

    /**
     * Refuses any stream that tries to restore this class directly, so only the SerializedContext
     * form can be read back.
     */
    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        // Fold writes the elements into the array in order, and the index holder counts them; the
        // count must equal size, or the check fails.
        int size = this.size();
        CoroutineContext[] elements = new CoroutineContext[size];
        IntHolder2 index = new IntHolder2();
        this.fold(Unit.INSTANCE, new ArrayAppender(elements, index));
        if (index.value == size) {
            return new SerializedContext(elements);
        }
        StringConstantSupplier.throwIllegalState("Check failed.");
        return null;
    }

    @Override
    public final ContextElement2 get(ContextKey key) {
        // Checks this node's element first and then moves left; at the end of the chain, the
        // remaining context answers the lookup itself.
        CombinedContext current = this;

        while (true) {
            ContextElement2 found = current.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext next = current.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }
            current = (CombinedContext) next;
        }
    }

    public final int size() {
        CombinedContext current = this;
        // Starts at 2 because the first node holds one element and the non-chain end holds
        // another; each further node adds one. For three nodes the loop returns 4.
        int count = 2;

        while (true) {
            CoroutineContext next = current.left;
            if (next instanceof CombinedContext) {
                current = (CombinedContext) next;
            } else {
                current = null;
            }

            if (current == null) {
                return count;
            }

            ++count;
        }
    }

    @Override
    public final boolean equals(Object other) {
        CombinedContext current = this;
        if (this != other) {
            if (other instanceof CombinedContext) {
                CombinedContext otherContext = (CombinedContext) other;
                // The contexts are equal only if the sizes match and every element here, the
                // leftmost included, is found under its key in the other context and equals it;
                // element order plays no part.
                if (otherContext.size() == this.size()) {
                    boolean allFound;

                    while (true) {
                        ContextElement2 element = current.element;
                        if (!AppUtils2.areEqual(otherContext.get(element.getKey()), element)) {
                            allFound = false;
                            break;
                        }

                        CoroutineContext next = current.left;
                        if (!(next instanceof CombinedContext)) {
                            ContextElement2 last = (ContextElement2) next;
                            allFound = AppUtils2.areEqual(otherContext.get(last.getKey()), last);
                            break;
                        }

                        current = (CombinedContext) next;
                    }

                    if (allFound) {
                        return true;
                    }
                    return false;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the element's hash to the left part's hash, so the total is a sum over all elements
        // and does not depend on their order.
        int leftHash = this.left.hashCode();
        return this.element.hashCode() + leftHash;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        ContextElement2 element = this.element;
        ContextElement2 found = element.get(key);
        CoroutineContext left = this.left;
        // If this node's element matches the key, dropping it leaves exactly the left part.
        if (found != null) {
            return left;
        }
        CoroutineContext rest = left.minusKey(key);
        // An unchanged left part means the key was absent, so this node is returned without
        // building a new one.
        if (rest == left) {
            return this;
        }
        // If only the empty context is left, just this node's element remains, and it is returned
        // alone instead of being wrapped.
        if (rest == ContextKey2.INSTANCE) {
            return element;
        }
        return new CombinedContext(rest, element);
    }

    @Override
    public final String toString() {
        // The text that ContextFolder(0) builds from the elements is wrapped in square brackets.
        return TextHelpers.appendStringAndChar(new StringBuilder("["), (String) this.fold("", new ContextFolder(0)), ']');
    }

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        // Folds the left part first and then applies the operation to this element, so elements
        // are visited from the leftmost to this node's.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Adding the empty context changes nothing; otherwise each element of the added context is
        // folded into this one by ContextFolder(1).
        if (context == ContextKey2.INSTANCE) {
            return this;
        }
        return (CoroutineContext) context.fold(this, new ContextFolder(1));
    }

    public static final class SerializedContext implements Serializable {
        private static final long serialVersionUID = 0;
        public final CoroutineContext[] elements;

        static {
            new Companion(null);
        }

        public SerializedContext(CoroutineContext[] elements) {
            this.elements = elements;
        }

        private final Object readResolve() {
            CoroutineContext[] elements = this.elements;
            int length = elements.length;
            // Starts from the empty context and adds the stored elements in array order, which is
            // the fold order that writeReplace used.
            CoroutineContext result = ContextKey2.INSTANCE;

            for (int i = 0; i < length; ++i) {
                result = result.plus(elements[i]);
            }

            return result;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }
}
