/*
 * A declaration descriptor that can also report the Origin it came from through getSource().
 */
package unnamed;

public interface SourceProvider2 extends DeclarationDescriptor {
    Origin getSource();
}
