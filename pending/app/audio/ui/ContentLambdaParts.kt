/*
 * Draws one of several composable bodies, chosen by caseIndex, from whatever object capture holds.
 * The bodies are a shuffle and repeat row driven by PlayerActions, a visibility switch fed by a
 * MutableLongState, a progress and duration row from a ModuleConfig, an entry-driven visibility
 * block, a button tied to a ScreenViewModel, a loading indicator, an icon button around a plain
 * callback, and a full content screen. invoke receives the composer as a and an integer flag word
 * as b, and every branch first applies the same guard on the low two bits of b. Callbacks and
 * formatted strings are kept across passes: a branch builds a new object only when composer.g
 * reports true for its key or composer.J() returns the marker S.l_2.a, and then hands the object
 * to composer.e0. invoke reads caseIndex and capture but never writes them, so one object always
 * takes the same branch.
 */
package app.audio.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableIntState
import S.W0_2
import S.Y_2
import androidx.lifecycle.U_2
import app.audio.AudioRepository
import app.ui2.LoadingIndicator
import config.ModuleConfig
import content.ContentState
import app.audio5.ActionWrapper
import app.audio5.ControlComposables
import app.effects.DurationFormatter
import home.HomeComposables
import app.ads.listeners.ActionThunk
import app.ads.listeners.UiLambda
import listeners.VisibilityContentLambda
import app.audio6.AudioViewModel
import app.audio.jobs.PlayerActions
import re.solace.solacesdk.content.model.AudioCollection
import app.resources.IconResources
import screen.ScreenViewModel
import app.vectorgraphics.MediaSelection
import app.media2.AppSettings
import app.filter.ui.ValueSupplier
import app.ads.theme.AppTypography
import app.ads.theme.DimensionsHolder
import app.ads.theme.SpacingsHolder
import theme.ThemeColors
import views.ContentScreen

// ContentLambda's kinds other than 3 (the shuffle and repeat buttons, the visible content, the
// progress row, the visibility block, the screen's button, the loading indicator, the icon button and
// the content screen), with the constructor that builds kind 5, moved here unchanged: they use
// classes and members that the first commit holds under no name (ModuleConfig, ContentState,
// HomeComposables, VisibilityContentLambda, ScreenViewModel, ValueSupplier, ContentScreen,
// ContentSlot, S5.a_2, ui5.A_2, ...), and nothing in the first commit builds these kinds. Not compiled.
class ContentLambdaParts {
    /**
     * This constructor fixes caseIndex to 5, the branch that casts capture to U_2 and then to
     * ScreenViewModel.
     */
    constructor(viewModel: ScreenViewModel) : this(viewModel, 5)

