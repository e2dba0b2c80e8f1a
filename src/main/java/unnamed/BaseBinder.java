/*
 * Abstract Descriptor base whose only constructor accepts and ignores a Kotlin default-constructor
 * marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseBinder implements Descriptor
{

    public BaseBinder(DefaultConstructorMarker marker)
    {
    }
}
