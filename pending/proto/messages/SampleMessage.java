/*
 * Protobuf-style message with repeated SampleRecord messages in field 1 and repeated int32 values
 * in field 5; field 5 is written packed but parsed in either form. getSerializedSize caches the
 * total size and the packed payload length, and writeTo calls it first to get the length prefix.
 * The parsing constructor reads tags until 0, passes fields it does not know to skipField with a
 * writer whose bytes become unknownFields, and freezes its lists in a finally block.
 */
package proto.messages;

import protolite.BaseMessage;
import protolite.ByteOutput;
import protolite.ByteSequence;
import protolite.ExtensionRegistry;
import protolite.MessageBuilder;
import protolite.ProtoMessage;
import protolite.ProtoParseException;
import protolite.ProtoReader;
import protolite.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SampleMessage extends BaseMessage {
  public static final SampleMessageParser PARSER = new SampleMessageParser(3);
  public List items_;
  public List values_;
  /**
   * Byte length of the packed field 5 payload, without tag or prefix; it stays -1 until
   * getSerializedSize sets it.
   */
  public int memoizedPackedSize = -1;
  public byte memoizedIsInitialized = -1;
  public int memoizedSerializedSize = -1;
  public final ByteSequence unknownFields;
  /**
   * Created before the static block runs, while the no-argument constructor has left both lists
   * null; the block then gives it empty lists.
   */
  public static final SampleMessage DEFAULT_INSTANCE = new SampleMessage();

  static {
    DEFAULT_INSTANCE.items_ = Collections.emptyList();
    DEFAULT_INSTANCE.values_ = Collections.emptyList();
  }

  public SampleMessage(SampleMessageBuilder builder) {
    this.unknownFields = builder.unknownFields;
  }

  public SampleMessage() {
    this.unknownFields = ByteSequence.EMPTY;
  }

  @Override
  public final int getSerializedSize() {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    int itemsSize = 0;
    for (int i4 = 0; i4 < this.items_.size(); i4++) {
      itemsSize += ProtoWriter.messageSize(1, (ProtoMessage) this.items_.get(i4));
    }
    int i2 = 0;
    int packedSize = 0;
    while (i2 < this.values_.size()) {
      Integer num = (Integer) this.values_.get(i2);
      packedSize += ProtoWriter.intSize(num.intValue());
      i2++;
    }
    // If intSize yields 1, 1 and 2 for three values, packedSize is 4 and field 5 costs 4 + 1 + 1 =
    // 6 bytes; an empty list costs nothing.
    int i5 = itemsSize + packedSize;
    if (!this.values_.isEmpty()) {
      // tag byte plus the length prefix of the packed values
      i5 = i5 + 1 + ProtoWriter.intSize(packedSize);
    }
    this.memoizedPackedSize = packedSize;
    this.memoizedSerializedSize = this.unknownFields.size() + i5;
    return this.memoizedSerializedSize;
  }

  @Override
  public final MessageBuilder newBuilderForType() {
    return SampleMessageBuilder.create();
  }

  @Override
  public final MessageBuilder toBuilder() {
    SampleMessageBuilder builder = SampleMessageBuilder.create();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final void writeTo(ProtoWriter output) throws IOException {
    // Without this, a message that was never sized would write -1 as the length prefix.
    getSerializedSize();
    for (int i = 0; i < this.items_.size(); i++) {
      output.writeMessage(1, (ProtoMessage) this.items_.get(i));
    }
    if (this.values_.size() > 0) {
      // Tag 42 is field 5 length-delimited, the same value the parser's packed branch matches.
      output.writeRawVarint(42);
      output.writeRawVarint(this.memoizedPackedSize);
    }
    for (int i2 = 0; i2 < this.values_.size(); i2++) {
      Integer num = (Integer) this.values_.get(i2);
      output.writeIntNoTag(num.intValue());
    }
    output.writeBytes(this.unknownFields);
  }

  @Override
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b == 1) {
      return true;
    }
    if (b == 0) {
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Flag 1 in i records that items_ was replaced by a mutable list, flag 2 the same for values_;
   * fields that never appear keep the shared empty list.
   */
  public SampleMessage(ProtoReader input, ExtensionRegistry registry) throws ProtoParseException {
    this.items_ = Collections.emptyList();
    this.values_ = Collections.emptyList();
    ByteOutput unknownOutput = new ByteOutput();
    ProtoWriter unknownWriter = ProtoWriter.create(unknownOutput, 1);
    boolean done = false;
    int i = 0;
    try {
      while (!done) {
        int n = input.readTag();
        if (n == 0) {
          done = true;
        } else if (n == 10) {
          // field 1: repeated nested record
          if ((i & 1) != 1) {
            this.items_ = new ArrayList();
            i |= 1;
          }
          this.items_.add(input.readMessage(SampleRecord.PARSER, registry));
        } else if (n == 40) {
          // field 5, unpacked value
          if ((i & 2) != 2) {
            this.values_ = new ArrayList();
            i |= 2;
          }
          this.values_.add(Integer.valueOf(input.readInt()));
        } else if (n == 42) {
          // field 5, packed values
          int d = input.pushLimit(input.readInt());
          // A zero-length packed field allocates no list, leaving values_ empty; popLimit then
          // restores the outer limit d saved by pushLimit.
          if ((i & 2) != 2 && input.bytesUntilLimit() > 0) {
            this.values_ = new ArrayList();
            i |= 2;
          }
          while (input.bytesUntilLimit() > 0) {
            this.values_.add(Integer.valueOf(input.readInt()));
          }
          input.popLimit(d);
        } else if (!input.skipField(n, unknownWriter)) {
          // A false return from skipField ends the loop just as tag 0 does.
          done = true;
        }
      }
    } catch (ProtoParseException e) {
      e.partialMessage = this;
      throw e;
    } catch (IOException e2) {
      ProtoParseException wrapped = new ProtoParseException(e2.getMessage());
      wrapped.partialMessage = this;
      throw wrapped;
    } finally {
      // Runs on success and failure alike, so a partial message attached to an exception also
      // holds unmodifiable lists.
      if ((i & 1) == 1) {
        this.items_ = Collections.unmodifiableList(this.items_);
      }
      if ((i & 2) == 2) {
        this.values_ = Collections.unmodifiableList(this.values_);
      }
      try {
        unknownWriter.flush();
      } catch (IOException ignored) {
      } finally {
        this.unknownFields = unknownOutput.toByteSequence();
      }
    }
  }
}
