package app.model.time;

import serialization.ValueSerializer;
import serializers.LocalTimeCodec;

/**
 * Provides the shared LocalTime codec instance and never builds a new one.
 */
public final class LocalTimeSerializer {

    public final ValueSerializer serializer() {
        return LocalTimeCodec.INSTANCE;
    }

}
