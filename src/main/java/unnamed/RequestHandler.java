package unnamed;

public interface RequestHandler {

    HandlerHelper helper = new HandlerHelper();

    /**
     * Interface field initializers run once when the interface initializes, which triggers
     * runInit.
     */
    boolean beginResult = runInit();

    // Runs once when the interface is initialized.
    static boolean runInit() {
        new InitHook(null, 1, null);
        return true;
    }

    HttpRequest2 process(HandlerRequest request, HttpResponse response);
}
