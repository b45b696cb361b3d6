/*
 * Returns the shared kotlinx.serialization serializer object for local times from the serializers
 * package.
 */
package app.model.time;

import kotlinx.serialization.KSerializer;

public final class LocalTimeSerializer {

    public final KSerializer serializer() {
        return app.model.time.serializers.LocalTimeSerializer.INSTANCE;
    }

}
