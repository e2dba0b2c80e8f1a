/*
 * Holds an AnimationController built from a TextStyle2 and AnimationParams at construction.
 */
package unnamed;

public class ModelHolder3 {

    public final AnimationController delegate;

    public ModelHolder3(TextStyle2 design, AnimationParams data) {
        this.delegate = new AnimationController(design, data);
    }
}
