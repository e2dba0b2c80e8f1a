/*
 * Single-method factory that turns a ParamFilter into a SourceProvider2.
 */
package unnamed;

public interface Factory {
    SourceProvider2 create(ParamFilter paramFilter);
}
