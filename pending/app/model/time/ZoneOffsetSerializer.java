package app.model.time;

import serialization.ValueSerializer;
import serializers.ZoneOffsetCodec;

/**
 * Provides the shared ZoneOffset codec instance and never builds a new one.
 */
public final class ZoneOffsetSerializer {
  public final ValueSerializer serializer() {
      return ZoneOffsetCodec.INSTANCE;
  }
}
