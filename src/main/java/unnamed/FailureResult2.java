/*
 * Object whose only behavior is returning "Failed" from toString.
 */
package unnamed;

public class FailureResult2 {
    @Override
    public String toString() {
        return "Failed";
    }
}
