/*
 * Result whose label and skip flag do not depend on the variant. Every branch returns the same
 * value, and isSkipped is always false.
 */
package unnamed;

public final class EmptyResult extends AddTypeToReactStringPromise {
    public final int variant;

    public EmptyResult(int i) {
        this.variant = i;
    }

    @Override
    public final String getLabel() {
        switch (this.variant) {
            case 0: return "";
            case 1: return "";
            default: return "";
        }
    }

    @Override
    public final boolean isSkipped() {
        switch (this.variant) {
            case 0: return false;
            case 1: return false;
            default: return false;
        }
    }
}
