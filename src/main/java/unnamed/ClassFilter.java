/*
 * A Kotlin Function1 lambda that tests a NamedMember and returns true only when MemberChecks
 * accepts it, its name is in SignatureTables.specialNames, MemberSearch finds an overridden member
 * that matches OverridePredicate, and that member has a non-null signature. Any failed step yields
 * false at once, and nothing is stored between calls.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ClassFilter extends Lambda implements Function1
{
    /**
     * Shared instance; the arity of 1 passed to Lambda matches the single argument that invoke
     * takes.
     */
    public static final ClassFilter INSTANCE = new ClassFilter(1);

    @Override
    public final Object invoke(Object obj)
    {
        // The cast throws ClassCastException for any argument that is not a NamedMember.
        NamedMember member = (NamedMember) obj;
        boolean result;
        if (MemberChecks.isEligible(member))
        {
            MemberFunction memberFunction = MemberFunction.INSTANCE;
            if (SignatureTables.specialNames.contains(member.getName()))
            {
                // A null here means that no overridden member satisfied OverridePredicate, which
                // ends in false.
                NamedMember overridden = MemberSearch.findFirstOverridden(member, OverridePredicate.INSTANCE);
                if (overridden != null)
                {
                    String signature = MemberSignatures.signatureOf(overridden);
                    if (signature != null)
                    {
                        // Signatures outside the special set are looked up; the result is accepted either way.
                        if (!SignatureTables.specialSignatures.contains(signature))
                        {
                            SignatureTables.ValueKind value = (SignatureTables.ValueKind) MapLookup.getValue(SignatureTables.signatureValues, signature);
                            SignatureTables.ValueKind nullValue = SignatureTables.ValueKind.NULL;
                        }
                        result = true;
                    }
                    else
                    {
                        result = false;
                    }
                }
                else
                {
                    result = false;
                }
            }
            else
            {
                result = false;
            }
        }
        else
        {
            result = false;
        }
        // Returned as a boxed Boolean, because Function1 returns Object.
        return result;
    }

    /**
     * The argument passes unchanged to Lambda.
     */
    public ClassFilter(int i)
    {
        super(i);
    }
}
