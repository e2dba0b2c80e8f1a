/*
 * Acts as one of four one-argument functions chosen by mode: 0 turns a String into a Name, 1 and 2
 * pass a TypeWithArguments through after a cast, and any other mode returns whether a
 * ClassDescriptor2 is not equal to AppConfig.excludedName.
 */
package unnamed;

public final class SwitchFunction implements Function1 {
    public final int mode;

    public SwitchFunction(int i) {
        this.mode = i;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                return Name.fromString(str);
            case 1:
                // Returns the argument unchanged, but an object of another type fails here with
                // ClassCastException.
                return (TypeWithArguments) obj;
            case 2:
                return (TypeWithArguments) obj;
            default:
                ClassDescriptor2 name = (ClassDescriptor2) obj;
                // The result is boxed, so callers get a Boolean that is true for every descriptor
                // other than the excluded one.
                return Boolean.valueOf(!name.equals(AppConfig.excludedName));
        }
    }
}
