package unnamed;

import java.util.Collection;
import java.util.function.Supplier;

/**
 * A callable whose thrown types come in two parts (DescriptorIterableMapper): the ones it collects
 * itself and the extra ones read on demand with its info. Nothing in the checkout creates one, so
 * it holds what it is given.
 */
public abstract class ExtendedMember implements CallableMember2 {
    public final Supplier<Info> info;

    public ExtendedMember(Supplier<Info> info) {
        this.info = info;
    }

    /** The types the callable collects itself; with includeExtra false, without the extra ones. */
    public abstract Collection collectItems(boolean includeExtra);

    /** What is read on demand about the callable: the extra thrown types. */
    public static final class Info {
        public final Collection extra;

        public Info(Collection extra) {
            this.extra = extra;
        }
    }
}
