/*
 * Plain holder for a name and a response config, plus one client shared statically.
 */
package unnamed;

public class ValueBundle {
    public String name;
    public static HttpClient tracker;
    public HttpResponse config;
}
