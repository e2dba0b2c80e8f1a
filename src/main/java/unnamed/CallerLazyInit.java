/*
 * Lazily builds the reflective caller for a ReflectedFunction. Its descriptor is mapped to a
 * FunctionSignature, and each signature kind leads either to a NamedArgumentCaller or to a
 * concrete Constructor or Method found in the owner's DeclarationContainer. A found Constructor or
 * Method is then wrapped in the CallerImpl variant that matches its static modifier, static
 * annotation and bound receiver. The result goes through FileNameResolver.wrapCaller. Any
 * Throwable, checked or not, propagates unchanged to whoever asked for the value.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Lambda;

/**
 * Nullary lambda (arity 0 passed to Lambda) whose getValue2 does all the work on each call;
 * nothing is cached here.
 */
public final class CallerLazyInit extends Lambda implements ValueSupplier {
    public final ReflectedFunction owner;

    public CallerLazyInit(ReflectedFunction function) {
        super(0);
        this.owner = function;
    }

    @Override // unnamed.ValueSupplier
    public final Object getValue2() {
        try {
            ClassId2 classId2 = SignatureMapper.defaultId;
            ReflectedFunction function = this.owner;
            Object boundReceiver = function.boundReceiver;
            FunctionDescriptor descriptor = function.getDescriptor();
            DeclarationContainer container = this.owner.container;
            FunctionSignature signature = SignatureMapper.mapSignature(descriptor);
            boolean isKotlinConstructor = signature instanceof FunctionSignature.KotlinConstructor;
            CallMode callMode = CallMode.POSITIONAL_CALL;
            Executable executable;
            if (isKotlinConstructor) {
                // A Kotlin constructor called by parameter names never needs a JVM constructor
                // lookup; the caller only gets the owner class and the parameter names, in
                // parameter order.
                if (this.owner.callsByParameterNames()) {
                    Class<?> ownerClass = container.getOwnerClass();
                    ReflectedFunction parametersOwner = this.owner;
                    Iterable parameters = (Iterable) parametersOwner.getParameters();
                    ArrayList names = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10));
                    Iterator it = parameters.iterator();
                    while (it.hasNext()) {
                        String name = ((KParameterInfo) it.next()).getName();
                        // Forces a NullPointerException on a parameter without a name, so the list
                        // never holds null.
                        name.getClass();
                        names.add(name);
                    }
                    return new NamedArgumentCaller(ownerClass, names, callMode, ScriptLanguage.KOTLIN, null, 16, null);
                }
                String constructorDescriptor = ((FunctionSignature.KotlinConstructor) signature).signature.descriptor;
                Objects.requireNonNull(container);
                constructorDescriptor.getClass();
                // The constructor is located by turning the JVM descriptor string into parameter
                // types and matching them on the owner class.
                executable = DeclarationContainer.findConstructor(container.getOwnerClass(), container.parseParameterTypes(constructorDescriptor));
            } else if (signature instanceof FunctionSignature.KotlinFunction) {
                MemberSignature.MethodSignature methodSignature = ((FunctionSignature.KotlinFunction) signature).signature;
                executable = container.findMethod(methodSignature.name, methodSignature.descriptor);
            } else if (signature instanceof FunctionSignature.JavaMethod) {
                executable = ((FunctionSignature.JavaMethod) signature).member;
            } else if (signature instanceof FunctionSignature.JavaConstructor) {
                executable = ((FunctionSignature.JavaConstructor) signature).member;
            } else {
                // Any signature kind not handled above goes to
                // Preconditions2.throwDefaultException; null is returned only if that call comes
                // back normally.
                if (!(signature instanceof FunctionSignature.JavaMethods)) {
                    Preconditions2.throwDefaultException();
                    return null;
                }
                // A Java method group gets a name-based caller that keeps the Method list, with
                // names collected in the same order as the methods.
                List<Method> methods = ((FunctionSignature.JavaMethods) signature).methods;
                Class<?> methodsOwnerClass = container.getOwnerClass();
                Iterable methodsIterable = (Iterable) methods;
                ArrayList methodNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(methodsIterable, 10));
                Iterator methodIterator = methodsIterable.iterator();
                while (methodIterator.hasNext()) {
                    methodNames.add(((Method) methodIterator.next()).getName());
                }
                return new NamedArgumentCaller(methodsOwnerClass, methodNames, callMode, ScriptLanguage.JAVA, methods);
            }
            CallerImpl caller;
            if (executable instanceof Constructor) {
                // The final false is passed the same way to wrapCaller below.
                caller = this.owner.createConstructorCaller((Constructor) executable, this.owner.getDescriptor(), false);
            } else {
                if (!(executable instanceof Method)) {
                    // Reached when the lookup produced neither a Constructor nor a Method, for
                    // example a null result from findMethod.
                    throw new CallerResolutionError("Could not compute caller for function: " + this.owner.getDescriptor() + " (member = " + executable + ")");
                }
                Method method = (Method) executable;
                // Non-static methods get BoundInstance (with the receiver) when bound, else
                // Instance; static methods with the static annotation get BoundAnnotatedStatic or
                // AnnotatedStatic; other static methods get BoundStatic (with the receiver) or
                // Static. For example, an unannotated static method on a bound function yields
                // BoundStatic.
                caller = !Modifier.isStatic(method.getModifiers()) ? this.owner.isBound() ? new CallerImpl.MethodCaller.BoundInstance(method, FileNameResolver.receiverFor(boundReceiver, this.owner.getDescriptor())) : new CallerImpl.MethodCaller.Instance(method) : ((AnnotatedDescriptor) this.owner.getDescriptor()).getAnnotations().findAnnotation(DescriptorUtils.STATIC_ANNOTATION) != null ? this.owner.isBound() ? new CallerImpl.MethodCaller.BoundAnnotatedStatic(method) : new CallerImpl.MethodCaller.AnnotatedStatic(method) : this.owner.isBound() ? new CallerImpl.MethodCaller.BoundStatic(method, FileNameResolver.receiverFor(boundReceiver, this.owner.getDescriptor())) : new CallerImpl.MethodCaller.Static(method);
            }
            return FileNameResolver.wrapCaller(this.owner.getDescriptor(), caller, false);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked generic cast is erased, so the original Throwable is thrown as is, without
     * wrapping; the RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
