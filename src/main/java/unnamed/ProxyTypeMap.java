/*
 * Lookup table from Proxy.Type ordinal to case number; only DIRECT is mapped, to 1, and every
 * other type stays 0.
 */
package unnamed;

import java.net.Proxy;

/**
 * Switch table mapping proxy types to case indexes.
 */
public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] map = new int[Proxy.Type.values().length];
        try {
            map[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$java$net$Proxy$Type = map;
    }
}
