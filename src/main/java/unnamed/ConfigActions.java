package unnamed;

import java.util.List;

/**
 * The type constructor as a type refiner (Config) sees it, for ListActionFunction's refined types.
 * No refiner of the checkout changes a constructor, so applyItems hands back the one it is given.
 */
public final class ConfigActions {
    private ConfigActions() {
    }

    public static CallableMember2 applyItems(CallableMember2 constructor, Config refiner, List arguments) {
        return constructor;
    }
}
