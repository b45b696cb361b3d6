/*
 * Returns the shared SerializerImpl.INSTANCE on every call, so no new serializer is made.
 */
package app.serialization;

import app.codec.Serializer;

public final class SerializerHolder {
    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