    /**
     * Every branch returns Unit. If a is not an S.p or b is not a Number, the first cast of the
     * branch throws before anything is drawn.
     */
    override operator fun invoke(a: Any?, b: Any?): Any? {
        // caseIndex 3 has no branch of its own, so it falls through to else and then needs a
        // ContentState in capture, the same as 8 and above and every negative value.
        when (caseIndex) {
            0 -> {
                val composer = a as S.p
                // Example: flags 6 gives 6 and 3 = 2, so skipping depends on composer.A(). Flags 5
                // gives 1 and flags 7 gives 3, and both always build the body.
                val flags = (b as Number).toInt()
                // Only the low two bits of flags are tested. When they equal 2 and composer.A() is
                // true, composer.O() runs and none of the body is built.
                if ((flags and 3) == 2 && composer.A()) composer.O() else {
                    val hPlace = Modifier
                    // The outer container's pieces (hPolicy, hHash, hLocals, hModifier) are read
                    // before composer.Y(). The same order of read, Y(), then write repeats for
                    // each of the two inner boxes below, reusing hInsert and the four setters
                    // fetched here.
                    val hPolicy = A.p0_2.b(A.j.a, Alignment.Top, composer, 0)
                    val hHash = composer.P
                    val hLocals = composer.n()
                    val hModifier = e0.a_2.d(composer, hPlace)
                    val hInsert = C0.j.b
                    composer.Y()
                    // composer.O picks the path: m(hInsert) when it is true, h0() otherwise. The
                    // same flag also forces the key write just after.
                    if (composer.O) composer.m(hInsert) else composer.h0()
                    val hSetPolicy = C0.j.f
                    S.d_2.Z(composer, hPolicy, hSetPolicy)
                    val hSetLocals = C0.j.e
                    S.d_2.Z(composer, hLocals, hSetLocals)
                    val hSetKey = C0.j.g
                    // The key setter runs when composer.O is true or when composer.J() differs
                    // from hHash. Otherwise it is skipped, and only policy, locals and modifier
                    // are written.
                    if (composer.O || composer.J() != hHash) {
                        r8.a_2.n(hHash, composer, hHash, hSetKey)
                    }
                    val hSetMod = C0.j.d
                    S.d_2.Z(composer, hModifier, hSetMod)
                    // The shuffle box and the repeat box get identical arguments here (1.0f, then
                    // 1.5f with true), so neither box is set up differently from the other.
                    val col0 = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.b(hPlace, 1.0f), 1.5f, true)
                    val ind0 = P1.a_2.c(-1703961397, 596594471, composer)
                    val emStub0 = S.l_2.a
                    // Both boxes look up with the same two keys and fall back to
                    // r8.a_2.k(composer) when the lookup returns the marker, so rip0 and rip1 come
                    // by the same path.
                    val rip0 = (if (ind0 == emStub0) r8.a_2.k(composer) else ind0) as z.k_2
                    P1.a_2.n(composer, false, false, 623747616)
                    // capture must be a PlayerActions here. The single actions0 serves as key and
                    // as target for both the shuffle handler and the repeat handler.
                    val actions0 = capture as PlayerActions
                    val begin0 = composer.g(actions0)
                    var next0 = composer.J()
                    // A new UiLambda is made only when begin0 is true or the stored value is
                    // emStub0; otherwise the stored callback is reused for the same actions0.
                    if (begin0 || next0 == emStub0) {
                        // Case 11 is the click handler of the box holding the shuffle icon; case
                        // 12 below serves the box holding the repeat icon.
                        next0 = UiLambda(actions0, 11)
                        composer.e0(next0)
                    }
                    val cb0 = next0 as () -> Unit
                    composer.r(false)
                    // cb0 goes into click0 together with col0 and rip0, so the shuffle box's
                    // modifier carries the handler. The repeat box does the same with cb1.
                    val click0 = androidx.compose.foundation.a_2.d(col0, rip0, null, false, null, cb0, 28)
                    val pos0 = A.q_2.e(Alignment.Center, false)
                    val hash1 = composer.P
                    val locals1 = composer.n()
                    val modifier1 = e0.a_2.d(composer, click0)
                    composer.Y()
                    if (composer.O) composer.m(hInsert) else composer.h0()
                    S.d_2.Z(composer, pos0, hSetPolicy)
                    S.d_2.Z(composer, locals1, hSetLocals)
                    if (composer.O || composer.J() != hash1) {
                        r8.a_2.n(hash1, composer, hash1, hSetKey)
                    }
                    S.d_2.Z(composer, modifier1, hSetMod)
                    // The painter is fetched between composer.U(129840655) and the next r(false),
                    // and IconResources.shuffleIcon's current value is read on every pass.
                    composer.U(129840655)
                    val icon0 = IconResources.shuffleIcon.value
                    val painter0 = n8.n_2.b(icon0, composer)
                    composer.r(false)
                    val tint0 = ThemeColors.colorScheme().o
                    // The size comes from DimensionsHolder's iconSize. ui5.A_2.p gets 1.0f when
                    // AudioViewModel's shuffleEnabled is true and 0.4f when it is false. The tint
                    // is the scheme's o color, the same one the repeat icon uses.
                    P.w_2.a(
                        painter0,
                        null,
                        app.audio.ui5.A_2.p(
                            androidx.compose.foundation.layout.c_2.n(hPlace, DimensionsHolder.current().iconSize),
                            if (AudioViewModel.instance().shuffleEnabled.value) 1.0f else 0.4f
                        ),
                        tint0,
                        composer, 48, 0
                    )
                    composer.r(true)
                    val colSec = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.b(hPlace, 1.0f), 1.5f, true)
                    val ind1 = P1.a_2.c(-1703961397, 596594471, composer)
                    val rip1 = (if (ind1 == emStub0) r8.a_2.k(composer) else ind1) as z.k_2
                    composer.r(false)
                    composer.r(false)
                    composer.U(623769027)
                    // begin1 is keyed on the same actions0 as begin0, so both handlers are rebuilt
                    // under the same condition.
                    val begin1 = composer.g(actions0)
                    var next1 = composer.J()
                    if (begin1 || next1 == emStub0) {
                        next1 = UiLambda(actions0, 12)
                        composer.e0(next1)
                    }
                    val cb1 = next1 as () -> Unit
                    composer.r(false)
                    val click1 = androidx.compose.foundation.a_2.d(colSec, rip1, null, false, null, cb1, 28)
                    val pos1 = A.q_2.e(Alignment.Center, false)
                    val hash2 = composer.P
                    val locals2 = composer.n()
                    val modifier2 = e0.a_2.d(composer, click1)
                    composer.Y()
                    if (composer.O) composer.m(hInsert) else composer.h0()
                    S.d_2.Z(composer, pos1, hSetPolicy)
                    S.d_2.Z(composer, locals2, hSetLocals)
                    if (composer.O || composer.J() != hash2) {
                        r8.a_2.n(hash2, composer, hash2, hSetKey)
                    }
                    S.d_2.Z(composer, modifier2, hSetMod)
                    // repeatMode is read twice through intState, once to choose the icon and once
                    // for the float passed to A_2.p, so both follow the same value within a pass.
                    val intState = AudioViewModel.instance().repeatMode
                    val painter2: Painter
                    // repeatMode 1 selects repeatOneIcon; every other value, 0 included, selects
                    // repeatIcon.
                    if (intState.value == 1) {
                        // Each branch makes two U calls with keys of its own and one r(false). The
                        // r(false) after the if/else evens the count, so both paths continue
                        // alike.
                        composer.U(491196663)
                        composer.U(-670131413)
                        val icon2 = IconResources.repeatOneIcon.value
                        painter2 = n8.n_2.b(icon2, composer)
                        composer.r(false)
                    } else {
                        composer.U(491197847)
                        composer.U(1233267573)
                        val icon3 = IconResources.repeatIcon.value
                        painter2 = n8.n_2.b(icon3, composer)
                        composer.r(false)
                    }
                    composer.r(false)
                    val tint2 = ThemeColors.colorScheme().o
                    // Traced: repeatMode 0 gives repeatIcon with 0.4f, repeatMode 1 gives
                    // repeatOneIcon with 1.0f, and repeatMode 2 gives repeatIcon with 1.0f.
                    P.w_2.a(
                        painter2,
                        null,
                        app.audio.ui5.A_2.p(
                            androidx.compose.foundation.layout.c_2.n(hPlace, DimensionsHolder.current().iconSize),
                            if (intState.value == 0) 0.4f else 1.0f
                        ),
                        tint2,
                        composer, 48, 0
                    )
                    composer.r(true)
                    composer.r(true)
                }
                return Unit
            }
            1 -> {
                val composer = a as S.p
                if ((((b as Number).toInt()) and 3) == 2 && composer.A()) composer.O() else {
                    // capture must be a MutableLongState. Its h() value is read afresh on every
                    // pass and is not stored.
                    val capLong = (capture as MutableLongState).h()
                    // cond is false only when h() returns exactly 0L.
                    val cond = capLong != 0L
                    // Only cond changes between passes; visibleContent, the three nulls and the
                    // constants 24576 and 14 stay fixed. Example: h() returning 1500 gives true,
                    // and 0 gives false.
                    androidx.work.y_2.d(cond, null, null, null, HomeComposables.visibleContent, composer, 24576, 14)
                }
                return Unit
            }
            2 -> {
                val composer = a as S.p
                if ((((b as Number).toInt()) and 3) == 2 && composer.A()) composer.O() else {
                    // A null cfg skips the whole row, so nothing, not even the spacer, is drawn
                    // for this case.
                    val cfg = capture as ModuleConfig?
                    if (cfg != null) {
                        composer.U(1525253491)
                        val begin = composer.g(cfg)
                        var nextV = composer.J()
                        val emStub = S.l_2.a
                        // The state from ValueSupplier(cfg, 4) is built only when begin is true or
                        // nothing but emStub was stored, and is reused after that.
                        if (begin || nextV == emStub) {
                            // The ValueSupplier is built as kind 4 around cfg and wrapped by
                            // S.d_2.G. The result must be a W0_2, whose value must in turn be a
                            // V5.o_2.
                            nextV = S.d_2.G(ValueSupplier(cfg, 4))
                            composer.e0(nextV)
                        }
                        val state = nextV as W0_2<*>
                        composer.r(false)
                        // state.value is read separately for key1, for key2 and inside each
                        // formatting step, so every read must still yield a V5.o_2.
                        val key1 = state.value as V5.o_2<*>
                        composer.U(1525259706)
                        val beginP = composer.g(key1)
                        var nextS = composer.J()
                        // The progress text is formatted again only when beginP is true or nothing
                        // was stored; dur below follows the same rule with d() in place of a().
                        if (beginP || nextS == emStub) {
                            // a() must return a Number. It is widened to Double before formatting,
                            // so an Int 90 reaches DurationFormatter.format as 90.0.
                            val prog = (state.value as V5.o_2<*>).a() as Number
                            nextS = DurationFormatter.format(prog.toDouble())
                            composer.e0(nextS)
                        }
                        val prog = nextS as String
                        composer.r(false)
                        val key2 = state.value as V5.o_2<*>
                        composer.U(1525263105)
                        val beginD = composer.g(key2)
                        var nextD = composer.J()
                        if (beginD || nextD == emStub) {
                            val dur = (state.value as V5.o_2<*>).d() as Number
                            nextD = DurationFormatter.format(dur.toDouble())
                            composer.e0(nextD)
                        }
                        val dur = nextD as String
                        composer.r(false)
                        val align = A.j.e
                        composer.U(1662198215)
                        val hPlace = Modifier
                        val vAlign = Alignment.Top
                        val mod = androidx.compose.foundation.layout.c_2.d(hPlace, 1.0f).K(hPlace)
                        // This row uses A.j.e with Alignment.Top and 6, unlike the A.j.a and 0 of
                        // the shuffle and repeat row.
                        val hPolicy = A.p0_2.b(align, vAlign, composer, 6)
                        val hash = composer.P
                        val locals = composer.n()
                        val modifier = e0.a_2.d(composer, mod)
                        val factory = C0.j.b
                        composer.Y()
                        if (composer.O) composer.m(factory) else composer.h0()
                        S.d_2.Z(composer, hPolicy, C0.j.f)
                        S.d_2.Z(composer, locals, C0.j.e)
                        if (composer.O || composer.J() != hash) {
                            r8.a_2.n(hash, composer, hash, C0.j.g)
                        }
                        S.d_2.Z(composer, modifier, C0.j.d)
                        val variant = AppTypography.EmphasisExtraSmall
                        composer.U(1367160234)
                        val colorNext = composer.J()
                        val emStub2 = S.l_2.a
                        // The color is computed on the first pass and read back afterwards. The
                        // dash and duration colors are recomputed on every pass, but all three use
                        // contentColor at 0.8f.
                        val color = if (colorNext == emStub2) {
                            val tintColor = ThemeColors.contentColor
                            val alphaColor = m8.b_2.L(tintColor, 0.8f)
                            val colorSpark = l0.v_2(alphaColor)
                            composer.e0(colorSpark)
                            colorSpark
                        } else colorNext
                        composer.r(false)
                        // prog is drawn with the stored color's a field, while the dash and dur
                        // use alpha values computed on the spot. The constants 384, 6 and 0 differ
                        // per text, and 65530 is shared by all three.
                        P.W_2.b(prog, null, (color as l0.v_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, variant, composer, 384, 0, 65530)
                        val variant2 = AppTypography.EmphasisExtraSmall
                        // The row reads prog, then " - ", then dur, all in EmphasisExtraSmall.
                        val dash = " - "
                        val tint3 = ThemeColors.contentColor
                        val alpha3 = m8.b_2.L(tint3, 0.8f)
                        P.W_2.b(dash, null, alpha3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, variant2, composer, 6, 0, 65530)
                        val variant3 = AppTypography.EmphasisExtraSmall
                        val tint4 = ThemeColors.contentColor
                        val alpha4 = m8.b_2.L(tint4, 0.8f)
                        P.W_2.b(dur, null, alpha4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, variant3, composer, 0, 0, 65530)
                        composer.r(true)
                        composer.r(false)
                        val padSpace = SpacingsHolder.current().verticalSpacing
                        // The spacer's height is verticalSpacing and it sits below the time row.
                        A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(hPlace, padSpace))
                    }
                }
                return Unit
            }
            4 -> {
                val composer = a as S.p
                if ((((b as Number).toInt()) and 3) == 2 && composer.A()) composer.O() else {
                    // capture must be a Map.Entry. Its key is never read; only its value drives
                    // this block.
                    val entry = capture as Map.Entry<*, *>
                    // The entry value is a nested pair. Its m gives d0 for
                    // VisibilityContentLambda, and its l is another pair whose l is the Boolean
                    // for vis and whose m is the Number passed to e0.a_2.e.
                    val value = entry.value as D5.l_2<*, *>
                    val d0 = value.m as Y_2<*>
                    val m0 = value.l as D5.l_2<*, *>
                    val state1: W0_2<*> = m0.l as Y_2<*>
                    val state2: W0_2<*> = m0.m as Y_2<*>
                    val vis = state1.value as Boolean
                    val base = Modifier
                    // The Number in state2 is turned into a Float before it reaches e0.a_2.e.
                    // Example: an Int 1 becomes 1.0f.
                    val modifier = e0.a_2.e(base, (state2.value as Number).toFloat())
                    // easing is built anew on every pass and is not kept in the composer like the
                    // callbacks in other branches.
                    val easing = u.e_2.q(200, 0, null, 6)
                    // d0 goes into VisibilityContentLambda kind 6, wrapped by a0.t_2.b under key
                    // 1276568646, and becomes the content argument of y_2.d beside vis.
                    val background = a0.t_2.b(1276568646, VisibilityContentLambda(6, d0), composer)
                    androidx.work.y_2.d(vis, modifier, easing, null, background, composer, 24960, 8)
                }
                return Unit
            }
            5 -> {
                val composer = a as S.p
                if ((((b as Number).toInt()) and 3) == 2 && composer.A()) composer.O() else {
                    composer.U(913987487)
                    // The U_2 cast serves as the key. The ScreenViewModel cast runs only when a
                    // new ActionThunk is built, so a U_2 that is not a ScreenViewModel fails at
                    // that build.
                    val state = capture as U_2
                    val begin = composer.g(state)
                    var next = composer.J()
                    val emStub = S.l_2.a
                    // The ActionThunk is made only when begin is true or nothing was stored, so
                    // the same callback stays in place while state is unchanged.
                    if (begin || next == emStub) {
                        next = ActionThunk(state as ScreenViewModel, 1)
                        composer.e0(next)
                    }
                    val cb = next as () -> Unit
                    composer.r(false)
                    // cb is the only argument that varies; buttonContent, 12582912 and 119 are the
                    // same on every pass.
                    S5.a_2.l(null, 0.0f, null, cb, false, null, 0L, ControlComposables.buttonContent, composer, 12582912, 119)
                }
                return Unit
            }
            6 -> {
                val composer = a as S.p
                if ((((b as Number).toInt()) and 3) == 2 && composer.A()) composer.O() else {
                    // slotState is not read here. It is only handed to ContentSlot kind 8, which
                    // a0.t_2.b wraps under key 374229037.
                    val slotState = capture as MutableIntState
                    val indicatorType = AppSettings.indicatorType
                    val modifier = androidx.compose.foundation.layout.c_2.n(Modifier, DimensionsHolder.current().buttonSize)
                    // indicatorType is read from AppSettings on every pass, and the size comes
                    // from DimensionsHolder's buttonSize.
                    LoadingIndicator.show(indicatorType, modifier, 40, 0L, 0.0f, a0.t_2.b(374229037, ContentSlot(slotState, 8), composer), composer, 196992)
                }
                return Unit
            }
            7 -> {
                val composer = a as S.p
                if ((((b as Number).toInt()) and 3) == 2 && composer.A()) composer.O() else {
                    composer.U(1009435579)
                    // capture must be a () -> Unit. The same raw function is both the key and the
                    // action that ActionWrapper receives.
                    val raw = capture as () -> Unit
                    val begin = composer.g(raw)
                    var next = composer.J()
                    val emStub = S.l_2.a
                    if (begin || next == emStub) {
                        // raw is wrapped in ActionWrapper case 5. The wrapper is rebuilt only when
                        // begin is true or nothing was stored.
                        next = ActionWrapper(5, raw)
                        composer.e0(next)
                    }
                    val wrapped = next as () -> Unit
                    composer.r(false)
                    val left = androidx.compose.foundation.layout.a_2.k(Modifier, 4, 0.0f, 2)
                    val style = MediaSelection.iconContent
                    // wrapped goes to S5.a_2.h together with the left modifier from foundation
                    // a_2.k and MediaSelection.iconContent.
                    S5.a_2.h(wrapped, left, false, null, style, composer, 24624, 12)
                }
                return Unit
            }
            else -> {
                // Every caseIndex outside 0 to 7, negative values included, lands here, and
                // capture must then be a ContentState.
                val composer = a as S.p
                if ((((b as Number).toInt()) and 3) == 2 && composer.A()) composer.O() else {
                    val vm = capture as ContentState
                    // vm is passed on unchanged with 0 as the last argument, and this branch keeps
                    // nothing in the composer.
                    ContentScreen.Content(vm, composer, 0)
                }
                return Unit
            }
        }
    }
}
