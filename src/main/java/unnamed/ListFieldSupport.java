package unnamed;

import java.util.List;

/**
 * How a message runtime reaches the repeated-field lists inside a message object, by field offset.
 */
public abstract class ListFieldSupport {
    public abstract void makeImmutable(long offset, Object message);

    public abstract void mergeFrom(ApiCallBase dest, Object src, long offset);

    public abstract List mutableListAt(long offset, Object message);
}
