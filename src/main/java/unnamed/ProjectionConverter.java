package unnamed;

public final class ProjectionConverter extends TypeMapper2 {
    @Override
    public final Configurable createType(CallableMember2 key) {
        // A null key or one that is not a captured type constructor yields null.
        if (!(key == null ? false : key instanceof ProjectionProvider)) {
            key = null;
        }
        ProjectionProvider captured = (ProjectionProvider) key;
        if (captured == null) {
            return null;
        }
        // A star projection is rewrapped with OUT_VARIANCE.
        if (captured.getProjection().isEnabled()) {
            return new ej7(Variance.OUT_VARIANCE, captured.getProjection().getType());
        }
        return captured.getProjection();
    }
}
