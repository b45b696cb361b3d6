package app.ui2

/**
 * The parent data that SlotPayloadMapper gives a child: the [destination] carried over from the
 * parent data it replaces (null when there was none).
 */
class SlotParentData(@JvmField val destination: Any?)
