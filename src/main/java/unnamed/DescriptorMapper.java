/*
 * Maps a Name to a resolved member through its owner collector: kind 0 looks the name up as a
 * descriptor and any other kind as a classifier, both with the same flag value 16, and the lookup
 * result is passed to resolveName.
 */
package unnamed;

public final class DescriptorMapper implements Function1 {
    public final int kind;
    public final MemberScopeCollector owner;

    public DescriptorMapper(MemberScopeCollector memberScopeCollector, int i) {
        this.kind = i;
        this.owner = memberScopeCollector;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        MemberScopeCollector memberScopeCollector = this.owner;
        switch (i) {
            case 0:
                Name name = (Name) obj;
                if (name == null) {
                    // A null name is reported with code 8 here and 4 in the other branch; the
                    // throw null after it makes sure the branch cannot continue even if the helper
                    // returned.
                    MemberScopeCollector.throwNullArgument(8);
                    throw null;
                }
                return memberScopeCollector.resolveName(name, memberScopeCollector.getResolver().lookupDescriptor(name, 16));
            default:
                Name name2 = (Name) obj;
                if (name2 == null) {
                    MemberScopeCollector.throwNullArgument(4);
                    throw null;
                }
                return memberScopeCollector.resolveName(name2, memberScopeCollector.getResolver().lookupClassifier(name2, 16));
        }
    }
}
