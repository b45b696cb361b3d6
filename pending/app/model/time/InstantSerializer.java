package app.model.time;

import serialization.ValueSerializer;
import serializers.InstantCodec;

/**
 * Provides the shared Instant codec instance and never builds a new one.
 */
public final class InstantSerializer {
    public final ValueSerializer serializer() {
        return InstantCodec.INSTANCE;
    }
}
