/*
 * Supplies, through h(), a one-element list holding a function descriptor named "clone" for the
 * class held in field b. The descriptor gets that class's u0() as receiver, open modality and the
 * visibility in dd1.c. The name is created once, when the class loads, and shared by every
 * instance.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CloneFunctionDescriptor extends ic2 {
    public static final fw4 cloneName;
    public static final Companion COMPANION = new Companion(null);
    static {
        fw4 nameF = fw4.f("clone");
        cloneName = nameF;
    }

    public CloneFunctionDescriptor(xw6 storageManager, nn0 containingClass) {
        super(storageManager, containingClass);
    }

    @Override
    public final List h() {
        nn0 session = this.b;
        re6 cloneFunction = re6.E0(session, cloneName, hf0.DECLARATION, fl6.a);
        es5 receiverParameter = session.u0();
        hf6 returnType = bd1.e(session).e();
        jr4 modality = jr4.OPEN;
        cd1 PROTECTED = dd1.c;
        to1 emptyList = to1.f;
        // The first argument is null, and to.f is passed for all three list arguments.
        cloneFunction.G0(null, receiverParameter, emptyList, emptyList, emptyList, returnType, modality, PROTECTED);
        return zp0.c(cloneFunction);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
