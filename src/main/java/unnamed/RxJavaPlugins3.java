package unnamed;

import java.util.List;

// A callable whose parameters MultiCaseLambda kind 1 reads (a kind that nothing creates in the checkout); plain: only the call its caller makes is declared.
public interface RxJavaPlugins3 {
    /** The callable's parameters, by position. */
    List getParameters();
}
