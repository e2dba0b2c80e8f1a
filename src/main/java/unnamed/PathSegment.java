package unnamed;

/**
 * One step of a route path, as a PathNode holds it. Nodes compare segments with equals, so that a
 * segment appears once among a node's children, and print them with toString to build the path
 * text, e.g. "/a/b".
 */
public abstract class PathSegment {
}
