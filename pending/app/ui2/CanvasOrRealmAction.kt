/*
 * Bundles two unrelated one-argument callbacks in one class, and the private kind set by the
 * public constructor used selects which one runs. The drawing path takes a DrawingScope and paints
 * an arc and an arrow inside a rotated, saved canvas. The arc's angles follow how far a refresh
 * indicator has been pulled relative to its threshold. The Realm path takes a value holder and
 * ensures its object belongs to the target reference's owner, copying it in when it is not yet
 * managed. It then writes that object as a link into the property keyed by marker. Both paths
 * return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import app.bridge.ObjectBridge
import app.drawing.DrawingScope
import app.drawing.StrokeStyle
import app.geometry.BoundsRect
import app.geometry.PackedOffset
import app.graphics.ArrowPath
import app.packing.OffsetPacker
import app.realm.ObjectReference
import app.realm.RealmCopier
import app.realm.RealmValueImpl
import app.realmpolicy.UpdatePolicy
import app.realmtypes.ManagedRealmObject
import app.realmtypes.RealmValueHolder
import runtime.RuntimeHelpers
import app.vectorgraphics.ComposeState
import app.support.CommonHelpers
import app.transform.DrawTransform
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow

/**
 * marker and param1..param3 are reused by position. For drawing they hold the arc value, indicator
 * state, alpha state and arrow path. For Realm they hold the property key, object reference,
 * update policy and cache. Any kind other than 0 takes the Realm path.
 */
