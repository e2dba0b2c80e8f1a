/*
 * Kotlin function reference to the no-argument HttpServerCodec constructor: each getValue2 call
 * builds a new Netty codec, getName and getSignature give the JVM constructor name and descriptor,
 * and getOwner asks ImplLoader.instance for the owning class.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

import io.netty.handler.codec.http.HttpServerCodec;

public final class HttpServerCodecConstructorReference extends FunctionReference implements ValueSupplier {
    /**
     * Shared instance; arity 0 matches the constructor's empty parameter list.
     */
    public static final HttpServerCodecConstructorReference INSTANCE = new HttpServerCodecConstructorReference(0);

    public HttpServerCodecConstructorReference(int arity) {
        super(arity);
    }

    @Override
    public final Object getValue2() {
        return new HttpServerCodec();
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return ImplLoader.instance.resolveClass(HttpServerCodec.class);
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }
}
