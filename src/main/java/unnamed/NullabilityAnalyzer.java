/*
 * Works out a nullability verdict for a type parameter from its upper bounds, and flattens a tree
 * of type states rooted at a type. computeNullability runs checkNullability on each bound and,
 * when no bound settles its own nullability, uses the subclass's getLowerBound replacements
 * instead. collectSupertypes merges the subclass's default and per-type qualifiers into a root
 * TypeState, and collectRecursive walks it depth-first through ResultMapper. Subclasses supply the
 * qualifier context, defaults, replacements and the support check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class NullabilityAnalyzer {
   public final NullabilityInfo computeNullability(TypeParameterMarker typeParameter) {
      // Unsupported type parameters return null straight away.
      if (this.isSupportedType(typeParameter)) {
         List upperBounds;
         // Only a BoundedTypeParameter supplies bounds; any other marker is reported through
         // ErrorReporter with its class name, and upperBounds is set to null.
         if (typeParameter instanceof BoundedTypeParameter) {
            upperBounds = ((BoundedTypeParameter)typeParameter).getUpperBounds();
         } else {
            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(typeParameter)
                  .append(", ");
            Class typeClass = typeParameter.getClass();
            ErrorReporter.report(Messages.appendClassName(ClassNameProvider.INSTANCE, typeClass, builder));
            upperBounds = null;
         }

         Iterable bounds = (Iterable)upperBounds;
         // The Collection check lets an empty bound list skip iteration, so no bounds leads to the
         // null return at the end.
         boolean isCollection = bounds instanceof Collection;
         if (!isCollection || !((Collection)bounds).isEmpty()) {
            // The first bound that is not an error type triggers a computation over all bounds,
            // error ones included, and returns; if every bound is an error type the method returns
            // null.
            for (DataSourceBase bound : (Iterable<DataSourceBase>)bounds) {
               if (!TypeSystemUtils.isErrorType(bound)) {
                  // Bounds that carry their own nullability are used as they are,
                  // otherwise the replacements from getLowerBound are used.
                  List effectiveBounds;
                  resolved: {
                     noneResolved: {
                        if (!isCollection || !((Collection)bounds).isEmpty()) {
                           Iterator iterator = bounds.iterator();

                           // Stops at the first bound whose checkNullability is non-null; if one
                           // exists, the original list becomes effectiveBounds unchanged.
                           do {
                              if (!iterator.hasNext()) {
                                 break noneResolved;
                              }
                           } while(this.checkNullability((DataSourceBase)iterator.next()) == null);

                           effectiveBounds = upperBounds;
                           break resolved;
                        }
                     }

                     if (isCollection && ((Collection)bounds).isEmpty()) {
                        return null;
                     }

                     // No bound settled its own nullability: if getLowerBound is null for every
                     // bound the result is null, otherwise the non-null replacements of all bounds
                     // are gathered in bound order.
                     Iterator iterator = bounds.iterator();

                     while(true) {
                        if (!iterator.hasNext()) {
                           return null;
                        }

                        if (this.getLowerBound((DataSourceBase)iterator.next()) != null) {
                           // Example: bounds [A, B] with getLowerBound(A) = X and getLowerBound(B)
                           // = null give effectiveBounds [X].
                           ArrayList replaced = new ArrayList<>();
                           effectiveBounds = replaced;

                           for (DataSourceBase candidate : (Iterable<DataSourceBase>)bounds) {
                              BoundType replacement = this.getLowerBound(candidate);
                              if (replacement != null) {
                                 replaced.add(replacement);
                              }
                           }

                           break;
                        }
                     }
                  }

                  Iterable resultBounds = (Iterable)effectiveBounds;
                  ActionType2 qualifier;
                  found: {
                     allNullable: {
                        // One effective bound that is not nullable is enough for NOT_NULL;
                        // NULLABLE needs all of them nullable, so [X] with X nullable yields
                        // NULLABLE.
                        if (!(resultBounds instanceof Collection) || !((Collection)resultBounds).isEmpty()) {
                           Iterator iterator = resultBounds.iterator();

                           do {
                              if (!iterator.hasNext()) {
                                 break allNullable;
                              }
                           } while(TypeSystemUtils.isNullableType((DataSourceBase)iterator.next()));

                           qualifier = ActionType2.NOT_NULL;
                           break found;
                        }
                     }

                     qualifier = ActionType2.NULLABLE;
                  }

                  // This is a reference comparison, so the flag is true exactly when the
                  // replacement list was used, since only that path assigns a new list.
                  return new NullabilityInfo(qualifier, effectiveBounds != upperBounds);
               }
            }
         }
      }

      return null;
   }

   // Nullable lower bound gives NULLABLE, non-null upper bound gives NOT_NULL, anything else null.
   public final ActionType2 checkNullability(DataSourceBase type) {
      FlexibleType flexible = TypeSystemUtils.asFlexibleType(type);
      AnnotatedType lower;
      // A flexible type is judged by its lower bound; a non-flexible type, or a missing lower
      // bound, falls back to the simple-type view.
      if (flexible == null || (lower = TypeSystemUtils.lowerBound(flexible)) == null) {
         lower = TypeSystemUtils.asSimpleType(type);
      }

      if (TypeSystemUtils.isMarkedNullable(lower)) {
         return ActionType2.NULLABLE;
      }

      FlexibleType flexibleAgain = TypeSystemUtils.asFlexibleType(type);
      AnnotatedType upper;
      if (flexibleAgain == null || (upper = TypeSystemUtils.upperBound(flexibleAgain)) == null) {
         upper = TypeSystemUtils.asSimpleType(type);
      }

      // Reaching here means the lower side is not marked nullable; a nullable upper side over a
      // non-null lower side gives null, leaving the verdict open.
      if (!TypeSystemUtils.isMarkedNullable(upper)) {
         return ActionType2.NOT_NULL;
      }

      return null;
   }

   public final ArrayList collectSupertypes(DataSourceBase type) {
      // The defaults from getAnyType are merged with the qualifiers that getBaseType gives for
      // this type, and the result is attached to the root state.
      QualifierSet defaults = this.getAnyType();
      QualifierSet qualifiers = this.getContext().merge(defaults, this.getBaseType(type));
      TypeState root = new TypeState(type, qualifiers, null);
      TypeContext context = TypeContext.INSTANCE;
      ResultMapper mapper = new ResultMapper(this, context);
      ArrayList list = new ArrayList<>(1);
      // The list holds the root state first, then every node ResultMapper yields, in depth-first
      // pre-order.
      collectRecursive(root, list, mapper);
      return list;
   }

   // Depth-first: adds the node, then every child the mapper yields for it.
   public static void collectRecursive(Object node, ArrayList list, ResultMapper mapper) {
      list.add(node);
      Iterable children = (Iterable)mapper.invoke(node);
      // A null child set marks a leaf; recursion depth follows the depth of the tree the mapper
      // produces.
      if (children != null) {
         for (Object child : children) {
            collectRecursive(child, list, mapper);
         }
      }

   }

   public abstract AnnotationCollector getContext();

   public abstract TypeAnnotations getBaseType(DataSourceBase type);

   public abstract QualifierSet getAnyType();

   /**
    * Gives the replacement bound that computeNullability uses when no upper bound settles its own
    * nullability; null means no replacement for that bound.
    */
   public abstract BoundType getLowerBound(DataSourceBase type);

   public abstract boolean isNullableAllowed();

   /**
    * Gates computeNullability: false makes it return null without looking at bounds.
    */
   public abstract boolean isSupportedType(TypeParameterMarker typeParameter);

   public abstract boolean matchesType(Object value, DataSourceBase type);

   /**
    * A node in the tree walked by collectRecursive, pairing a type with its merged qualifiers; the
    * root built in collectSupertypes has no type parameter.
    */
   public static final class TypeState {
      public final DataSourceBase type;
      public final QualifierSet qualifiers;
      public final TypeParameterMarker typeParameter;

      public TypeState(DataSourceBase type, QualifierSet qualifiers, TypeParameterMarker typeParameter) {
         this.type = type;
         this.qualifiers = qualifiers;
         this.typeParameter = typeParameter;
      }
   }
}
