/*
 * Holds a list of JsonModel subclasses given at construction.
 */
package unnamed;

import java.util.List;

public class ClassList
{
    public final List classes;

    public ClassList(List<Class<? extends JsonModel>> classes)
    {
        super();
        this.classes = classes;
    }
}
