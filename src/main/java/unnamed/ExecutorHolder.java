/*
 * Pairs a ModuleKey with an Executor so holders can sit in hashed collections and be matched by
 * key alone.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder
{
    public final ModuleKey key;
    public final Executor value;

    public ExecutorHolder(ModuleKey key, Executor value)
    {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object object)
    {
        boolean flag = false;
        if (object instanceof ExecutorHolder)
        {
            object = (ExecutorHolder)object;
            // Keys are compared by reference and the executor is ignored, so holders sharing one
            // key object are equal.
            if (key == ((ExecutorHolder) (object)).key)
            {
                flag = true;
            }
        }
        return flag;
    }

    public final int hashCode()
    {
        // This agrees with equals, because equal holders share the same key object.
        return key.hashCode();
    }
}
