package unnamed;

/**
 * A run that places a helper widget from the widgets it references (a barrier): the slack walks of
 * SlackCalculator stop at it, as its position follows those widgets rather than its own anchors.
 */
public interface SentinelTask {
}