class CanvasOrRealmAction private constructor(
    private val kind: Int, // 0: canvas draw, 1: realm operation
    private val marker: Long,
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?) : (Any?) -> Any? {

    /**
     * The Long arc goes into marker and is handed to both the arc draw and the arrow draw.
     */
    constructor(
        indicatorState: RefreshIndicatorState,
        composeStateRef: ComposeState,
        arc: Long,
        drawArcFn: ArrowPath) : this(0, arc, indicatorState, composeStateRef, drawArcFn)

    /**
     * propName becomes marker, the key given to realm_set_value. cache may be null and is only
     * read when an unmanaged object has to be copied.
     */
    constructor(
        objRef: ObjectReference,
        propName: Long,
        policy: UpdatePolicy,
        cache: Map<*, *>?) : this(1, propName, objRef, policy, cache)

    /**
     * Kind 0 must receive a DrawingScope and kind 1 a RealmValueHolder that is a RealmValueImpl;
     * any other argument fails at the casts below with ClassCastException.
     */
    override fun invoke(drawScopeObj: Any?): Any? {
        val mRealmPtr = param3
        val mReference = param2
        val mThisRef = param1
        val mMarker = marker

        when (kind) {
            0 -> {
                val arc = mMarker
                val drawArcFn = mRealmPtr as ArrowPath
                val drawScope = drawScopeObj as DrawingScope

                val indicatorState = mThisRef as RefreshIndicatorState
                // phase is the pull distance as a fraction of the threshold: 1 means exactly at
                // the threshold, and above 1 means overshoot.
                val phase = indicatorState.distancePulled() / indicatorState.config.threshold()

                // Growth starts only after 40% of the threshold and reaches 1 at the threshold.
                // Phase 0.7 gives (0.7 - 0.4) * 5/3 = 0.5, phase 0.4 or less gives 0, and any
                // phase from 1 up gives 1.
                val delayedProgress = (min(1f, phase) - 0.4f).coerceAtLeast(0f) * 5 / 3
                // Overshoot past the threshold, clamped to 0..2; phase 1.5 gives 0.5 and phase 4
                // gives 2.
                val opacity = (abs(phase) - 1f).coerceIn(0f, 2f)
                // Rotation as a fraction of a turn. At phase 1 it is (0.4 - 0.25 + 0) * 0.5 =
                // 0.075. At phase 1.5 the overshoot term is 0.5 - 0.0625 = 0.4375, giving (0.4 -
                // 0.25 + 0.4375) * 0.5 = 0.29375.
                val arcOffset = (0.4f * delayedProgress + -0.25f + (opacity - opacity.pow(2) / 4)) * 0.5f

                val fullCircle = 360f
                val startAngle = arcOffset * fullCircle
                // The sweep is 0.8 * delayedProgress of a full turn, so it never exceeds 288;
                // phase 1 gives start 27 and end 315.
                val endAngle = (0.8f * delayedProgress + arcOffset) * fullCircle
                // The arrow gets the same offset and angles, with progress capped at 1.
                val decayEasing = DecayCurve(arcOffset, startAngle, endAngle, min(1f, delayedProgress))

                // The alpha state must hold a Number, and it is read again on every draw.
                val alpha = ((mReference as ComposeState).value as Number).toFloat()

                val center = drawScope.centerPoint()
                val context = drawScope.drawingContext()
                val previousSize = context.currentSize()
                // previousSize is captured before save and handed to restoreTransform in the
                // finally block, so the rotation below is undone even when a draw call throws.
                context.canvas().save()
                try {
                    (context.transform as DrawTransform).rotateAround(center, arcOffset)
                    val arcRadius = drawScope.dpToPx(IndicatorKt.arcRadius)
                    val strokeWidth = IndicatorKt.strokeWidth
                    // Half the stroke width plus the arc radius, both converted to pixels. For
                    // example, radius 20px and stroke 4px give 22, which makes a 44px square.
                    val innerRadius = drawScope.dpToPx(strokeWidth) / 2.0f + arcRadius
                    // The square is centred on the point derived from drawScope.size() and extends
                    // innerRadius to each side.
                    val inset = PackedOffset.xOf(android.support.v4.media.a_2.B(drawScope.size())) - innerRadius
                    val top = PackedOffset.yOf(android.support.v4.media.a_2.B(drawScope.size())) - innerRadius
                    val arcRect = BoundsRect(
                        inset,
                        top,
                        PackedOffset.xOf(android.support.v4.media.a_2.B(drawScope.size())) + innerRadius,
                        PackedOffset.yOf(android.support.v4.media.a_2.B(drawScope.size())) + innerRadius)

                    // The sweep is passed as end minus start, and the bounds come from arcRect's
                    // top-left corner plus its width and height.
                    DrawingScope.drawArcDefault(drawScope, arc, startAngle, endAngle - startAngle,
                        OffsetPacker.pack(inset, top), android.support.v4.media.a_2.j(arcRect.width(), arcRect.height()),
                        alpha, StrokeStyle(drawScope.dpToPx(strokeWidth), 0f, 2, 0, null, 26), 768)
                    // The arrow is drawn after the arc, in the same rotated frame, with the same
                    // rect, arc value and alpha.
                    IndicatorKt.drawArrow(drawScope, drawArcFn, arcRect, arc, alpha, decayEasing)
                } finally {
                    RuntimeHelpers.restoreTransform(context, previousSize)
                }
                return Unit
            }
            else -> {
                val realmValue = drawScopeObj as RealmValueHolder
                var type = (realmValue as RealmValueImpl).asObject(ManagedRealmObject::class)
                val objReference = mThisRef as ObjectReference

                // The target reference is validated before anything is read from or written to it.
                objReference.checkValid()
                val unmanaged = CommonHelpers.getObjectReference(type)
                val owner = objReference.owner
                // An object that already has a reference must share the target's owner; otherwise
                // require throws IllegalArgumentException with this message.
                if (unmanaged != null) {
                    require(unmanaged.owner == owner) {
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                    }
                } else {
                    // An unmanaged object is copied into the owner's realm using the given policy
                    // and cache, and type is replaced by the copy so the link below points at it.
                    val oDefn = owner.realmReference()
                    val updatePolicy = mReference as UpdatePolicy
                    val cache = mRealmPtr as Map<*, *>?
                    type = RealmCopier.copyToRealm(objReference.mediator, oDefn, type, updatePolicy, cache)
                }
                // In both branches type now has a reference: either the original object's or the
                // copy's.
                val linkPtr = CommonHelpers.getObjectReference(type)
                val valueConverter = ObjectBridge(20, 0.toByte())
                val linkValue = valueConverter.toLinkValue(linkPtr)
                val objectPtr = objReference.objectPointer.ptr
                // Writes the link into the property keyed by marker on the target object.
                realmcJNI.realm_set_value(objectPtr, mMarker, linkValue.a, linkValue, false)
                // Runs only after the native set has already received linkValue.
                valueConverter.cleanupValues()
                return Unit
            }
        }
    }
}
