// Base of classifier types (TypeParameterRef); its callers show no member of its own.
package unnamed;

public interface TypeClassifier {
}
