/*
 * Function reference to MemberLoader.loadFunction that reports its name, owner class and JVM
 * signature. When invoked, it calls the method with the loader as receiver and a ProtoFunction as
 * argument.
 */
package unnamed;

public final class LoadFunctionReference extends CallableFunctionRef implements FoldOperation {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final DeclarationOwner getOwner() {
        return ImplLoader.instance.getOwnerClass(MemberLoader.class);
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        MemberLoader loader = (MemberLoader) receiver;
        ProtoFunction function = (ProtoFunction) argument;
        // These getClass calls throw NullPointerException on a null receiver or argument before
        // delegating.
        loader.getClass();
        function.getClass();
        return loader.loadFunction(function);
    }

    public LoadFunctionReference(int arity) {
        super(arity);
    }
}
