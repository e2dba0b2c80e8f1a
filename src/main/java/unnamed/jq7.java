package unnamed;

// A parameter of an RxJavaPlugins3 callable (MultiCaseLambda kind 1, which nothing creates); plain: only the call its caller makes is declared.
public interface jq7 {
    /** The parameter's type. */
    KotlinType getType();
}
