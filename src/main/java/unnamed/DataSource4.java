/*
 * Combines KPropertyRef and FoldOperation and adds a getter for a PropertyGetter state.
 */
package unnamed;

public interface DataSource4 extends KPropertyRef, FoldOperation {
    PropertyGetter getState();
}
