/*
 * Abstract AppException base whose two constructors pass straight to the superclass, with or
 * without a message.
 */
package unnamed;

public abstract class AbstractNamedBase extends AppException {

    public AbstractNamedBase() {}

    public AbstractNamedBase(String detailMessage) {
        super(detailMessage);
    }
}
