// Suspend flow of multipart parts that ResumeContinuation3 re-enters; nothing in the checkout implements it, so it is plain.
package unnamed;

public interface MultipartPartFlow {
    Object advance(InterceptedContinuation continuation);
}
