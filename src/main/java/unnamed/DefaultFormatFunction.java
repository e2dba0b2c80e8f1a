/*
 * Kotlin function reference that turns an exchange into a one-line string: the response status, or
 * "Unhandled" when none is set, then a colon and the text cf0.i builds from the request. FORMATTER
 * is the shared instance, and the name, owner and signature methods describe the referenced
 * function to Kotlin reflection.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class DefaultFormatFunction extends FunctionReference implements Function1 {
    public static final DefaultFormatFunction FORMATTER = new DefaultFormatFunction(1);

    public DefaultFormatFunction(int i) {
        super(i);
    }

    @Override
    public final String getName() {
        return "defaultFormat";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(cf0.class, "ktor-server-core");
    }

    @Override
    public final String getSignature() {
        return "defaultFormat(Lio/ktor/application/ApplicationCall;)Ljava/lang/String;";
    }

    @Override
    public final Object invoke(Object obj) {
        HttpExchange httpExchange = (HttpExchange) obj;
        Object status = httpExchange.getResponse().status();
        if (status == null) {
            status = "Unhandled";
        }
        // Only a status equal to io2.e gets " -> " and the response's Location header appended.
        if (status.equals(io2.e)) {
            return status + ": " + cf0.i(httpExchange.getRequest()) + " -> " + httpExchange.getResponse().headers().getHeader("Location");
        }
        return status + ": " + cf0.i(httpExchange.getRequest());
    }
}
