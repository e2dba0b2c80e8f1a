/*
 * Fetches a URL synchronously and returns the response body as a string, or null when the call or
 * the body read throws IOException. A ValueBundle carries the user agent and the response between
 * the two try blocks. The HttpClient is kept in the static ValueBundle.tracker, so the first call
 * builds it with a 3000 ms connect timeout and a 10000 ms read timeout and later calls reuse it.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class HttpFetcher {
   public static String fetchBody(String url, String userAgent) {
      ValueBundle bundle = new ValueBundle();
      if (userAgent != null) {
         bundle.name = userAgent;
      }

      try {
         // Keeps the IOException handler valid for the compiler.
         if (false) {
            throw (IOException) null;
         }

         HttpRequest2.HttpRequestBuilder builder = new HttpRequest2.HttpRequestBuilder();
         builder.url(url);
         String agent = bundle.name;
         if (agent != null) {
            // The header is added only when a non-null userAgent was passed in.
            builder.addHeader("User-Agent", agent);
         }

         HttpClient client = ValueBundle.tracker;
         // The timeouts apply only when the client is first created, so later calls cannot change
         // them.
         if (client == null) {
            HttpClient.Builder clientBuilder = new HttpClient.Builder();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            clientBuilder.connectTimeout = HttpUtils.checkDuration(3000L, unit);
            clientBuilder.readTimeout = HttpUtils.checkDuration(10000L, unit);
            client = ValueBundle.tracker = new HttpClient(clientBuilder);
         }

         HttpRequest2 request = builder.build();
         bundle.config = new HttpCall(client, request, false).execute();
      } catch (IOException e) {
         e.printStackTrace();
      }

      // If execute threw, bundle.config was never assigned by this method.
      String body = null;

      try {
         HttpResponse response = bundle.config;
         if (response != null) {
            // Reading the body can also throw IOException, which is caught below and leaves body
            // null.
            body = response.body.string();
         }
      } catch (IOException e) {
         e.printStackTrace();
      }

      return body;
   }
}
