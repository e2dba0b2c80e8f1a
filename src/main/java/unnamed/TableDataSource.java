package unnamed;

// The data side of a table view (BaseTableAdapter and its subclasses); callers call no member through this type, so it is plain.
public interface TableDataSource {
}
