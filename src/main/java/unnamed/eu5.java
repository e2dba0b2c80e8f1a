package unnamed;

import java.lang.reflect.Member;

/**
 * A member of a Java class read through reflection: its name is the reflection member's name.
 */
public abstract class eu5 implements Entry3 {
    @Override
    public abstract Member getMember();

    @Override
    public Name getName() {
        return Name.identifier(getMember().getName());
    }
}
