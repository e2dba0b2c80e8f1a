package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

// The authenticator that asks the system for credentials, with its name resolver; plain: its one caller builds it when RequestHandler initializes and keeps nothing of it.
public final class InitHook {
    public final Object resolver;

    public InitHook(Object resolver) {
        this.resolver = resolver;
    }

    // Bit 1 of mask: no resolver was given (the system's is meant).
    public InitHook(Object resolver, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : resolver);
    }
}
