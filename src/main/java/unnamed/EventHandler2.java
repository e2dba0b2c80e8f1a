/*
 * Abstract callback that receives a single KeyValue event.
 */
package unnamed;

public abstract class EventHandler2 {
    public abstract void handle(KeyValue event);
}
