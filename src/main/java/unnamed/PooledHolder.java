/*
 * Wraps an object so that equality and hashing follow the wrapped value, reusing instances from a
 * shared deque instead of always allocating.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Key wrapper whose instances are taken from a shared pool.
 */
public final class PooledHolder {

  public static final ArrayDeque<PooledHolder> pool = new ArrayDeque<>(0);

  public Object value;

  public static PooledHolder obtain(Object value) {
    PooledHolder holder;
    // Only the poll is synchronized; a new holder is made when the pool is empty.
    synchronized (pool) {
      holder = pool.poll();
    }
    if (holder == null) {
      holder = new PooledHolder();
    }

    holder.value = value;

    return holder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof PooledHolder) {
      // value must be non-null, since equals and hashCode call it directly.
      return value.equals(((PooledHolder) obj).value);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }
}
