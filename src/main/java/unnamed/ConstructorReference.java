/*
 * Reflective function reference to the constructor of ViewModelHost's inner class Refiner. It
 * reports "<init>" as its name, together with a fixed JVM signature and the Refiner class as
 * owner, and invoke builds a new Refiner bound to the receiver ViewModelHost from one Config
 * argument.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

public final class ConstructorReference extends FunctionReference implements Function1 {
    public ConstructorReference(int arity, Object receiver) {
        super(arity, receiver);
    }

    @Override
    public final String getName() {
        // "<init>" is the JVM name for constructors, which marks this reference as a constructor
        // call.
        return "<init>";
    }

    @Override
    public final String getSignature() {
        return "<init>(Lorg/jetbrains/kotlin/serialization/deserialization/descriptors/DeserializedClassDescriptor;Lorg/jetbrains/kotlin/types/checker/KotlinTypeRefiner;)V";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return ImplLoader.instance.createKotlinClass(ViewModelHost.Refiner.class);
    }

    @Override
    public final Object invoke(Object o) {
        Config p1 = (Config) o;
        // Refiner is an inner class, so it is created through the receiver. The receiver must
        // therefore be a ViewModelHost, and the argument must be a Config.
        return ((ViewModelHost) this.receiver).new Refiner(p1);
    }
}
