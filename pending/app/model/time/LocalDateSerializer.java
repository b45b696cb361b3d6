package app.model.time;

import serialization.ValueSerializer;
import serializers.LocalDateCodec;

/**
 * Provides the shared LocalDate codec instance and never builds a new one.
 */
public final class LocalDateSerializer {

    public final ValueSerializer serializer() {
        return LocalDateCodec.INSTANCE;
    }

}
