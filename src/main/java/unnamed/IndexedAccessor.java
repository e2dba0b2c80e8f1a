package unnamed;

public final class IndexedAccessor extends BaseAccessor {
    public final int kind;
    public final AnimatorSet2 source;

    public IndexedAccessor(AnimatorSet2 set, int i) {
        super(set.q);
        this.kind = i;
        // Both branches store the same set; only kind changes behaviour.
        switch (i) {
            case 1:
                this.source = set;
                return;
            default:
                this.source = set;
                return;
        }
    }

    @Override // unnamed.BaseAccessor
    public final Object getItem(int i) {
        int kind = this.kind;
        AnimatorSet2 source = this.source;
        // Kind 0 reads with f and any other kind with j.
        switch (kind) {
            case 0:
                return source.f(i);
            default:
                return source.j(i);
        }
    }

    @Override // unnamed.BaseAccessor
    public final void removeItem(int i) {
        int kind = this.kind;
        AnimatorSet2 source = this.source;
        // Removal calls h whatever the kind.
        switch (kind) {
            case 0:
                source.h(i);
                return;
            default:
                source.h(i);
                return;
        }
    }
}
