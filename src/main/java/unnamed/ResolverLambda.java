/*
 * Computes one of three values from the owner's Java annotation, chosen by kind. Kind 0 gives a
 * map from argument names to resolved values, kind 1 gives a one-element list holding the
 * annotation's Java class, and any other kind gives the annotation's type. The type path tries the
 * built-ins first, then the Java class resolver, then a lazily created descriptor. It yields an
 * error type when no descriptor resolves.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class ResolverLambda extends Lambda implements ValueSupplier {
   public final int kind;
   public final AnnotationOwner owner;

   public ResolverLambda(AnnotationOwner owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object getValue2() {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            ClassDescriptor2 descriptor = this.owner.resolveDescriptor();
            TrackableSource source = this.owner.source;
            ComponentContext context = this.owner.context;
            AnnotatedType type;
            if (descriptor == null) {
               String[] args = new String[]{source.toString()};
               // The error carries the source's string form as its argument.
               type = ErrorFactory.create(ErrorCode.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, args);
            } else {
               ServiceHolder2 services = context.components;
               BuiltInsProvider builtIns = services.pairingManager.getBuiltIns();
               ClassId2 classId = JavaNameMapping.toClassId(descriptor);
               ActivitySession session;
               // A null classId skips the built-in lookup and goes straight to the resolver.
               if (classId != null) {
                  session = builtIns.findSession(classId.getFqName());
               } else {
                  session = null;
               }

               if (session == null) {
                  AnnotationHolder holder = (AnnotationHolder)source;
                  JavaClassWrapper javaClass = new JavaClassWrapper(CommonUtils.getJavaClass(CommonUtils.getAnnotationClass(holder.annotationType)));
                  ClassResolver resolver = ((ResolverHolder)services.resolverComponent).resolver;
                  // The resolver must be set before this runs; otherwise
                  // throwUninitializedProperty is called with its name.
                  if (resolver == null) {
                     ObjectUtils.throwUninitializedProperty("resolver");
                     throw null;
                  }

                  session = resolver.resolveClass(javaClass);
                  if (session == null) {
                     // Last resort when neither the built-ins nor the resolver supply a session
                     // for the class.
                     session = LazyDescriptorFactory.create(services.pairingManager, ClassId2.fromDescriptor(descriptor), services.tokenProvider.getConfig().field);
                  }
               }

               type = session.toAnnotatedType();
            }

            return type;
         } else {
            return ListBuilder.of(CommonUtils.getJavaClass(CommonUtils.getAnnotationClass(((AnnotationHolder)this.owner.source).annotationType))).build();
         }
      } else {
         ArrayList arguments = ((AnnotationHolder)this.owner.source).getArguments();
         ArrayList pairs = new ArrayList();

         for (AnnotationArgument argument : (ArrayList<AnnotationArgument>)arguments) {
            Name name = ((AnnotationValue)argument).name;
            if (name == null) {
               // Arguments without a name are keyed by EmptySource.DEFAULT_NAME.
               name = EmptySource.DEFAULT_NAME;
            }

            BaseHolder2 value = this.owner.resolveHolder(argument);
            ArgumentPair pair;
            if (value != null) {
               pair = new ArgumentPair(name, value);
            } else {
               pair = null;
            }

            // Arguments whose value does not resolve are left out of the map.
            if (pair != null) {
               pairs.add(pair);
            }
         }

         return MapFunctions.toMap(pairs);
      }
   }
}
