/*
 * Immutable key for a class lookup: a ClassId2, optional already-found class file bytes, and an
 * optional ClassSource for the enclosing class. equals, hashCode and toString all cover the same
 * three fields, and a null optional field is treated as an ordinary value rather than an error.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClassRequest {
    public final ClassId2 classId;
    public final byte[] classFileContent;
    public final ClassSource outerClass;

    public ClassRequest(ClassId2 classId, byte[] previouslyFoundClassFileContent, ClassSource outerClass) {
        super();
        this.classId = classId;
        this.classFileContent = previouslyFoundClassFileContent;
        this.outerClass = outerClass;
    }

    /**
     * @param classId                         class to look up
     * @param previouslyFoundClassFileContent already found content, possibly null
     * @param outerClass                      possibly null
     * @param mask                            bit 2 leaves previouslyFoundClassFileContent null, bit 4 leaves outerClass null
     * @param marker                          unused
     */
    public ClassRequest(ClassId2 classId, byte[] previouslyFoundClassFileContent, ClassSource outerClass, int mask, DefaultConstructorMarker marker) {
        // Mask 6 clears both optional arguments and keeps only classId; mask 0 passes both through
        // unchanged; mask 2 alone drops the bytes but keeps outerClass.
        this(classId, (mask & 2) != 0 ? null : previouslyFoundClassFileContent,
                (mask & 4) != 0 ? null : outerClass);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as a bracketed list, or the text null when no content
        // was found.
        return "Request(classId=" + this.classId + ", previouslyFoundClassFileContent=" + Arrays.toString(this.classFileContent) + ", outerClass=" + this.outerClass + ")";
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination where null optional fields add 0; e.g. classId hash 1
        // with both optional fields null gives (1*31 + 0)*31 + 0 = 961. classId must be non-null
        // here.
        int classIdHash = this.classId.hashCode();
        int result = classIdHash * 31;
        byte[] content = this.classFileContent;
        int outerHash = 0;
        result = (result + (content == null ? 0 : Arrays.hashCode(content))) * 31;
        ClassSource outer = this.outerClass;
        if (outer != null) {
            outerHash = outer.hashCode();
        }

        return result + outerHash;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise each field is compared with a
        // null-safe check, in declaration order.
        if (this != other) {
            if (!(other instanceof ClassRequest)) {
                return false;
            }

            ClassRequest request = (ClassRequest) other;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.classId, request.classId)) {
                return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.classFileContent, request.classFileContent)) {
                return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.outerClass, request.outerClass)) {
                return false;
            }
        }

        return true;
    }
}
