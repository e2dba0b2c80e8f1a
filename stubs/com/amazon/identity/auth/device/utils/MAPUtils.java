// Stand-in for Login with Amazon (not served by any registry here): the sign-in library's helpers; a holds what they cache (nothing, while nobody is signed in), and resetting the
// sign-in state clears it.
package com.amazon.identity.auth.device.utils;

public final class MAPUtils {
    /** The cached sign-in value; null while nothing is cached. */
    public static Object a;

    private MAPUtils() {
    }
}
