/*
 * Dispatches on an integer kind to run one of many unrelated actions on a single untyped argument
 * t, casting t to the type that branch expects. Some branches only cause side effects and yield
 * Unit. Others build and return a value, such as an error message string, an input connection or a
 * system service. No state is kept between calls, and a wrong pairing of kind and t throws
 * ClassCastException at the first cast. Kind 12 has no branch of its own, so it and any other
 * unlisted kind fall to the else branch, which treats t as an InstanceRegistry.
 */
package app.lambdas

import org.koin.core.registry.InstanceRegistry
import androidx.compose.foundation.gestures.Orientation
import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

/**
 * Branches of [ActionLambda.invoke] moved here unchanged: decompiled copies of library internals
 * (Compose UI layout nodes, focus and text input, the JSON parser) that no app file calls.
 * Not compiled.
 */
class ActionLambdaLibraryParts {
    /**
     * The suppression covers generic casts such as Function1<Any?, Any?> in branch 6 and
     * S.W0_2<Any?> in branch 24, whose type arguments are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(t: Any?, kind: Int): Any? {
        return when (kind) {
            0 -> {
                val r = (t as A0.c0_2).a()
                val bits = r.l.p()
                // The cast throws ClassCastException if r.l.p() returns any other type, before the
                // size comparison is ever reached.
                val bucketSize = (bits as U.a_2)
                    .l.n
                // The entries are marked and C0.G_2.R is reached only when r.y differs from the
                // size read through r.l; equal sizes make this branch a no-op.
                if (r.y != bucketSize) {
                    val eit = r.q.entries
                    for (s in eit) (s.value as A0.s_2).d = true
                    if (!r.l.I.d) {
                        C0.G_2.R(r.l, false, 7)
                    }
                }
                Unit
            }
            1 -> {
                val manager = t as B0.c_2
                // f is cleared first, then both queues are walked, and the nodes are collected in
                // a HashSet so each one gets L0() exactly once even when queued twice.
                manager.f = false
                val visited = HashSet<C0.c_2>()
                val layoutNodes = manager.d
                val layoutNodeCount = layoutNodes.n
                val layoutNodeStates = manager.e
                // The do-while runs only after the count check, so empty queues are skipped
                // safely.
                if (layoutNodeCount > 0) {
                    // Both lists are read with the same index i, so layoutNodeStates must hold at
                    // least layoutNodeCount entries; a shorter list throws on the index read.
                    val items = layoutNodes.l
                    var i = 0
                    do {
                        val layoutNode = items[i] as C0.G_2
                        val state = layoutNodeStates.l[i] as B0.g_2
                        val head = layoutNode.H.f as e0.p
                        if (head.x_3) {
                            B0.c_2.b(head, state, visited)
                        }
                    } while (++i < layoutNodeCount)
                }
                // Both lists and their state lists are cleared together after the walk, keeping
                // the paired indices aligned for the next round.
                layoutNodes.g()
                layoutNodeStates.g()
                val nodes = manager.b
                val nodeCount = nodes.n
                val nodeStates = manager.c
                // The second queue is walked like the first, but each entry is tested directly
                // rather than through its H.f head, and it feeds the same visited set.
                if (nodeCount > 0) {
                    val items = nodes.l
                    var i = 0
                    do {
                        val node: e0.p = items[i] as C0.c_2
                        val state = nodeStates.l[i] as B0.g_2
                        if (node.x_3) {
                            B0.c_2.b(node, state, visited)
                        }
                    } while (++i < nodeCount)
                }
                nodes.g()
                nodeStates.g()
                // L0 runs only after both queues are drained, so it never sees a half-processed
                // queue.
                for (node in visited) node.L0()
                Unit
            }
            2 -> {
                val lm = t as C0.G_2
                val node = lm.I
                node.r.G = true
                val mn = node.s
                if (mn != null) mn.D = true
                Unit
            }
            3 -> {
                val r = t as C0.M
                val layout = r.R
                layout.k = 0
                // layout.a.w() is called again before each of the four loops instead of being
                // reused, so every loop walks the list as it stands at that moment.
                val tree = layout.a.w()
                val size = tree.n
                if (size > 0) {
                    val items = tree.l
                    var i = 0
                    do {
                        val nrc = (items[i] as C0.G_2).I.r
                        // The old s value moves to r and s is reset to Int.MAX_VALUE before the
                        // layout pass; a v of 2 is promoted to 3.
                        nrc.r = nrc.s
                        nrc.s = Int.MAX_VALUE
                        nrc.D = false
                        if (nrc.v == 2) nrc.v = 3
                    } while (++i < size)
                }
                val tree2 = layout.a.w()
                val size2 = tree2.n
                if (size2 > 0) {
                    val items = tree2.l
                    var i = 0
                    // This loop only evaluates E on each node and discards the result; it runs
                    // after the resets and before the pass.
                    do {
                        (items[i] as C0.G_2).I.r.E
                    } while (++i < size2)
                }
                // The pass runs between resetting the per-node values and comparing them, so the
                // third loop sees values written by this pass.
                r.j().C0().c()
                val tree3 = layout.a.w()
                val size3 = tree3.n
                if (size3 > 0) {
                    val items = tree3.l
                    var i = 0
                    do {
                        val lm2 = items[i] as C0.G_2
                        val nrc = lm2.I.r
                        // Any node whose r value changed makes K and z run; a node left at
                        // Int.MAX_VALUE also gets x0().
                        if (nrc.r != lm2.u()) {
                            layout.a.K()
                            layout.a.z()
                            if (lm2.u() == Int.MAX_VALUE) {
                                lm2.I.r.x0()
                            }
                        }
                    } while (++i < size3)
                }
                val tree4 = layout.a.w()
                val size4 = tree4.n
                if (size4 > 0) {
                    val items = tree4.l
                    var i = 0
                    do {
                        val lm3 = (items[i] as C0.G_2)
                        // The E.c flag is cleared on every node last, after all comparisons are
                        // done.
                        lm3.I.r.E.c = false
                    } while (++i < size4)
                }
                Unit
            }
            4 -> {
                val lambda = t as C0.O_2
                val op = lambda.a()
                op.v(lambda.t)
                Unit
            }
            5 -> {
                (t as C0.e0_2).y?.Z0()
                Unit
            }
            6 -> {
                // r is taken from the static Q and handed to the callback, and F is recomputed
                // from C, E and D only afterwards, so any change the callback makes to r is
                // included.
                val r = C0.e0_2.Q
                (t as Function1<Any?, Any?>).invoke(r)
                r.F = r.z.c(r.C, r.E, r.D)
                Unit
            }
            7 -> {
                val node = (t as androidx.compose.foundation.lazy.layout.a_2).j
                if (node != null) C0.f_2.n(node)
                Unit
            }
            8 -> D.n0_2(t as b0.j, emptyMap())
            9 -> {
                q7.C_2.h((t as D0.e0_2).n, null)
                Unit
            }
            10 -> {
                (t as D0.f0_2).b = null
                Unit
            }
            11 -> kotlin.jvm.internal.k_2.i(t as Array<Any?>)
            // Both end-of-input branches return the message as their value rather than throwing
            // it. Branch 13 builds the text from b(), and branch 14 passes a builder, the a field
            // and a closing quote to Q6.a_2.k.
            13 -> "Unexpected end of input: yet to parse " + (t as G7.k_2).b()
            14 -> Q6.a_2.k(
                StringBuilder("Unexpected end of input: yet to parse '"),
                (t as G7.u_2).a,
                '\'',
            )
            // Returns t itself; the cast only checks its type and throws if t is not an L0.f_2.
            15 -> t as L0.f_2
            16 -> {
                (t as w.q_2).a.setValue(w.n_2.a)
                Unit
            }
            17 -> (t as H.e0_2).d()
            18 -> H.H0_2(t as Orientation, 0.0f)
            19 -> {
                val bounds = t as X0.i_2
                X0.h_2(N2.a_2.l(bounds.a, bounds.b))
            }
            // Returns the input-method service for the view's context; the cast throws if t's m
            // field is not a View.
            20 -> ((t as J.t_2).m as View).context.getSystemService("input_method") as InputMethodManager
            // fullEditor false tells Android that this connection does not expose a full editable
            // text.
            21 -> BaseInputConnection((t as J.z_2).a, false)
            22 -> {
                val node = t as K.h_2
                // The field is cleared before the three C0.f_2 calls; true is returned to the
                // caller.
                node.N = null
                C0.f_2.p(node)
                C0.f_2.o(node)
                C0.f_2.n(node)
                true
            }
            23 -> {
                val node = t as K.k_2
                // This matches branch 22 for K.k_2, clearing J instead of N.
                node.J = null
                C0.f_2.p(node)
                C0.f_2.o(node)
                C0.f_2.n(node)
                true
            }
            24 -> k0.c_2(((t as S.W0_2<Any?>).getValue() as k0.c_2).a)
            25 -> M1.C_2()
            26 -> s2.f_2.k(t as Context)
            27 -> {
                val state = (t as O.a_2).u
                // Toggles the Boolean state; the cast throws if the stored value is not a Boolean.
                state.setValue(!(state.getValue() as Boolean))
                Unit
            }
            28 -> {
                C0.f_2.n(t as O.b_2)
                Unit
            }
            else -> ((t as InstanceRegistry).m as View).context.getSystemService("input_method") as InputMethodManager
        }
    }
}
