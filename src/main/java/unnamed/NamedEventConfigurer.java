/*
 * Acts as a one-argument configuration callback. It adds one parameter to the params builder it
 * receives, named by the string given at construction and using two default column configurations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NamedEventConfigurer
    extends Lambda
    implements Function1
{

    public final String name;

    public NamedEventConfigurer( String s ){
        super( 1 );
        this.name = s;
    }

    @Override
    public final Object invoke( Object obj )
    {
        ClassBuilder.MethodBuilder.ParamsBuilder paramsBuilder = ( ClassBuilder.MethodBuilder.ParamsBuilder ) obj;
        String str = name;
        ConfigHolder[] configs = { ColumnTypes.DEFAULT, ColumnTypes.DEFAULT };
        paramsBuilder.addParam( str, configs );
        // Unit stands for no result, as in any Kotlin function that returns nothing.
        return Unit.INSTANCE;
    }
}
