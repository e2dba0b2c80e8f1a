/*
 * Immutable value that pairs a result with its cancellation handler. equals compares both fields
 * through ObjectUtils.areEqual, and toString prints both fields.
 */
package unnamed;

public final class CompletedWithCancellation {
    public final Object result;
    public final CancellationHandler onCancellation;

    public CompletedWithCancellation(Object result, CancellationHandler onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) obj;
        if (!ObjectUtils.areEqual(this.result, completedWithCancellation.result)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.onCancellation, completedWithCancellation.onCancellation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // A null result counts as 0. Example: a result hash of 2 and a handler hash of 5 give 2*31
        // + 5 = 67.
        return this.onCancellation.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
    }
}
