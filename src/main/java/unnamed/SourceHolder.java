package unnamed;

import java.util.Collection;

// A type parameter's declaration as LoadTask reads it (its type constructor and upper bounds); nothing in the checkout makes one, so it is plain.
public interface SourceHolder {
    CallableMember getMember();

    Collection getUpperBounds();
}
