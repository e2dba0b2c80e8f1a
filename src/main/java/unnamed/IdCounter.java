/*
 * Holds a zero start constant; loading the class builds an AtomicInteger seeded with 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class IdCounter
{
    public static final int START_VALUE = 0;

    static {
        new AtomicInteger(1);
    }
}
