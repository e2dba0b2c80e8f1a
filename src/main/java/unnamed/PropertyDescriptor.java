package unnamed;

/**
 * A declared variable of the reflection copy (a property or a value parameter): the type it is
 * declared with, and for a property whether it is mutable and its getter and setter.
 */
public abstract class PropertyDescriptor {
    public Object getter;
    public Object setter;
    public boolean mutable;

    public abstract KotlinType getType();
}
