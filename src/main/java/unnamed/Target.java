package unnamed;

/**
 * What a showcase (Tooltip) highlights, as its params hold it; ViewTarget is the view kind.
 */
public interface Target extends TouchTarget {
}
