/*
 * Pairs a pipeline Source with a NotificationHelper as two final fields and holds no logic.
 */
package app.meta;

import app.pipeline.Source;

import app.notification.NotificationHelper;

public final class Binding {
    public final Source source;
    public final NotificationHelper config;

    public Binding(Source source, NotificationHelper config) {
        this.source = source;
        this.config = config;
    }
}
