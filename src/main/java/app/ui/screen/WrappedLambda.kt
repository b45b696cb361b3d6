/*
 * Packs many unrelated one-argument callbacks into one class. kind picks the branch, and captured
 * is cast to whatever that branch needs, so a kind paired with the wrong captured or argument type
 * throws ClassCastException when invoked. The branches cover job and channel cleanup, serial
 * descriptor building, copying filters into GlobalFilterHolders, and scroll, layout, touch and
 * draw handling. Kinds 16, 18, 19, 20, 22 and 23 return a computed value, and the other branches
 * return Unit. Any kind not listed runs the captured FilterLambda.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui.screen

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.DisposableEffectScope
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.layout.positionInRoot
import app.lambdas.ActionLambda
import data.FilterStore
import app.lazylist.DisposableAction as DisposeLambda
import app.filter.ui.FilterLambda
import app.ui2.AnimatedFloatState as ScrollPositionState
import app.ui.components.TouchRegion
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.accessories.GlobalFilterHolders

class WrappedLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Forwards the list, which may be null, to captured's sendResult.
            7 -> {
                (captured as J1.n_2).sendResult(p1 as MutableList<android.support.v4.media.MediaBrowserCompat.MediaItem>?)
                Unit
            }
            // Receives the engine job's completion cause. A non-null cause cancels the request job
            // with a CancellationException that wraps the cause. A null cause completes the
            // request job normally. Both paths log at trace level first.
            8 -> {
                p1 as Throwable?
                val logger = io.ktor.util.logging.KtorSimpleLogger("io.ktor.client.engine.HttpClientEngine")
                val requestJob = captured as kotlinx.coroutines.CompletableJob
                if (p1 != null) {
                    logger.trace("Cancelling request because engine Job failed with error: $p1")
                    requestJob.cancel(kotlinx.coroutines.CancellationException("Engine failed", p1))
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    requestJob.complete()
                }
                Unit
            }
            // Kinds 9 and 10 ignore the cause, so the handle is disposed or the job cancelled
            // whether the watched work failed or finished.
            9 -> {
                p1 as Throwable?
                (captured as kotlinx.coroutines.DisposableHandle).dispose()
                Unit
            }
            10 -> {
                p1 as Throwable?
                (captured as kotlinx.coroutines.Job).cancel(null)
                Unit
            }
            // Only clears the descriptor's annotations. captured is cast but unused, yet the cast
            // still throws if it is not a KSerializer.
            11 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                captured as KSerializer<*>
                builder.annotations = emptyList()
                Unit
            }
            // Hands the element out through the shared reference, replacing any earlier value, so
            // the caller can read it after the call.
            15 -> {
                val node = p1 as kotlinx.serialization.json.JsonElement
                (captured as Ref.ObjectRef<Any?>).element = node
                Unit
            }
            16 -> {
                val realm = p1 as r5.u0_2
                // Reads the Filters rows returned by the TRUEPREDICATE query from the store's own
                // realm and passes each through realm.y. The non-null results are wrapped in a
                // GlobalFilterHolders, which is passed to f8.d_2.u and then returned.
                val results = (captured as FilterStore).realm()
                    .s(Filters::class, "TRUEPREDICATE").a() as Iterable<Filters>
                val list = ArrayList<Filters>()
                for (filters in results) {
                    // The placeholder entry is never copied into the holder
                    val latest = if (filters.id != Filters.EMPTY.id) {
                        realm.y(filters) as Filters?
                    } else {
                        null
                    }
                    // Rows for which realm.y returns null are dropped, so the list can be shorter
                    // than the query results.
                    if (latest != null) {
                        list.add(latest)
                    }
                }
                val holders = GlobalFilterHolders(h2.a_2.k0(list))
                f8.d_2.u(realm, holders)
                holders
            }
            19 -> {
                val index = p1 as Int
                val density = captured as X0.b_2
                // Uses the captured value as the receiver for toDp.
                with(density) { index.toDp() }
            }
            // Clamps a scroll delta so the value stays between getOrigin() and getMax(). Only the
            // whole-pixel part is applied, the leftover fraction is kept in delta for the next
            // call, and the clamped amount is returned. Example: origin 0, max 100, value 98,
            // delta 0.3 and input 5 clamp to 2; the sum 2.3 moves the value to 100 and leaves
            // delta at 0.3.
            20 -> {
                val action = p1 as Float
                val arg0 = captured as ScrollPositionState
                var floatPixels = 0f

                // A negative input is limited by the room below the value. With value 3, origin 0
                // and input -5, max gives -3.
                if (action < 0f) {
                    floatPixels = max(arg0.getOrigin() - arg0.getValue().toFloat(), action)
                } else {
                    floatPixels = min(arg0.getMax() - arg0.getValue().toFloat(), action)
                }

                val absAccumulator = arg0.delta + floatPixels
                // toInt truncates toward zero, so -2.7 applies -2 and keeps -0.7; the carried
                // fraction keeps the sign of the motion.
                val intAbsAccumulator = absAccumulator.toInt()

                // When the sum is exactly zero, neither value nor delta is written.
                if (abs(absAccumulator) > 0f) {
                    val newValue = arg0.getValue() + intAbsAccumulator
                    arg0.valueState.value = newValue
                    arg0.delta = absAccumulator - intAbsAccumulator
                }
                floatPixels
            }
            21 -> {
                val arg1 = captured as Ref.FloatRef
                val value = p1 as LayoutCoordinates
                val coordinate = value.positionInRoot().y
                // Overwrites the shared FloatRef with the node's vertical position in root
                // coordinates.
                arg1.element = coordinate
                Unit
            }
            22 -> {
                val event = p1 as MotionEvent
                var outside = false
                // Only ACTION_DOWN (action 0) is examined. A press inside the region's bounds
                // calls onPress and returns false, and a press outside returns true. Every other
                // action returns false without touching the region.
                if (event.action == 0) {
                    val entry = captured as Map.Entry<*, *>
                    if ((entry.value as TouchRegion).bounds.contains(androidx.compose.ui.geometry.Offset(event.x, event.y))) {
                        (entry.value as TouchRegion).onPress.invoke()
                    } else {
                        outside = true
                    }
                }
                outside
            }
            23 -> {
                p1 as DisposableEffectScope
                val view = captured as View
                // Sets keepScreenOn when the effect starts and returns a DisposeLambda made from
                // the same view with kind 8 as the effect result.
                view.keepScreenOn = true
                DisposeLambda(view, 8)
            }
            25 -> {
                p1 as Array<Int>
                (captured as ActionLambda).invoke()
                Unit
            }
            26 -> {
                val action = p1 as ContentDrawScope
                // The content has to be drawn before the rect, because DstIn keeps destination
                // pixels only where the brush is drawn. Drawing the rect first would leave nothing
                // to mask.
                action.drawContent()
                // The brush masks the drawn content (blend mode DstIn).
                action.drawRect(captured as androidx.compose.ui.graphics.Brush, blendMode = androidx.compose.ui.graphics.BlendMode.DstIn)
                Unit
            }
            27 -> {
                (captured as S.l0_2<Any?>).value = p1 as Float
                Unit
            }
            28 -> {
                p1 as Throwable?
                if (p1 != null) {
                    val arg0 = captured as io.ktor.utils.io.ByteWriteChannel
                    if (!arg0.isClosedForWrite) arg0.cancel(p1)
                }
                Unit
            }
            3 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                captured as KSerializer<*>
                // Takes the same steps as kind 11.
                builder.annotations = emptyList()
                Unit
            }
            4 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Describes two elements: a String "type" and a contextual "value" named after the
                // base class. A base class Shape gives kotlinx.serialization.Polymorphic<Shape>,
                // and a class without a simple name gives Polymorphic<null>.
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (captured as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        *arrayOf<SerialDescriptor>()
                    )
                )
                // The annotations are set after both elements are added.
                builder.annotations = emptyList()
                Unit
            }
            18 -> {
                (captured as List<*>)[p1 as Int]
            }
            else -> {
                // Every kind not matched above lands here. The cause is cast but unused, and the
                // captured FilterLambda runs.
                p1 as Throwable?
                val action = captured as FilterLambda
                action.invoke()
                Unit
            }
        }
}
