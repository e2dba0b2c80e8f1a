package unnamed;

public abstract class BaseBinder implements Descriptor
{

    public BaseBinder(BinderSource source)
    {
    }
}
