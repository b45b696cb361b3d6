// Stand-in for Firebase (com.google.firebase:firebase-common, -analytics, -config), not served outside Google's own repository: no network; remote config answers the defaults that the app sets, analytics keeps the logged events in memory.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    long asLong();

    double asDouble();

    String asString();

    byte[] asByteArray();

    boolean asBoolean();

    int getSource();
}
