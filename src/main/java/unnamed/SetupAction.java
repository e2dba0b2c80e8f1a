/*
 * One-argument callback that sets a return entry on a ParamsBuilder. It uses the stored name and a
 * two-element array whose slots both hold ColumnTypes.DEFAULT_TYPE, and it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SetupAction extends Lambda implements Function1
{

    public final String name;

    public SetupAction(String name)
    {
        super(1);
        this.name = name;
    }

    @Override
    public final Object invoke(Object o)
    {
        ClassBuilder.MethodBuilder.ParamsBuilder builder = (ClassBuilder.MethodBuilder.ParamsBuilder) o;
        builder.getClass();
        ConfigHolder[] theConfig = new ConfigHolder[2];
        theConfig[1] = theConfig[0] = ColumnTypes.DEFAULT_TYPE;
        builder.setReturn(name, theConfig);
        return Unit.INSTANCE;
    }
}
