/*
 * Static pass-throughs to Android's WebView and TracingController APIs, kept in one place so
 * callers avoid touching those classes directly. startTracing turns an ItemGroup into a
 * TracingConfig. It uses groupType and items as categories and position as the tracing mode.
 */
package unnamed;

import android.os.Looper;
import android.webkit.TracingConfig;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewTracingHelper {
  
  public static TracingController getTracingController() {
    return TracingController.getInstance();
  }
  
  public static ClassLoader getWebViewClassLoader() {
    return WebView.getWebViewClassLoader();
  }
  
  public static Looper getWebViewLooper(WebView webView) {
    return webView.getWebViewLooper();
  }
  
  public static boolean isTracing(TracingController controller) {
    return controller.isTracing();
  }
  
  public static void setDataDirectorySuffix(String suffix) {
    WebView.setDataDirectorySuffix(suffix);
  }
  
  /**
   * TracingController.start throws IllegalStateException if tracing is already running. isTracing
   * can be checked first.
   */
  public static void startTracing(TracingController controller, ItemGroup itemGroup) {
    TracingConfig.Builder builder = new TracingConfig.Builder();
    // groupType is added as a single predefined category, and items adds further categories. The
    // builder combines all of them into one category set.
    builder = builder.addCategories(new int[] { itemGroup.groupType });
    builder = builder.addCategories(itemGroup.items);
    controller.start(builder.setTracingMode(itemGroup.position).build());
  }
  
  /**
   * Sends the collected trace to outputStream on the given executor; returns false when tracing
   * was not running.
   */
  public static boolean stopTracing(TracingController controller, OutputStream outputStream, Executor executor) {
    return controller.stop(outputStream, executor);
  }
}
