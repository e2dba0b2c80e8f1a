package unnamed;

import java.util.EnumSet;
import java.util.Set;

/**
 * The modifiers that the type renderer can write before a declaration (its options' selection,
 * ActivityCallbacks2.setSelection). DEFAULT is all of them.
 */
public enum ConfigKey4 {
    VISIBILITY,
    MODALITY,
    OVERRIDE,
    ANNOTATIONS,
    INNER,
    MEMBER_KIND,
    DATA,
    INLINE,
    EXPECT,
    ACTUAL,
    CONST,
    LATEINIT,
    FUN,
    VALUE;

    public static final Set DEFAULT = EnumSet.allOf(ConfigKey4.class);
}
