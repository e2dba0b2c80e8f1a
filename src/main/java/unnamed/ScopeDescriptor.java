package unnamed;

// The declaration that a ScopeChain link expands (a type alias of the reflection copy); plain: ScopeChain only compares it and hands it on, and nothing in the checkout creates one.
public interface ScopeDescriptor {
}
