/*
 * Object factory whose create returns a new, empty ArrayList on every call.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListFactory
    implements ObjectFactory
{

    public ArrayListFactory()
    {
    }

    @Override
    public final Object create()
    {
        return new ArrayList();
    }
}
