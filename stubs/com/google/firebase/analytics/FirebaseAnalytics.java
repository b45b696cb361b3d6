// Stand-in for Firebase (com.google.firebase:firebase-common, -analytics, -config), not served outside Google's own repository: remote config fetches from the local server of stubs/server (config/remote_config.json, through sol.server) and answers the values fetched, else the defaults that the app sets; analytics keeps the logged events in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    static FirebaseAnalytics instance() {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            // Keeps every name, null or reserved ones included; the SDK drops events whose names
            // break its naming rules.
            events.add(new Event(name, params == null ? null : new Bundle(params)));
        }
    }

    /** Clears all analytics data of this app instance (here: the events logged so far). */
    public void resetAnalyticsData() {
        synchronized (events) {
            events.clear();
        }
    }

    /** The events logged so far, oldest first (the stand-in's in-memory log). */
    public List<Event> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
