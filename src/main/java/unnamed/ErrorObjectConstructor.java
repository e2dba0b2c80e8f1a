/*
 * A Gson ObjectConstructor that never produces an object: construct throws a JsonIOException
 * carrying the stored message. Any deserialisation that reaches it fails with that text.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class ErrorObjectConstructor implements ObjectConstructor {
    public final String message;
    public final int kind;

    public ErrorObjectConstructor(String s, int kind) {
      this.kind = kind;
      message = s;
    }

    @Override
    public final Object construct() {
        // All six branches, default included, throw the same exception, so kind never changes the
        // outcome.
        switch (kind) {
            case 0:
                  throw new JsonIOException(message);

            case 1:
                throw new JsonIOException(message);

            case 2:
                throw new JsonIOException(message);

            case 3:
                throw new JsonIOException(message);

            case 4:
                throw new JsonIOException(message);

            default:
                throw new JsonIOException(message);
        }
    }
}
