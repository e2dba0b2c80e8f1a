package unnamed;

import java.util.Iterator;

/**
 * The selectors that flatten a sequence of sequences (StreamFactory.wrapStream): kind 7 gives the
 * iterator of a group, kind 8 takes each value of the source as the group itself.
 */
public final class SelectorFunction implements Function1 {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 7:
                return ((IterableProvider) argument).iterator();
            case 8:
                return argument;
            default:
                return null;
        }
    }
}
