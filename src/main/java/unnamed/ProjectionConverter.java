package unnamed;

public final class ProjectionConverter extends vh7 {
    @Override
    public final cj7 g(sh7 key) {
        // A null key or one that is not pi0 yields null.
        if (!(key == null ? false : key instanceof pi0)) {
            key = null;
        }
        pi0 captured = (pi0) key;
        if (captured == null) {
            return null;
        }
        // When b() holds, the type is rewrapped with OUT_VARIANCE.
        if (captured.getProjection().b()) {
            return new ej7(Variance.OUT_VARIANCE, captured.getProjection().getType());
        }
        return captured.getProjection();
    }
}
