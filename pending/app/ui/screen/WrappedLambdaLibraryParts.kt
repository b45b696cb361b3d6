/*
 * Runs one of several callbacks chosen by kind, each combining the captured object with the single
 * argument; unknown kinds return null. Kinds 1, 13 and 14 feed configuration or encoding objects,
 * 2 and 5 close the captured object, and 6 and 12 build an indexed "name: value" string. Kind 24
 * applies a drag delta to a reorderable list: it moves the dragged item over a qualifying
 * neighbour and starts or stops edge auto-scrolling.
 */
package app.ui.screen

import app.common.FactoryLambda
import app.ui.components.ReorderDragHandler
import app.ui.components.ScrollDirection
import app.ui.components.ScrollStepLambda
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Branches of [WrappedLambda.invoke] moved here unchanged: decompiled copies of library internals
 * (Ktor client plugin install, kotlinx.serialization descriptors and JSON tree encoding, closing
 * library resources on completion, the reorderable list's drag handling)
 * that no app file calls. Not compiled.
 */
class WrappedLambdaLibraryParts(@JvmField val captured: Any?, @JvmField val kind: Int) {
    fun invoke(p1: Any?): Any? =
        when (kind) {
            1 -> {
                p1 as J4.e_2
                val installed = p1.t.a(P4.A_2.a, FactoryLambda(25)) as f5.d_2
                val configurations = p1.v.d as LinkedHashMap<Any?, Any?>
                val arg0 = captured as P4.z_2
                // The !! throws when p1.v.d has no block for arg0.key; the value arg0.b builds is
                // given to arg0.c together with p1, then stored under that key through
                // installed.e.
                val queryFragment = arg0.b(
                    (configurations[arg0.key]!! as Function1<*, *>)
                )
                arg0.c(queryFragment, p1)
                installed.e(arg0.key, queryFragment)
                Unit
            }
            2 -> {
                // The Throwable, or null, is ignored; only the captured object matters.
                p1 as Throwable?
                (captured as N4.e_2).close()
                Unit
            }
            5 -> {
                // Unlike kind 2, a null captured object is tolerated.
                p1 as Throwable?
                (captured as W7.L_2?)?.close()
                Unit
            }
            6 -> {
                val index = p1 as Int
                val arg0 = captured as N7.h_2
                "${arg0.f[index]}: ${arg0.g[index].e()}"
            }
            12 -> {
                val index = p1 as Int
                val arg0 = captured as P7.c0_2
                "${arg0.e[index]}: ${arg0.k(index).e()}"
            }
            13 -> {
                val builder = p1 as N7.a_2
                val arg0 = captured as P7.q0_2
                N7.a_2.a(builder, "first", arg0.a.descriptor)
                N7.a_2.a(builder, "second", arg0.b.descriptor)
                N7.a_2.a(builder, "third", arg0.c.descriptor)
                Unit
            }
            14 -> {
                val node = p1 as Q7.n_2
                val encoder = captured as R7.w_2
                // last() throws when encoder.a is empty.
                encoder.N(node, encoder.a.last() as String)
                Unit
            }
            24 -> {
                val progressPx = p1 as Float
                val arg0 = captured as ReorderDragHandler
                val segmentManager = arg0.state
                val position = segmentManager.dragOffset.h() + progressPx

                // The new offset is stored before draggingItem() and itemOffset() are read.
                segmentManager.dragOffset.i(position)

                val dragging = segmentManager.draggingItem()
                dragging?.let {
                    val itemStart = it.p
                    // itemCenter is the laid-out start plus itemOffset(), not a midpoint; itemEnd
                    // below adds the size q.
                    val itemCenter = itemStart + segmentManager.itemOffset()

                    val segmentStore = segmentManager.listState

                    val listEndPosition =
                        (android.support.v4.media.a_2.p(
                            segmentStore.h(),
                            segmentManager.axis
                        ).m as Number).toInt()

                    // No reordering happens while an auto-scroll action is set.
                    if (segmentManager.autoScroller.scrollAction == null) {
                        val itemEnd = it.q + itemCenter
                        // First visible item whose center lies within the dragged item and may take its place
                        val target =
                            (segmentStore.h().j as Iterable<*>).find { entry ->
                                val pos = entry as B.v_2
                                // Example: itemCenter 100 and q 60 span 100..160, so an item at p
                                // 120 with q 40 (centre 140) qualifies if its a differs, its l is
                                // in reorderableKeys and it lies within 0..listEndPosition.
                                val pCenter = pos.q / 2f + pos.p
                                itemCenter <= pCenter &&
                                    pCenter <= itemEnd &&
                                    it.a != pos.a &&
                                    segmentManager.reorderableKeys.contains(pos.l) &&
                                    pos.p >= 0 &&
                                    pos.p + pos.q <= listEndPosition
                            } as B.v_2?

                        target?.let { item ->
                            segmentManager.moveItem(it, item)
                        }
                    }

                    val distStart = itemCenter + segmentStore.h().p + segmentManager.scrollOffset - 0
                    val distEnd = listEndPosition - (itemCenter + segmentStore.h().p + segmentManager.scrollOffset)

                    val buffer = segmentManager.scrollThreshold
                    val scroller = segmentManager.autoScroller

                    when {
                        // Speed is (1 - clamp((d + buffer) / (2 * buffer), 0, 1)) * 10: with
                        // buffer 50, d 49 gives 0.1, d 0 gives 5 and d -50 or less gives 10. The
                        // start edge wins when both are near.
                        distStart < buffer -> scroller.start(
                            ScrollStepLambda(segmentManager, 1),
                            ScrollDirection.BACKWARD,
                            (1 - ((distStart + buffer) / (buffer * 2)).coerceIn(0f, 1f)) * 10
                        )
                        distEnd < buffer -> scroller.start(
                            ScrollStepLambda(segmentManager, 2),
                            ScrollDirection.FORWARD,
                            (1 - ((distEnd + buffer) / (buffer * 2)).coerceIn(0f, 1f)) * 10
                        )
                        else -> {
                            // Outside both buffers the job gets c(null) and the action is cleared,
                            // letting later calls reorder again.
                            scroller.scrollJob?.c(null)
                            scroller.scrollAction = null
                        }
                    }
                }
                Unit
            }
            else -> null
        }
}
