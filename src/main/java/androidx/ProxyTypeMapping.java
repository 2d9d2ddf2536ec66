/*
 * Maps java.net.Proxy.Type ordinals to switch case numbers: DIRECT to 1, HTTP to 2, any other type
 * to 0. A NoSuchFieldError on either constant leaves that slot at 0.
 */
package androidx;

import java.net.Proxy;

public abstract class ProxyTypeMapping {

    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] types = new int[Proxy.Type.values().length];
        try {
            types[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            types[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$java$net$Proxy$Type = types;
    }
}
