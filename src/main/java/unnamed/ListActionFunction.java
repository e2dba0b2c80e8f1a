/*
 * One-argument function that treats its argument as a Config and applies a stored item list to it
 * through a target member.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ListActionFunction extends Lambda implements Function1 {
    public final int kind;
    public final CallableMember2 target;
    public final List items;

    /**
     * Marks this instance as kind 1; both constructors keep the same target and item list.
     */
    public ListActionFunction(KeyedDataSource source, ChainedSelector selector, CallableMember2 target2, List items2, boolean flag) {
        super(1);
        this.kind = 1;
        this.target = target2;
        this.items = items2;
    }

    public ListActionFunction(CallableMember2 target2, List items2, ChainedSelector selector, boolean flag) {
        super(1);
        this.kind = 0;
        this.target = target2;
        this.items = items2;
    }

    @Override
    public final Object invoke(Object arg) {
        // Both kinds take the same path: cast the argument to Config, call
        // ConfigActions.applyItems with target and items, and return null.
        switch (kind) {
            case 1: {
                Config config = (Config) arg;
                ConfigActions.applyItems(target, config, items);
                return null;
            }
            default: {
                Config config = (Config) arg;
                ConfigActions.applyItems(target, config, items);
                return null;
            }
        }
    }
}
