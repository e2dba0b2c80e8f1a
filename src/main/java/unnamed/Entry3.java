package unnamed;

import java.lang.reflect.Member;

/**
 * A member of a Java class as the reflected class data holds it: its name and the reflection
 * member behind it.
 */
public interface Entry3 {
    Name getName();

    Member getMember();
}
