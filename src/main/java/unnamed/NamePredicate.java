package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * A test on a package name against the given name, chosen by kind. Kind 1 (CollectionFilter's
 * sub-package listing): true when the name is a direct sub-package of it, that is not the root
 * and its parent is the given name. No other kind is created; any other kind gives false.
 */
public final class NamePredicate extends Lambda implements Function1 {
    public final ClassDescriptor2 name;
    public final int kind;

    public NamePredicate(ClassDescriptor2 name, int kind) {
        super(1);
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 1) {
            ClassDescriptor2 candidate = (ClassDescriptor2) obj;
            return Boolean.valueOf(!candidate.isRoot() && candidate.getParent().equals(this.name));
        }
        return Boolean.FALSE;
    }
}
