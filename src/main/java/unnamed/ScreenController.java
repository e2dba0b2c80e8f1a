package unnamed;

/**
 * The receiver of the orientation states that ControllerHolder2 works out, kept in its controller
 * field.
 */
public interface ScreenController {
}
