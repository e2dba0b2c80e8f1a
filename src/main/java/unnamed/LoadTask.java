/*
 * Each getValue2 call builds a new sequence through SequenceFactory. It uses the owner's member,
 * an empty selector, an empty list and false, with a LazyValue over this task as the generator.
 */
package unnamed;

import java.util.Collections;

public final class LoadTask implements ValueSupplier {
    public final SourceHolder owner;
    public final Name session;

    public LoadTask(SourceHolder owner, Name session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public final Object getValue2() {
        ChainedSelector selector = ChainedSelector.EMPTY;
        CallableMember member = owner.getMember();
        SequenceWrapper generator = new SequenceWrapper(new LazyValue(this, 0));
        return SequenceFactory.build(generator, selector, member, Collections.EMPTY_LIST, false);
    }
}
