package unnamed;

/**
 * The served calls' log line (the file that holds defaultFormat, DefaultFormatFunction's owner):
 * a request as "METHOD - path", the path without its query.
 */
public final class cf0 {
    private cf0() {
    }

    public static String i(SourceProvider3 request) {
        RequestInfo local = request.getThirdSource();
        String uri = local.getUri();
        int query = uri.indexOf('?');
        String path = query < 0 ? uri : uri.substring(0, query);
        return local.getMethod().value + " - " + path;
    }
}
