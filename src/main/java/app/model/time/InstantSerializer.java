/*
 * Returns the shared kotlinx.serialization serializer object for instants from the serializers
 * package.
 */
package app.model.time;

import kotlinx.serialization.KSerializer;

public final class InstantSerializer {
    public final KSerializer serializer() {
        return app.model.time.serializers.InstantSerializer.INSTANCE;
    }
}
