// Config a TimestampSource is built with and ignores; plain.
package unnamed;

public class SourceConfig {
}
