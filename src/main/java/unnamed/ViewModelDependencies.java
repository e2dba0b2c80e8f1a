/*
 * Holds one WorkRegistry and fifteen ValueDelegate values in final fields, all passed in through
 * one constructor.
 */
package unnamed;

public class ViewModelDependencies {
    public final WorkRegistry a;
    public final ValueDelegate b;
    public final ValueDelegate c;
    public final ValueDelegate d;
    public final ValueDelegate e;
    public final ValueDelegate f;
    public final ValueDelegate g;
    public final ValueDelegate h;
    public final ValueDelegate i;
    public final ValueDelegate j;
    public final ValueDelegate k;
    public final ValueDelegate l;
    public final ValueDelegate m;
    public final ValueDelegate n;
    public final ValueDelegate o;
    public final ValueDelegate p;

    public ViewModelDependencies(WorkRegistry a, ValueDelegate valueDelegate, ValueDelegate b, ValueDelegate c, ValueDelegate d, ValueDelegate e, ValueDelegate f, ValueDelegate g, ValueDelegate h, ValueDelegate i, ValueDelegate j, ValueDelegate k, ValueDelegate l, ValueDelegate m, ValueDelegate n, ValueDelegate o, ValueDelegate p) {
        // getClass throws NullPointerException on a null argument, so these calls reject null for
        // every parameter except e, i, j and k, which may be null.
        a.getClass();
        // The second parameter is checked but stored nowhere; parameters b to p go to the fields
        // of the same name.
        valueDelegate.getClass();
        b.getClass();
        c.getClass();
        d.getClass();
        f.getClass();
        g.getClass();
        h.getClass();
        l.getClass();
        m.getClass();
        n.getClass();
        o.getClass();
        p.getClass();
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
