package unnamed;

// The platform scan callback of one started scan in the scanner library's copy, holding that scan (b); nothing creates ContextRunnable kind 1, so it only holds it.
public final class c30 {
    public final a30 b;

    public c30(a30 scan) {
        this.b = scan;
    }
}
