/*
 * Builds a reflective caller for a callable on demand. getValue2 reads which kind of signature the
 * descriptor has. It then either returns a NameCaller that lists parameter or method names, or it
 * resolves a Java Method or Constructor and wraps a CallerMember around it. For a plain member
 * signature it looks for a sibling method whose name ends in "$default". Named signatures resolve
 * a constructor, and method lists become a Java name caller. A resolved caller passes through
 * FileNameResolver.wrap. Null comes back when no executable is found, which includes a member
 * signature named "<init>".
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class CallableMemberCaller extends BaseLambda implements ValueSupplier {
    public final KCallableImpl callable;

    public CallableMemberCaller(KCallableImpl kCallableImpl) {
        super(0);
        this.callable = kCallableImpl;
    }

    @Override // ValueSupplier
    public final Object getValue2() {
        CallerMember memberCaller;

        // describe maps the descriptor to one of three signature variants handled below; any other
        // variant leaves obj null, so the method ends by returning null.
        TypeSignature signature = ReflectionBridge.describe(this.callable.getDescriptor());
        Executable obj = null;
        if (signature instanceof TypeSignature.Signature) {
            JvmMemberSignature memberSignature = ((TypeSignature.Signature) signature).signature;
            String name = memberSignature.name;
            String desc = memberSignature.desc;
            Member reflected = this.callable.getMember().getReflected();
            // The static flag drives two things: whether the owner class is prepended, and the
            // isBound argument given to findDeclaredMethod.
            boolean isStatic = Modifier.isStatic(reflected.getModifiers());
            boolean isBound = !isStatic;
            CallerImpl caller = this.callable.caller;
            if (!name.equals("<init>")) {
                ArrayList arrayList = new ArrayList();
                // A non-static member's "$default" variant takes the owner instance as its first
                // parameter, so the owner class goes before the descriptor's own parameter types.
                if (!isStatic) {
                    arrayList.add(caller.getOwnerClass());
                }
                caller.collectParams(arrayList, desc, false);
                // The return type is parsed from the text after ')': for "(I)V" indexOf returns 2,
                // so the range 3..4 covers just "V".
                obj = CallerImpl.findDeclaredMethod(caller.getJavaClass(), name + "$default", (Class[]) arrayList.toArray(new Class[0]), caller.parseDescriptor(kotlin.text.StringsKt.indexOf(desc, ')', 0, false) + 1, desc.length(), desc), isBound);
            }
        } else {
            if (signature instanceof TypeSignature.Named) {
                // A raw callable skips reflection lookup and gets a Kotlin call-by-name caller
                // built from its parameter names, in declaration order.
                if (this.callable.isRawCallable()) {
                    Class ownerClass = this.callable.caller.getOwnerClass();
                    Iterable<KParameterInfo> parameters = (Iterable) this.callable.getParameters();
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10));
                    for (KParameterInfo parameter : parameters) {
                        String name2 = parameter.getName();
                        arrayList2.add(name2);
                    }
                    return new NameCaller(ownerClass, arrayList2, CallType.CALL_BY_NAME, ScriptLanguage.KOTLIN, null, 16, null);
                }
                String constructorDesc = ((TypeSignature.Named) signature).signature.desc;
                CallerImpl caller2 = this.callable.caller;
                Class cls = caller2.getOwnerClass();
                ArrayList arrayList3 = new ArrayList();
                // Passing true here, unlike the false used for methods, is the constructor variant
                // of parameter collection; the list is then matched against the owner class's
                // constructors.
                caller2.collectParams(arrayList3, constructorDesc, true);
                obj = CallerImpl.findConstructor(cls, arrayList3);
            } else if (signature instanceof TypeSignature.Methods) {
                // A list of methods yields a Java call-by-name caller that keeps both the method
                // names and the original Method list.
                List list = ((TypeSignature.Methods) signature).methods;
                Class ownerClass2 = this.callable.caller.getOwnerClass();
                Iterable<Method> iterable = (Iterable<Method>) list;
                ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Method next : iterable) {
                    arrayList4.add(next.getName());
                }
                return new NameCaller(ownerClass2, arrayList4, CallType.CALL_BY_NAME, ScriptLanguage.JAVA, list);
            }
        }
        if (obj instanceof Constructor) {
            memberCaller = this.callable.createConstructorCaller((Constructor) obj, this.callable.getDescriptor(), true);
        } else if (obj instanceof Method) {
            memberCaller = null;
            // A JvmStatic-annotated function that is not suspend calls the method directly, bound
            // or unbound according to the callable. Every other case leaves memberCaller null and
            // falls through to the receiver-aware choice below.
            if (((AnnotatedDescriptor) this.callable.getDescriptor()).getAnnotations().findAnnotation(DescriptorUtils.JVM_STATIC) != null) {
                DeclarationDescriptor original = this.callable.getDescriptor().getOriginal();
                if (!((ActivitySession) original).isSuspend()) {
                    Method method = (Method) obj;
                    memberCaller = this.callable.isBound() ? new CallerMember.Method.Bound(method) : new CallerMember.Method.Unbound(method);
                }
            }
            if (memberCaller == null) {
                Method method2 = (Method) obj;
                // A bound callable carries its receiver, resolved against the descriptor, into
                // BoundReceiver; an unbound one uses Plain.
                if (this.callable.isBound()) {
                    memberCaller = new CallerMember.Method.BoundReceiver(method2, FileNameResolver.resolve(this.callable.receiver, this.callable.getDescriptor()));
                } else {
                    memberCaller = new CallerMember.Method.Plain(method2);
                }
            }
        } else {
            memberCaller = null;
        }
        // Only a resolved caller is wrapped; a missing executable yields null rather than an
        // exception.
        if (memberCaller != null) {
            return FileNameResolver.wrap(this.callable.getDescriptor(), memberCaller, true);
        }
        return null;
    }
}
