/*
 * Resolves a class identifier to a loaded Class through one fixed ClassLoader, returning null
 * instead of throwing when the loader cannot find it.
 */
package unnamed;

public final class ClassLoaderFinder implements ClassFinder {
   public final ClassLoader classLoader;

   public ClassLoaderFinder(ClassLoader classLoader) {
      this.classLoader = classLoader;
   }

   public final ResolveRequest find(ClassRequest request) {
      ClassId2 classId = request.classId;
      ClassDescriptor2 packageFqName = classId.getPackageFqName();
      // Binary names use '$' for nesting, so Outer.Inner becomes Outer$Inner, then a non-root
      // package is prefixed: a.b gives a.b.Outer$Inner.
      String className = classId.getRelativeClassName().asString().replace('.', '$');
      if (!packageFqName.isRoot()) {
         className = new StringBuilder(packageFqName.asString()).append('.').append(className).toString();
      }

      ClassLoader loader = this.classLoader;
      Class<?> found = null;

      try {
         // Passing false loads without running static initializers.
         found = Class.forName(className, false, loader);
      } catch (ClassNotFoundException e) {
      }

      return found != null ? new ResolveRequest(found) : null;
   }
}
