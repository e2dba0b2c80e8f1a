// Source of text a TextWriterBase writes out (StoredText is the one kind).
package unnamed;

public interface TextSource {
}
