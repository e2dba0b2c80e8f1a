/*
 * Member check passed only by functions whose value-parameter list is empty; the shared instance
 * is built with the description "must have no value parameters".
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoValueParameters extends MemberCheck {
    public static final NoValueParameters noValueParameters = new NoValueParameters("must have no value parameters", null);

    @Override // unnamed.MemberCheck
    public boolean isApplicable(FunctionMember member) {
        return member.getValueParameters().isEmpty();
    }

    public NoValueParameters(String str, DefaultConstructorMarker marker) {
        super(str, marker);
    }
}
