/*
 * Extends Source and ReadableByteChannel with whole-content reads into bytes, a ByteString or a
 * decoded string, plus an InputStream view and select, which takes ByteStringOptions.
 */
package app.io;

import okio.Buffer;
import okio.ByteString;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {

  InputStream inputStream();

  long readAllTo(Buffer sink);

  byte[] readByteArray();

  int select(ByteStringOptions options);

  String readString(Charset charset);

  ByteString readByteString();
}
