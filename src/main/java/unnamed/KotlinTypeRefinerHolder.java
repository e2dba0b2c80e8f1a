/*
 * Holds one static logger instance created with the name KotlinTypeRefiner.
 */
package unnamed;

public abstract class KotlinTypeRefinerHolder {
    public static final wr4 logger = new wr4("KotlinTypeRefiner");
}
