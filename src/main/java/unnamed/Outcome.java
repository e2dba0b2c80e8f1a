/*
 * Result of an operation tied to the PathNode it concerns. It is either Success carrying a
 * Parameters value or Failure carrying a message, and each subtype formats itself for debug output
 * in toString.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Outcome {
    public final PathNode origin;

    /**
     * The marker parameter is ignored; both subclasses pass null.
     */
    public Outcome(PathNode origin, DefaultConstructorMarker marker) {
        this.origin = origin;
    }

    public static final class Success extends Outcome {
        public final Parameters values;

        public Success(PathNode origin, Parameters values) {
            super(origin, null);
            this.values = values;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SUCCESS");
            // An empty Parameters omits the "; " part, so the output reads "SUCCESS @ " then the
            // origin; otherwise it reads "SUCCESS; ", the values, " @ " and the origin.
            return sb.append(values.isEmpty() ? "" : "; " + values).append(" @ ").append(origin).append(')').toString();
        }
    }

    public static final class Failure extends Outcome {
        public final String message;

        public Failure(PathNode origin, String message) {
            super(origin, null);
            this.message = message;
        }

        @Override
        public String toString() {
            // The message and origin are joined with no separator between them.
            return "FAILURE \"" + this.message + "" + origin + ")";
        }
    }
}
