package unnamed;

public interface ValueResolver2 extends RecordQuery {

    /**
     * Both methods take the same class, member and type arguments.
     */
    Object resolveType(ClassInfo classDescriptor,
                                          MemberInfo memberDescriptor, KotlinType type);

    Object resolveMember(ClassInfo classDescriptor,
                                          MemberInfo memberDescriptor, KotlinType type);
}
