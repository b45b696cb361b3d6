/*
 * Returns the shared UtcOffsetSerializer object as the kotlinx.serialization serializer for zone
 * offsets.
 */
package app.model.time;

import kotlinx.serialization.KSerializer;

public final class ZoneOffsetSerializer {
  public final KSerializer serializer() {
      return app.model.time.serializers.UtcOffsetSerializer.INSTANCE;
  }
}
