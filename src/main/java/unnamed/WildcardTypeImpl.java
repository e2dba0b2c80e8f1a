/*
 * An immutable java.lang.reflect.WildcardType with exactly one upper bound and at most one lower
 * bound, both canonicalized through Gson's $Gson$Types. The constructor validates the bounds, and
 * equality, hashing and printing build on the two stored fields.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
  public final Type upperBound;
  public final Type lowerBound;
  
  /**
   * A wildcard with a lower bound ("? super X") must have Object as its upper bound; otherwise
   * lowerBound is null and upperBound holds the canonical upper bound.
   */
  public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
    // Each rejection calls CrashReportCleaner.throwIllegalArgument and then throw null, so the
    // constructor never completes when the bounds are invalid.
    if (lowerBounds.length > 1) {
      CrashReportCleaner.throwIllegalArgument();
      throw null;
    } else if (upperBounds.length != 1) {
      CrashReportCleaner.throwIllegalArgument();
      throw null;
    } else {
      Type canonical;
      if (lowerBounds.length == 1) {
        // getClass() here serves as a null check: a null bound throws NullPointerException before
        // any other test.
        lowerBounds[0].getClass();
        // Primitive classes cannot be wildcard bounds, so a bound such as int.class is rejected.
        if (lowerBounds[0] instanceof Class && ((Class<?>) lowerBounds[0]).isPrimitive()) {
          CrashReportCleaner.throwIllegalArgument();
          throw null;
        }
        if (upperBounds[0] != Object.class) {
          CrashReportCleaner.throwIllegalArgument();
          throw null;
        } else {
          canonical = $Gson$Types.canonicalize(lowerBounds[0]);
          this.lowerBound = canonical;
          this.upperBound = Object.class;
        }
      } else {
        upperBounds[0].getClass();
        if (upperBounds[0] instanceof Class && ((Class<?>) upperBounds[0]).isPrimitive()) {
          CrashReportCleaner.throwIllegalArgument();
          throw null;
        }
        this.lowerBound = null;
        canonical = $Gson$Types.canonicalize(upperBounds[0]);
        this.upperBound = canonical;
      }
    }
  }
  
  @Override
  public boolean equals(Object other) {
    // Equality uses $Gson$Types.equals, so this compares equal to any WildcardType implementation
    // with the same bounds.
    return other instanceof WildcardType && $Gson$Types.equals(this, (WildcardType)other);
  }
  
  @Override
  public int hashCode() {
    int hash = this.lowerBound != null ? 31 + this.lowerBound.hashCode() : 1;
    // Because + binds tighter than ^, this computes hash ^ (31 + upper hash); with no lower bound
    // hash is 1, giving 1 ^ (31 + upperBound.hashCode()).
    return hash ^ 31 + this.upperBound.hashCode();
  }
  
  @Override
  public String toString() {
    String result;
    if (this.lowerBound != null) {
      result = "? super " + $Gson$Types.typeToString(this.lowerBound);
      return result;
    } else {
      // An upper bound of Object with no lower bound prints as a bare "?".
      return this.upperBound == Object.class ? "?" : "? extends " + $Gson$Types.typeToString(this.upperBound);
    }
  }
  
  @Override
  public Type[] getLowerBounds() {
    Type[] bounds;
    // A new array is returned on every call, so callers cannot change the stored bounds through
    // it.
    if (lowerBound != null) {
      bounds = new Type[1];
      bounds[0] = lowerBound;
    }
    else
      bounds = new Type[0];
    
    return bounds;
  }
  
  @Override
  public Type[] getUpperBounds() {
    Type[] bounds = new Type[1];
    bounds[0] = upperBound;
    return bounds;
  }
}
