package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * One Function1 whose behaviour is chosen by kind. Kind 29 holds an array of selectors and gives
 * the first non-null choice any of them makes from the offered values, in array order (null when
 * none chooses). Kind 5 holds a picture resolution and accepts a resolution no larger in area.
 * Kind 9 sets the URL it holds on a shutdown-URL feature's config. Only these kinds are written so
 * far; the other kinds that callers create are not.
 */
public final class SettingList extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public SettingList(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 5: {
                Resolution picture = (Resolution) target;
                Resolution resolution = (Resolution) argument;
                // Areas as long, so 4000x3000 against 1920x1080 cannot overflow.
                return (long) resolution.width * resolution.height <= (long) picture.width * picture.height;
            }
            case 9: {
                // The shutdown-URL configure block: the feature's URL is the one the host read.
                ((ShutdownUrlPlugin.Config) argument).url = (String) target;
                return kotlin.Unit.INSTANCE;
            }
            case 29: {
                ((Iterable) argument).getClass();
                for (Function1 selector : (Function1[]) target) {
                    Object choice = selector.invoke(argument);
                    if (choice != null) {
                        return choice;
                    }
                }
                return null;
            }
            default:
                throw new UnsupportedOperationException("SettingList kind " + kind);
        }
    }
}
