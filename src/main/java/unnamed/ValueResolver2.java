/*
 * Extends RecordQuery with two lookups, one for a type and one for a member. Each takes a
 * container, a registry and a KotlinType and returns an untyped result.
 */
package unnamed;

public interface ValueResolver2 extends RecordQuery {

    Object resolveType(AnnotationContainer classDescriptor,
                                          ArchiveRegistry memberDescriptor, KotlinType type);

    Object resolveMember(AnnotationContainer classDescriptor,
                                          ArchiveRegistry memberDescriptor, KotlinType type);
}
