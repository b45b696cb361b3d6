// Stand-in for Firebase (com.google.firebase:firebase-common, -analytics, -config), not served outside Google's own repository: remote config fetches from the local server of stubs/server (config/remote_config.json, through sol.server) and answers the values fetched, else the defaults that the app sets; analytics keeps the logged events in memory.
package com.google.firebase;

/** The registrar's user-agent helper: a value made safe for the agent string. */
public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
