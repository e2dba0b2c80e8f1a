/*
 * Matches an element that comes first among its parent's element children, except when the parent
 * is the document itself.
 */
package unnamed;

public final class FirstChildSelector extends Filter {
	@Override
	public final boolean matches(ElementNode root, ElementNode element) {
		ElementNode parentNode = (ElementNode)element.parent;
		return parentNode != null && !(parentNode instanceof HtmlDocument) && element.elementSiblingIndex() == 0;
	}

	@Override
	public final String toString() {
		return ":first-child";
	}
}
