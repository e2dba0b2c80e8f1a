/*
 * Filter that rewrites the tree as well as matching. For an element that is not already a
 * NoOpRenderer, each direct text child is replaced in place by a new NoOpRenderer built from the
 * element's tag name, base URI and attributes, and the text node is moved inside it. It then
 * reports no match; a NoOpRenderer root always matches.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WrapFilter extends Filter {
    @Override // java.lang.Object
    public final String toString() {
        return ":matchText";
    }

    @Override // unnamed.Filter
    public final boolean matches(ElementNode node, ElementNode root) {
        if (root instanceof NoOpRenderer) {
            return true;
        }
        // Text children are gathered into their own list first, so replacing entries of childNodes
        // does not disturb the scan.
        ArrayList arrayList = new ArrayList();
        for (HtmlElement htmlElement : (List<HtmlElement>) root.childNodes) {
            if (htmlElement instanceof TextNode) {
                arrayList.add((TextNode) htmlElement);
            }
        }
        Iterator it2 = Collections.unmodifiableList(arrayList).iterator();
        while (it2.hasNext()) {
            HtmlElement htmlElement2 = (TextNode) it2.next();
            NoOpRenderer wrapper = new NoOpRenderer(StyleFactory.create(root.tag.name, TextNormalizer.INSTANCE), root.baseUri, root.attributes);
            CommonUtils2.requireNotNullValue(htmlElement2.parent);
            HtmlElement parent = htmlElement2.parent;
            boolean z10 = false;
            if (htmlElement2.parent == parent) {
                z10 = true;
            }
            CommonUtils2.requireTrue(z10);
            HtmlElement oldParent = wrapper.parent;
            if (oldParent != null) {
                oldParent.removeChild(wrapper);
            }
            int i10 = htmlElement2.index;
            // The wrapper takes the text node's old index; the text node is then detached and
            // handed to setWrapped.
            parent.getChildNodes().set(i10, wrapper);
            wrapper.parent = parent;
            wrapper.index = i10;
            htmlElement2.parent = null;
            wrapper.setWrapped(htmlElement2);
        }
        return false;
    }
}
