// Stand-in for firebase-config (not served by any registry here): how a config value reads as a boolean.
package com.google.firebase.remoteconfig.internal;

import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    /** The texts that read as true. */
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private ConfigGetParameterHandler() {
    }
}
