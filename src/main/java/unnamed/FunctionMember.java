package unnamed;

/**
 * A function among the callable members, as the member checks (MemberCheck) test it.
 */
public interface FunctionMember extends CallableMember {
}
