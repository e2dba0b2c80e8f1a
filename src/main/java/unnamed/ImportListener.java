package unnamed;

/**
 * What runs once a file import has finished (UiUpdateTask2 kind 23). WeightFragment hands in its
 * chart refresh (WeightPageRunner action 3).
 */
public interface ImportListener extends Runnable {
}
