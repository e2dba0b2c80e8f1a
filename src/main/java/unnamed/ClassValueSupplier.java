package unnamed;

public final class ClassValueSupplier extends LambdaBase implements ValueSupplier {
    public final FacadeHolder holder;

    public ClassValueSupplier(FacadeHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object getValue() {
        return pu5.c.a(this.holder.javaClass);
    }
}
