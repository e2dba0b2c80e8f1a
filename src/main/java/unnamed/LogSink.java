/*
 * Contract for a named log output that accepts task filters and reports whether it is active.
 */
package unnamed;

public interface LogSink {
    void setName(String name);
    void addFilters(TaskItem ... filters);
    boolean isActive();
}
