/*
 * Extends Sink and NIO's WritableByteChannel with typed writes. Each write returns a BufferedSink
 * so calls can be chained, while writeAllFrom returns a long count.
 */
package app.io;

import okio.ByteString;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink
    extends Sink, WritableByteChannel {
  BufferedSink writeByteArray(int offset, byte[] source, int byteCount);

  long writeAllFrom(Source source);

  BufferedSink writeByteString(ByteString byteString);

  BufferedSink writeLong(long value);

  BufferedSink writeInt(int source);

  BufferedSink writeString(String string);

}
