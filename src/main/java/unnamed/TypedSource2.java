/*
 * Exposes four getters: a properties map, ClassDescriptor2 metadata, an Origin and a KotlinType.
 */
package unnamed;

import java.util.Map;

public interface TypedSource2 {
    Map getProperties();

    ClassDescriptor2 getMetadata();

    Origin getSource();

    KotlinType getType();
}
