/*
 * Declares extensions on the protomodel message types. Each is built once by a BaseMessage factory
 * from the containing type's default instance, a field number, a wire type and a Java class.
 * Singular extensions also take a default value and a prototype slot: message payloads put their
 * default instance there, while scalar ones pass null. Repeated extensions take only an element
 * default instance. Numbers differ within one containing type but may recur across types, as 100
 * does for ItemMessage and CountedMessage.
 */
package proto.messages;

import protolite.BaseMessage;
import protolite.ProtoExtension;
import protolite.WireFieldType;

import protomodel.CountedMessage;
import protomodel.IndexedMessage;
import protomodel.ItemMessage;
import protomodel.NestedMessage;
import protomodel.PairEntry;
import protomodel.PairListMessage;
import protomodel.PairMessage;
import protomodel.ValueMessage;

// Extensions on the protomodel messages; the numbers are their field tags.
public abstract class MessageExtensions {
  public static final ProtoExtension itemExtension = BaseMessage.newSingularExtension(
      ItemMessage.DEFAULT_INSTANCE,
      ItemPayload.DEFAULT_INSTANCE, ItemPayload.DEFAULT_INSTANCE, 100, WireFieldType.MESSAGE, ItemPayload.class);
  public static final ProtoExtension itemListExtension = BaseMessage.newSingularExtension(
      CountedMessage.DEFAULT_INSTANCE,
      ItemPayload.DEFAULT_INSTANCE, ItemPayload.DEFAULT_INSTANCE, 100, WireFieldType.MESSAGE, ItemPayload.class);
  /**
   * Uses 101 because 100 on CountedMessage is already taken by itemListExtension; the default
   * value is 0.
   */
  public static final ProtoExtension countExtension = BaseMessage.newSingularExtension(
      CountedMessage.DEFAULT_INSTANCE,
      0, null, 101, WireFieldType.INT32, Integer.class);
  public static final ProtoExtension nestedExtension = BaseMessage.newSingularExtension(
      NestedMessage.DEFAULT_INSTANCE,
      NestedPayload.DEFAULT_INSTANCE, NestedPayload.DEFAULT_INSTANCE, 100, WireFieldType.MESSAGE, NestedPayload.class);
  public static final ProtoExtension nestedCountExtension = BaseMessage.newSingularExtension(
      NestedMessage.DEFAULT_INSTANCE,
      0, null, 101, WireFieldType.INT32, Integer.class);
  /**
   * Repeated form: only the element's default instance is given, with no separate default value.
   */
  public static final ProtoExtension pairExtension = BaseMessage.newRepeatedExtension(
      PairMessage.DEFAULT_INSTANCE,
      PairEntry.DEFAULT_INSTANCE, 100, WireFieldType.MESSAGE, PairEntry.class);
  public static final ProtoExtension flagExtension = BaseMessage.newSingularExtension(
      PairMessage.DEFAULT_INSTANCE,
      false, null, 101, WireFieldType.BOOL, Boolean.class);
  public static final ProtoExtension pairListExtension = BaseMessage.newRepeatedExtension(
      PairListMessage.DEFAULT_INSTANCE,
      PairEntry.DEFAULT_INSTANCE, 100, WireFieldType.MESSAGE, PairEntry.class);
  /**
   * IndexedMessage carries four extensions numbered 101 to 104, mixing int32 scalars with a
   * repeated NestedMessage at 102.
   */
  public static final ProtoExtension indexExtension = BaseMessage.newSingularExtension(
      IndexedMessage.DEFAULT_INSTANCE,
      0, null, 101, WireFieldType.INT32, Integer.class);
  public static final ProtoExtension nestedListExtension = BaseMessage.newRepeatedExtension(
      IndexedMessage.DEFAULT_INSTANCE,
      NestedMessage.DEFAULT_INSTANCE, 102, WireFieldType.MESSAGE, NestedMessage.class);
  public static final ProtoExtension extraExtension = BaseMessage.newSingularExtension(
      IndexedMessage.DEFAULT_INSTANCE,
      0, null, 103, WireFieldType.INT32, Integer.class);
  public static final ProtoExtension extraTwoExtension = BaseMessage.newSingularExtension(
      IndexedMessage.DEFAULT_INSTANCE,
      0, null, 104, WireFieldType.INT32, Integer.class);
  /**
   * ValueMessage repeats IndexedMessage's layout for 101 and 102: an int32 scalar and a repeated
   * NestedMessage.
   */
  public static final ProtoExtension valueExtension = BaseMessage.newSingularExtension(
      ValueMessage.DEFAULT_INSTANCE,
      0, null, 101, WireFieldType.INT32, Integer.class);
  public static final ProtoExtension valuesExtension = BaseMessage.newRepeatedExtension(
      ValueMessage.DEFAULT_INSTANCE,
      NestedMessage.DEFAULT_INSTANCE, 102, WireFieldType.MESSAGE, NestedMessage.class);
}
