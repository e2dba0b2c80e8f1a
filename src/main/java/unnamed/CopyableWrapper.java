package unnamed;

public final class CopyableWrapper extends WrapperBase2 {
    public CopyableWrapper(hf6 annotatedType) {
        super(annotatedType);
        annotatedType.getClass();
    }

    @Override
    public final boolean isTerminal() {
        return false;
    }

    @Override
    public final CopyableBase createCopy(hf6 annotatedType) {
        return new CopyableWrapper(annotatedType);
    }
}
