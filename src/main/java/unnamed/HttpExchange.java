/*
 * Gives access to a request, its body, attributes, parameters and response.
 */
package unnamed;

public interface HttpExchange {
   SourceProvider3 getRequest();

   RequestBody getRequestBody();

   AbstractDataSource getAttributes();

   Parameters getParameters();

   Response getResponse();
}
