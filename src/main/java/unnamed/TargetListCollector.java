/*
 * Visitor that collects visited source elements into a caller-supplied list after clearing each
 * one's owner. It also records linked annotation elements on class sources.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TargetListCollector extends SourceElementVisitor {
    public final ArrayList targets;

    public TargetListCollector(ArrayList targets) {
        this.targets = targets;
    }

    @Override
    public final void visit(SourceElement source) {
        SourceElements.setOwner(source, null);
        this.targets.add(source);
    }

    @Override
    public final void link(SourceElement annotations, SourceElement source) {
        if (source instanceof ClassSource) {
            ClassSource classSource = (ClassSource) source;

            Map attributes = classSource.attributes;
            // The attribute map is created lazily, an existing entry under LINKED_ELEMENT is
            // replaced, and non-class sources are ignored.
            if (attributes == null) {
                attributes = new LinkedHashMap();
                classSource.attributes = attributes;
            }

            attributes.put(SourceKeys.LINKED_ELEMENT, annotations);
        }
    }
}
