/*
 * Wraps a web message port around a boundary interface. The InvocationHandler constructor turns
 * the handler into a WebMessagePortBoundaryInterface proxy through the support library's
 * reflection utility. The WebMessagePort constructor sets no field.
 */
package unnamed;

import android.webkit.WebMessagePort;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class WebMessagePortAdapter extends WebMessagePortBase {

    public WebMessagePortBoundaryInterface boundaryInterface;

    public WebMessagePortAdapter(WebMessagePort webMessagePort) {
    }

    public WebMessagePortAdapter(InvocationHandler invocationHandler) {
        boundaryInterface =
                (WebMessagePortBoundaryInterface)
                        org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, invocationHandler);
    }

}
