package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A check on a function member, with the description that says what it requires.
 */
public abstract class MemberCheck {
    public final String description;

    public MemberCheck(String description, DefaultConstructorMarker marker) {
        this.description = description;
    }

    public abstract boolean isApplicable(FunctionMember member);
}
