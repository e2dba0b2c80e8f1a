package unnamed;

import java.io.Serializable;

/** Resolves to the shared {@link SentinelHolder} instance when deserialized. */
public final class SerializableSentinel implements Serializable {

  private static final long serialVersionUID = 0L;

  public static final SerializableSentinel INSTANCE = new SerializableSentinel();

  private final Object readResolve() {
    return SentinelHolder.INSTANCE;
  }
}
