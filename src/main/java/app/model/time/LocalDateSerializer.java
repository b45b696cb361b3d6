/*
 * Returns the shared kotlinx.serialization serializer object for local dates from the serializers
 * package.
 */
package app.model.time;

import kotlinx.serialization.KSerializer;

public final class LocalDateSerializer {

    public final KSerializer serializer() {
        return app.model.time.serializers.LocalDateSerializer.INSTANCE;
    }

}
