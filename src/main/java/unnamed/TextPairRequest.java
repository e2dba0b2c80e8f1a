/*
 * BaseRequest built from two strings handed unchanged to the superclass constructor.
 */
package unnamed;

public class TextPairRequest extends BaseRequest {
    public TextPairRequest(String str, String str2) {
        super(str, str2);
    }
}
