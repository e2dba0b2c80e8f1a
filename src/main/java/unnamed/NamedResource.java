/*
 * Holds a changeable resource name and a fixed ResourceType. The two shorter constructors pass the
 * name through Checks.checkName after storing it, while the constructor that takes a mask skips
 * that check.
 */
package unnamed;

public class NamedResource {
   public String name;
   public final ResourceType descriptor;

   public NamedResource(String resName, ResourceType resType) {
      new ResourceRegistry();
      this.name = resName;
      this.descriptor = resType;
      Checks.checkName(resName);
   }

   public NamedResource(String resName, ResourceType resType, ExtraOptions flags) {
      new ResourceRegistry();
      this.name = resName;
      this.descriptor = resType;
      Checks.checkName(resName);
   }

   public NamedResource(String resName, ResourceType resType, ExtraOptions flags, int mask) {
      new ResourceRegistry();
      this.name = resName;
      this.descriptor = resType;
   }
}
