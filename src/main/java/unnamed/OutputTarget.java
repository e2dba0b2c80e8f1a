// Output a TextWriterBase writes to; its callers only hold it, so it is plain.
package unnamed;

public class OutputTarget {
}
