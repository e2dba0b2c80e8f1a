/*
 * Holds a named path as PathParser nodes. The copy constructor deep-copies the other holder's
 * nodes. setPathData updates the existing nodes in place when they can morph into the new ones,
 * and otherwise replaces them with a deep copy, so the stored array is not the caller's.
 */
package unnamed;

import androidx.core.graphics.PathParser;

public abstract class PathDataHolder extends SlopeFilter {
   public String pathName;
   public PathParser.PathDataNode[] pathData;
   public int pathFlags;

   public PathDataHolder(PathDataHolder other) {
      this.pathData = null;
      this.pathFlags = 0;
      this.pathName = other.pathName;
      this.pathData = PathParser.deepCopyNodes(other.pathData);
   }

   public PathDataHolder() {
      this.pathData = null;
      this.pathFlags = 0;
   }

   public PathParser.PathDataNode[] getPathData() {
      return this.pathData;
   }

   public String getPathName() {
      return this.pathName;
   }

   public void setPathData(PathParser.PathDataNode[] nodes) {
      if (!PathParser.canMorph(this.pathData, nodes)) {
         this.pathData = PathParser.deepCopyNodes(nodes);
      } else {
         PathParser.updateNodes(this.pathData, nodes);
      }

   }
}
