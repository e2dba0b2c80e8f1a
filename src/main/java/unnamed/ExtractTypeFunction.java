package unnamed;

public final class ExtractTypeFunction
        extends LambdaBase
        implements Function1
{

    public static final ExtractTypeFunction INSTANCE = new ExtractTypeFunction( 1 );

    @Override
    public final Object invoke( Object obj )
    {
        // The argument must be a TypeWithArguments. A null receiver throws NullPointerException at
        // getType.
        CallableMember item = ( TypeWithArguments ) obj;
        ReceiverParameter receiver = item.getExtensionReceiverParameter();
        ResolvedType type = ( ( AbstractReceiverParameter ) receiver ).getType();
        return type;
    }

    public ExtractTypeFunction( int i )
    {
        super( i );
    }
}
