package unnamed;

// A link of one of an Owner's lists (AtomicHelper and NodeFieldUpdater swap its listeners' head through it, AtomicUpdaterHelper its waiters'); nothing in the checkout builds these lists, so it holds nothing.
public final class Node {
}
