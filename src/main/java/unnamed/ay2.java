package unnamed;

/**
 * The two eras of the ISO calendar: before the common era and the common era.
 */
public enum ay2 implements v77 {
    BCE,
    CE;

    @Override
    public final long c(w77 w) {
        // ERA yields the ordinal: BCE is 0 and CE is 1. Other nm0 fields throw lm7, and foreign
        // fields resolve themselves through w.e.
        if (w == nm0.ERA) {
            return ordinal();
        }
        if (w instanceof nm0) {
            throw new lm7(u50.m("Unsupported field: ", w));
        }
        return w.e(this);
    }

    @Override
    public final int d(w77 w) {
        if (w == nm0.ERA) {
            return ordinal();
        }
        return g(w).a(c(w), w);
    }

    @Override
    public final boolean e(w77 w) {
        if (w instanceof nm0) {
            return w == nm0.ERA;
        }
        return w != null && w.b(this);
    }

    @Override
    public final dq7 g(w77 w) {
        if (w == nm0.ERA) {
            return w.range();
        }
        if (w instanceof nm0) {
            throw new lm7(u50.m("Unsupported field: ", w));
        }
        return w.c(this);
    }

    @Override
    public final Object j(x77 x) {
        // s61.e returns sm0.ERAS, and the six listed queries give null. Any other query is
        // delegated to itself.
        if (x == s61.e) {
            return sm0.ERAS;
        }
        if (x == s61.d || x == s61.f || x == s61.c || x == s61.g || x == s61.h || x == s61.i) {
            return null;
        }
        return x.d(this);
    }
}
