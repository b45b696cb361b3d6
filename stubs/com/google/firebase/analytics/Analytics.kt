// Stand-in for Firebase (com.google.firebase:firebase-common, -analytics, -config), not served outside Google's own repository: remote config fetches from the local server of stubs/server (config/remote_config.json, through sol.server) and answers the values fetched, else the defaults that the app sets; analytics keeps the logged events in memory.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance()
