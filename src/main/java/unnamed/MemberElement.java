package unnamed;

/**
 * A reflected Java element that is a class member (NonStaticMemberFilter's input); its members are read
 * through Entry3, so it has none of its own.
 */
public interface MemberElement {
}
