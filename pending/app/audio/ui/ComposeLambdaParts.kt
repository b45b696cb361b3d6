/*
 * Composes one of several small pieces chosen by kind, each called with a scope or flag in p1, the
 * composer in p2 and a changed bit set in p3. Some branches first widen the changed bits with a
 * comparison of p1. Each branch skips its body when the masked bits and composer.A() allow it, and
 * otherwise composes its content between U calls with fixed keys and matching r calls. Cached
 * values are read with J and replaced through e0 only when an input check is true or the read
 * value is the empty marker. The kinds cover a layout shown while a flag is true, two text calls,
 * a keyed effect, a list item, an icon with an intro overlay, an icon picked by an int state, and
 * a clickable box with a plus icon.
 */
package app.audio.ui

import androidx.compose.ui.graphics.painter.Painter
import app.audio.collection.AudioCollectionViewModel
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.BoxScope
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.CompositionLocalMap
import app.theme.ThemeColors
import A.s0_2
import P.W_2
import S.S_2
import S.Y_2
import app.ui2.f0_2
import app.ui2.k0_2
import app.ui2.n2_2
import app.ui2.s1_2
import app.ui2.t1_2
import app.ui2.u1_2
import l0.U_2
// ComposeLambda's kinds 0-3 and 6 on, moved here unchanged: they use names held nowhere (see
// README, "Left out"); nothing builds them. Not compiled.
class ComposeLambdaParts {
    /**
     * Each branch casts p2 to S.p and p3 to Number before anything else, so a wrong composer type
     * or a non-Number argument fails before any composer call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // empty is fetched once per call, and every cached-value check below compares the result
        // of J against this same object by identity.
        val empty: S_2 = S.l_2.a
        val modifier = Modifier
        when (kind) {
            0 -> {
                val visible = p1 as Boolean
                val composer = p2 as S.p
                // Example: changed 16 with h(visible) false gives dirty 18, which matches the skip
                // test. Changed 0 with h(visible) true gives 4, and 4 and 0x13 is 0, so the body
                // runs.
                val changed = (p3 as Number).toInt()
                // When bits 1–2 carry no verdict (changed and 6 == 0), compare visible with the
                // slot value: 4 marks it changed and 2 unchanged; a known verdict passes through
                // as is.
                val dirty = if ((changed and 6) == 0) changed or (if (!composer.h(visible)) 2 else 4) else changed
                // 0x13 keeps bit 0 and the first slot's two bits; 18 means "unchanged" with bit 0
                // clear, so only then, and if the composer permits it, the whole body is skipped.
                if ((dirty and 0x13) == 18 && composer.A()) {
                    // On the skip path O is the only composer call made; neither arm's U runs.
                    composer.O()
                } else if (visible) {
                    // Each arm of the if opens its own group with a distinct key, so flipping
                    // visible swaps the subtree rather than reusing slots from the other arm.
                    composer.U(269472142)
                    val alignment: Alignment.Horizontal = Alignment.CenterHorizontally
                    val columnModifier: Modifier = androidx.compose.foundation.layout.c_2.d(modifier, 0.8f)
                    val measurePolicy: MeasurePolicy = A.y_2.a(A.j.c, alignment, composer, 48)
                    // keyHash, locals and content are all read before Y is called and are handed
                    // to the node setup after it.
                    val keyHash = composer.P
                    val locals: CompositionLocalMap = composer.n()
                    val content: Modifier = e0.a_2.d(composer, columnModifier)
                    val factory: C0.i_2 = C0.j.b
                    composer.Y()
                    // On first insertion the node is created from the factory; on recomposition
                    // the existing node is reused and only its properties are re-applied.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.h0()
                    }
                    // measurePolicy, locals and content go through Z with their own C0.j setter,
                    // in that order, with the key-hash step between the second and third.
                    S.d_2.Z(composer, measurePolicy, C0.j.f)
                    S.d_2.Z(composer, locals, C0.j.e)
                    val setKeyHash: C0.h_2 = C0.j.g
                    // The key hash is written only when the node is new or the stored value
                    // differs, which avoids a redundant set on every pass.
                    if (composer.O || composer.J() != keyHash) {
                        r8.a_2.n(keyHash, composer, keyHash, setKeyHash)
                    }
                    S.d_2.Z(composer, content, C0.j.d)
                    // captured must be an E9.p. The same screen is passed to both k2.r_2.F and
                    // k9.n_2.O, with two A.c_2.b calls and m8.b_2.c between them.
                    val screen = captured as E9.p
                    k2.r_2.F(screen, composer, 0)
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 2))
                    m8.b_2.c(0, composer)
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, ga.f_2.a().c))
                    k9.n_2.O(screen, composer, 0)
                    // The first close ends the node opened by Y; the second closes the group
                    // opened by U.
                    composer.r(true)
                    composer.r(false)
                } else {
                    // The hidden arm still calls A.c_2.b with the bare Modifier inside its own
                    // group rather than composing nothing.
                    composer.U(269886085)
                    A.c_2.b(composer, modifier)
                    composer.r(false)
                }
            }
            1 -> {
                val scope = p1 as s0_2
                val composer = p2 as S.p
                val changed = (p3 as Number).toInt()
                // Branches whose parameter is never compared use mask 0x11 and value 16: the first
                // slot is ignored, and only bit 0 decides whether to skip.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // The label joins two strings with plus; the second comes from S5.a_2.Q on
                    // captured, which must be a g9.k_2.
                    val text = s2.f_2.O(x8.c_2.Z(), composer, 0) + S5.a_2.Q(captured as g9.k_2, 0, false, composer, 2)
                    val style: L0.J_2 = ga.h_2.ButtonSmall
                    // Kind 3 repeats this call with the same fixed arguments and masks, changing
                    // only text and style.
                    W_2.b(text, null, ThemeColors.current().k, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65530)
                }
            }
            2 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as S.p
                var changed = (p3 as Number).toInt()
                // Example: changed 0 with g(scope) true becomes 4. Then 4 and 0x13 is 4, so the
                // body runs, and 4 and 0xe is 4, so the block is rebuilt even when state is
                // unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    // key is computed from scope.b before U is called and is passed to S.d_2.g
                    // alongside the block remembered inside the group.
                    val key = X0.a_2.h(scope.b)
                    composer.U(918335008)
                    val state = captured as MutableIntState
                    // (changed and 0xe) == 4 is true when the caller marked scope as changed, so
                    // the cached effect is rebuilt for a new scope as well as for a new state.
                    val invalid = composer.g(state) or ((changed and 0xe) == 4)
                    var effect = composer.J()
                    // The remembered slot holds the empty marker on first composition; the block
                    // is created then and reused until an input changes.
                    if (invalid || effect === empty) {
                        // The new block is built from the current scope and state, so a block made
                        // before a scope change is not kept.
                        effect = K9.l_2(scope, state, null)
                        composer.e0(effect)
                    }
                    val block = effect as Function2<Any?, Any?, Any?>
                    composer.r(false)
                    S.d_2.g(composer, key, block)
                }
            }
            3 -> {
                val scope = p1 as s0_2
                val composer = p2 as S.p
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // captured must be a Y9.a_2; its c field is passed as the text unchanged.
                    val text = (captured as Y9.a_2).c
                    val style: L0.J_2 = ga.h_2.TitleNormal
                    W_2.b(text, null, ThemeColors.current().k, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65530)
                }
            }
            6 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as S.p
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // Written with g negated, this sets the same bits as kind 2: g true gives 4
                    // and false gives 2.
                    changed = changed or (if (!composer.g(itemScope)) 2 else 4)
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    val itemModifier: Modifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 1)
                    val animation: a0.o_2 = f0_2.a
                    // Only the bits of changed under 0xe are forwarded, ORed with 0x36d80, so
                    // changed 4 becomes 0x36d84. The string dummy and false are passed as
                    // literals.
                    android.support.v4.media.a_2.h(itemScope, captured as n2_2, "dummy", itemModifier, false, animation,
                        composer, (changed and 0xe) or 0x36d80, 0)
                }
            }
            7 -> {
                val active = p1 as Boolean
                val composer = p2 as S.p
                val changed = (p3 as Number).toInt()
                // Same rule as kind 0: changed 0 with h(active) true gives 4, and 4 and 0x13 is 0,
                // not 18, so the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if (!composer.h(active)) 2 else 4) else changed
                if ((dirty and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else if (active) {
                    composer.U(-1225069596)
                    composer.U(854770245)
                    val painter: Painter = n8.n_2.b(ia.c_2.X.value as DrawableResource, composer)
                    composer.r(false)
                    P.w_2.a(painter, null, null, ThemeColors.current().k, composer, 48, 4)
                    composer.r(false)
                } else {
                    // The inactive arm opens two groups just as the active arm does, but under
                    // different keys.
                    composer.U(-1224917200)
                    composer.U(-662101723)
                    val painter: Painter = n8.n_2.b(ia.c_2.W.value as DrawableResource, composer)
                    composer.r(false)
                    val colors: ThemeColors = ThemeColors.current()
                    val viewModel = captured as AudioCollectionViewModel
                    // captured must be an AudioCollectionViewModel. property is its H[1] entry,
                    // and the result of F.Y for it is cast to Boolean.
                    val property: W5.u_2 = AudioCollectionViewModel.H[1]
                    // The intro is only offered while the flag is unset and nothing is stored yet.
                    val showIntro = if (!(viewModel.F.Y(property) as Boolean)) {
                        // lastOrNull returns null both for an empty list and for a list whose last
                        // element is null, so either case offers the intro.
                        k0_2.a().lastOrNull() == null
                    } else {
                        false
                    }
                    // offset passes the same ga.b_2.a().f value as both arguments of x8.c_2.e.
                    val offset = X0.g_2(x8.c_2.e(ga.b_2.a().f, ga.b_2.a().f))
                    val introText = s2.f_2.O(ia.l_2.m0.value as StringResource, composer, 0)
                    composer.U(99044608)
                    val viewModelChanged = composer.g(viewModel)
                    var click = composer.J()
                    if (viewModelChanged || click === empty) {
                        click = l9.d_2(viewModel, 0)
                        composer.e0(click)
                    }
                    val onClick = click as () -> Unit
                    composer.r(false)
                    composer.U(-1031405940)
                    // shown is created inside group -1031405940, which stays open until the
                    // r(false) just before the final icon call.
                    val shown: Y_2<Any?> = W5.G_2.S0(true, composer)
                    composer.U(-536443708)
                    // composer.e(0) feeds the constant 0 into the change check so the remembered
                    // block is keyed on it alongside shown and showIntro.
                    val effectInvalid = composer.g(shown) or composer.h(showIntro) or composer.e(0)
                    var effect = composer.J()
                    if (effectInvalid || effect === empty) {
                        // u1_2 is built from showIntro, shown, the constant 0 and null, matching
                        // the three inputs checked above.
                        effect = u1_2(showIntro, shown, 0, null)
                        composer.e0(effect)
                    }
                    val effectBlock = effect as Function2<Any?, Any?, Any?>
                    composer.r(false)
                    // Keying the effect on showIntro restarts it whenever that value flips; the
                    // block captured with the same showIntro is reused otherwise.
                    S.d_2.g(composer, showIntro, effectBlock)
                    composer.U(-536435419)
                    // Same check as the effect above without showIntro, since V8.a_2 is built from
                    // shown and constants.
                    val disposeInvalid = composer.g(shown) or composer.e(0)
                    var dispose = composer.J()
                    if (disposeInvalid || dispose === empty) {
                        dispose = V8.a_2(shown, 0, 1)
                        composer.e0(dispose)
                    }
                    val disposeBlock = dispose as (Any?) -> Any?
                    composer.r(false)
                    // Keyed on Unit, so the disposable effect is set up once for as long as this
                    // branch stays composed.
                    S.d_2.d(Unit, disposeBlock, composer)
                    // The overlay shows only while the intro is offered and the shown state is
                    // still true; dismissing it sets shown to false through s1_2.
                    val overlayVisible = showIntro && (shown.value as Boolean)
                    composer.U(-536426895)
                    val dismissInvalid = composer.g(shown) or composer.e(0)
                    var dismiss = composer.J()
                    if (dismissInvalid || dismiss === empty) {
                        dismiss = s1_2(0, shown)
                        composer.e0(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    composer.r(false)
                    n8.A_2.c(overlayVisible, onDismiss, composer, 0)
                    composer.U(-536422667)
                    // Every value t1_2 captures takes part in the check; leaving one out would
                    // keep a stale callback that sees an old offset, text or click action.
                    val positionInvalid = composer.h(showIntro) or composer.g(shown) or composer.g(offset) or
                        composer.e(0) or composer.g(introText) or composer.g(onClick)
                    var positioned = composer.J()
                    if (positionInvalid || positioned === empty) {
                        positioned = t1_2(showIntro, offset, shown, 0, introText, onClick)
                        composer.e0(positioned)
                    }
                    val onPositioned = positioned as (Any?) -> Unit
                    composer.r(false)
                    // The positioned callback is attached to the bare Modifier, and iconModifier
                    // is the sole modifier the inactive icon receives.
                    val iconModifier: Modifier = androidx.compose.ui.layout.a_2.b(modifier, onPositioned)
                    composer.r(false)
                    // The tint is colors.k from the ThemeColors read earlier. The active arm
                    // passes 48 and 4 where this call passes 48 and 0.
                    P.w_2.a(painter, null, iconModifier, colors.k, composer, 48, 0)
                    composer.r(false)
                }
            }
            8 -> {
                val scope = p1 as BoxScope
                val composer = p2 as S.p
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // painter is a val assigned in both arms, so it is definitely set before the
                    // single P.w_2.a call after the groups close.
                    val painter: Painter
                    // State value 1 selects icon E; any other value, including 0, selects icon H.
                    if (((captured as MutableIntState).value as Number).toInt() == 1) {
                        composer.U(-589793323)
                        composer.U(-918927211)
                        // Each arm opens two groups but closes only the inner one; the r(false)
                        // after the if closes whichever outer group was opened.
                        painter = n8.n_2.b(ia.c_2.E.value as DrawableResource, composer)
                        composer.r(false)
                    } else {
                        composer.U(-589792268)
                        composer.U(153728165)
                        painter = n8.n_2.b(ia.c_2.H.value as DrawableResource, composer)
                        composer.r(false)
                    }
                    composer.r(false)
                    // 432 marks the constant description, modifier and tint slots as static for
                    // the callee.
                    P.w_2.a(painter, null, u0.c_2.i0(modifier, 0.9f, 0.9f), ThemeColors.current().k, composer, 432, 0)
                }
            }
            else -> {
                // Any kind not matched above, such as 4 or 5, takes this branch and expects p1 to
                // be a lazy item scope.
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as S.p
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // background is assembled inside out. It starts with c_2.d with 1.0f, then
                    // layout.a_2.e with 2.6f and false, then W5.G_2.J with ga.b_2.a().c. Last
                    // comes foundation.a_2.a with theme color a passed through m8.b_2.L at 0.5f,
                    // and l0.q_2.a.
                    val background: Modifier = androidx.compose.foundation.a_2.a(
                        W5.G_2.J(
                            androidx.compose.foundation.layout.a_2.e(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 2.6f, false),
                            ga.b_2.a().c),
                        m8.b_2.L(ThemeColors.current().a, 0.5f), l0.q_2.a)
                    composer.U(1305015574)
                    val handler = captured as A9.q_2
                    val handlerChanged = composer.g(handler)
                    var click = composer.J()
                    if (handlerChanged || click === empty) {
                        // B9.j is built from the handler and 20. A different handler rebuilds it;
                        // otherwise the same click lambda survives recomposition.
                        click = B9.j(handler, 20)
                        composer.e0(click)
                    }
                    val onClick = click as () -> Unit
                    composer.r(false)
                    // The 7 in the last argument is a default mask: the three parameters after the
                    // modifier are left at their default values.
                    val clickable: Modifier = androidx.compose.foundation.a_2.e(background, false, null, onClick, 7)
                    val measurePolicy: MeasurePolicy = A.q_2.e(Alignment.Center, false)
                    val keyHash = composer.P
                    val locals: CompositionLocalMap = composer.n()
                    val content: Modifier = e0.a_2.d(composer, clickable)
                    val factory: C0.i_2 = C0.j.b
                    composer.Y()
                    // Same node setup as kind 0, here around the clickable background with a
                    // Center measure policy from A.q_2.e.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, measurePolicy, C0.j.f)
                    S.d_2.Z(composer, locals, C0.j.e)
                    val setKeyHash: C0.h_2 = C0.j.g
                    if (composer.O || composer.J() != keyHash) {
                        r8.a_2.n(keyHash, composer, keyHash, setKeyHash)
                    }
                    S.d_2.Z(composer, content, C0.j.d)
                    // The "Rounded.Add" vector is built once and cached.
                    var addIcon: r0.f_2? = a.a_2.b
                    // a.a_2.b is a field shared by every call, so the path below runs only while
                    // it is still null, and later boxes reuse the stored vector.
                    if (addIcon == null) {
                        val builder = r0.e_2("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
                        val fill = U_2(l0.v_2.b)
                        val path = A2.c_2(3, false)
                        path.i(18.0f, 13.0f)
                        path.f(-5.0f)
                        path.k(5.0f)
                        // Each pair of curves draws a rounded corner of radius 1 at the tip of a
                        // plus arm, with 0.55 as the control-point offset on a unit arc.
                        path.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        path.j(-1.0f, -0.45f, -1.0f, -1.0f)
                        path.k(-5.0f)
                        val nodes = path.a
                        // Absolute move to x 6 draws the left arm back to the left edge.
                        nodes.add(r0.l_2(6.0f))
                        path.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.j(0.45f, -1.0f, 1.0f, -1.0f)
                        path.f(5.0f)
                        // Absolute move to y 6 draws the top arm up to the top edge.
                        nodes.add(r0.A_2(6.0f))
                        path.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                        path.j(1.0f, 0.45f, 1.0f, 1.0f)
                        path.k(5.0f)
                        path.f(5.0f)
                        path.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        path.j(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.d()
                        // The vector is built and stored before use, so even the first call hands
                        // a non-null addIcon to P.w_2.b.
                        r0.e_2.a(builder, nodes, fill)
                        addIcon = builder.b()
                        a.a_2.b = addIcon
                    }
                    // tint uses theme color j through m8.b_2.L at 0.8f, unlike the k color the
                    // other icons in this class use.
                    val tint = m8.b_2.L(ThemeColors.current().j, 0.8f)
                    P.w_2.b(addIcon, androidx.compose.foundation.layout.c_2.c(modifier, 0.5f), tint, composer, 432, 0)
                    // true closes the box node whose children were the plus icon.
                    composer.r(true)
                }
            }
        }
    }
}
