package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

/**
 * A field of a Java class (the field kind of the reflected members), named by the field's name.
 */
public final class ReflectedField implements ListenerContract, Entry3 {
    public final Field field;

    public ReflectedField(Field field) {
        field.getClass();
        this.field = field;
    }

    @Override
    public final Name getName() {
        return Name.identifier(this.field.getName());
    }

    @Override
    public final Member getMember() {
        return this.field;
    }
}
