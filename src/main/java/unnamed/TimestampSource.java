/*
 * Abstract source of one long timestamp; both constructors ignore their argument and store
 * nothing.
 */
package unnamed;

public abstract class TimestampSource {
   public TimestampSource(SourceConfig config) {
   }

   public TimestampSource(kotlin.jvm.internal.DefaultConstructorMarker marker) {
   }

   public abstract long getTimestamp();
}
