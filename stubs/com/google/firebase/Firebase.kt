// Stand-in for Firebase (com.google.firebase:firebase-common, -analytics, -config), not served outside Google's own repository: remote config fetches from the local server of stubs/server (config/remote_config.json, through sol.server) and answers the values fetched, else the defaults that the app sets; analytics keeps the logged events in memory.
package com.google.firebase

/** Entry point of the Kotlin extensions (Firebase.analytics, Firebase.remoteConfig). */
object Firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
