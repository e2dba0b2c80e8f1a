package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Where a function is found on the JVM: by the JVM signature of a Kotlin constructor or function,
 * or as the Java method, constructor or group of methods itself.
 */
public abstract class FunctionSignature {
    public static final class KotlinConstructor extends FunctionSignature {
        public final MemberSignature.MethodSignature signature;

        public KotlinConstructor(MemberSignature.MethodSignature signature) {
            signature.getClass();
            this.signature = signature;
        }
    }

    public static final class KotlinFunction extends FunctionSignature {
        public final MemberSignature.MethodSignature signature;

        public KotlinFunction(MemberSignature.MethodSignature signature) {
            signature.getClass();
            this.signature = signature;
        }
    }

    public static final class JavaMethod extends FunctionSignature {
        public final Method member;

        public JavaMethod(Method member) {
            member.getClass();
            this.member = member;
        }
    }

    public static final class JavaConstructor extends FunctionSignature {
        public final Constructor<?> member;

        public JavaConstructor(Constructor<?> member) {
            member.getClass();
            this.member = member;
        }
    }

    /**
     * The methods of a Java annotation class, called by parameter name.
     */
    public static final class JavaMethods extends FunctionSignature {
        public final List<Method> methods;

        public JavaMethods(List<Method> methods) {
            methods.getClass();
            this.methods = methods;
        }
    }
}
