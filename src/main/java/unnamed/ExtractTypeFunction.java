/*
 * Maps a callable member to the type of its extension receiver parameter, as a stateless
 * one-argument function shared through INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ExtractTypeFunction
        extends Lambda
        implements Function1
{

    public static final ExtractTypeFunction INSTANCE = new ExtractTypeFunction( 1 );

    @Override
    public final Object invoke( Object obj )
    {
        // The argument must be a TypeWithArguments, or the cast throws.
        CallableMember item = ( TypeWithArguments ) obj;
        ValueProvider receiver = item.getExtensionReceiverParameter();
        KotlinType type = ( ( AbstractReceiverParameter ) receiver ).getType();
        return type;
    }

    public ExtractTypeFunction( int i )
    {
        super( i );
    }
}
