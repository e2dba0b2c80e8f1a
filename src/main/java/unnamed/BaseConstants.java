/*
 * Abstract RequestBody2 subtype that adds only a zero-valued DEFAULT_FLAG constant.
 */
package unnamed;

public abstract class BaseConstants extends RequestBody2 {
    public static final int DEFAULT_FLAG = 0;
}
