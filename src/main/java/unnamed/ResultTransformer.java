/*
 * Contract for turning a ValueHolder5 result into another, given the FileContext.
 */
package unnamed;

public interface ResultTransformer {
	public ValueHolder5 transform(ValueHolder5 result, FileContext fileContext);
}
