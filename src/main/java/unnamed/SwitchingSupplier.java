/*
 * Turns another supplier's value into a result chosen by type: a list copy, a list with a
 * fallback, an unwrapped lookup, or Unit after running the source.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SwitchingSupplier extends Lambda implements ValueSupplier {
  public final ValueSupplier source;
  public final int type;

  public SwitchingSupplier(int type, ValueSupplier source) {
    super(0);
    this.type = type;
    this.source = source;
  }

  @Override
  public final Object getValue2() {
    switch (type) {
      case 0:
        return kotlin.collections.CollectionsKt.toList((Iterable) source.getValue2());
      // Returns an empty list when the source throws SSLPeerUnverifiedException; otherwise the
      // value is cast to List.
      case 1:
        try {
          // Lets the checked exception be declared as caught
          if (false) {
            throw (SSLPeerUnverifiedException) null;
          }
          return (List) source.getValue2();
        } catch (SSLPeerUnverifiedException e) {
          return Collections.EMPTY_LIST;
        }
      case 2:
        KeyedDataSource keyedData = (KeyedDataSource) source.getValue2();
        Object d;
        // A DelegatingLookup is replaced by its delegate; any other value, null included, is
        // returned as is.
        if (keyedData instanceof DelegatingLookup) {
          d = ((DelegatingLookup) keyedData).unwrapDelegate();
        } else {
          d = keyedData;
        }
        return d;
      default:
        source.getValue2();
        return Unit.INSTANCE;
    }
  }
}
