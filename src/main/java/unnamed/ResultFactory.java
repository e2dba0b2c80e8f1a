package unnamed;

/**
 * One stage of a call's interceptor chain: it gets the chain positioned after itself, may change
 * the request, proceeds, and may change the response it hands back.
 */
public interface ResultFactory {
    HttpResponse convert(InterceptorChain chain);
}
