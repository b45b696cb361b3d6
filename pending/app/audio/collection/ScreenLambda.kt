/*
 * Renders one of three Compose bodies chosen by `kind`, and the seven untyped fields are cast to
 * different types in each. Kind 0 hands the fields to u9.n_2.k with a remembered interaction
 * source. Kind 1 builds a column holding an inner padded column, whose optional content comes from
 * a remotely read string, then a lazy list and closing calls that share one remembered state. Any
 * other kind draws a clickable full-width row with a label block and two icon buttons. Every
 * layout node is emitted the same way, and every callback is rebuilt only when its inputs change
 * or its slot holds `empty`.
 */
package app.audio.collection

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.BoxScope
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import app.ui2.PendingSubmitter
import androidx.compose.ui.graphics.ImageBitmap
import app.theme.ThemeColors
import androidx.compose.foundation.lazy.LazyListState
import A.B_2
import A.l0_2
import A.p0_2
import A.y_2
import P.W_2
import S.W0_2
import S.Y_2
import S.g0_2
import S.p
import V9.t_2
import W5.G_2
import app.ui2.I_2
import app.ui2.J_2
import app.ui2.d2_2
import i9.w_2 as FilterActionInvoker
import kotlin.jvm.internal.z_2
import t.s_2

/**
 * Each field's meaning depends on `kind`, so it must be cast to match. For example, `list` is a
 * Function0 in kind 0, a g0_2 flag in kind 1 and a Function1 in the last branch. A field passed
 * with the wrong type throws ClassCastException when its cast runs.
 */
class ScreenLambda(
    @JvmField val mask: Any?,
    @JvmField val unit: Any?,
    @JvmField val topBar: Any?,
    @JvmField val list: Any?,
    @JvmField val fab: Any?,
    @JvmField val fabVisible: Any?,
    @JvmField val padding: Any?,
    @JvmField val kind: Int,
) : Function3<Any, p, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: p, changed: Int) {
        val modifier = Modifier
        // `empty` is the marker for a slot with nothing stored yet. Each remembered value below is
        // compared to it by identity, built when it matches, and written back with composer.e0.
        val empty = S.l_2.a
        when (kind) {
            0 -> {
                val toolbarScope = scope as J_2
                val cached = P1.a_2.c(-1703961397, 596594471, composer)
                // The cached value is reused when present, so r8.a_2.k(composer) only runs the
                // first time. Either way the result must cast to z.k_2.
                val interactionSource = (if (cached === empty) r8.a_2.k(composer) else cached) as z.k_2
                // These two r(false) calls follow the P1.a_2.c call with its two keys. The same
                // c/r/r sequence repeats before the first button in the last branch.
                composer.r(false)
                composer.r(false)
                val viewModel = mask as AudioCollectionViewModel
                val onList = list as Function0<Unit>
                val onFab = fab as Function0<Unit>
                // `changed and 14` keeps only the bits worth 2, 4 and 8. For example, a `changed`
                // of 23 is passed on as 6.
                u9.n_2.k(
                    toolbarScope,
                    viewModel,
                    unit as I_2,
                    interactionSource,
                    topBar as Function0<Unit>,
                    onList,
                    onFab,
                    fabVisible as Function0<Unit>,
                    padding as Function0<Unit>,
                    composer,
                    changed and 14
                )
            }
            1 -> {
                // The cast only asserts the scope type; the scope is not used further in this
                // branch.
                scope as BoxScope
                // The body is skipped only when bit 1 is clear, bit 16 is set and composer.A() is
                // true. For example, `changed` = 16 gives 16 and 17 = 16, so it can skip, while 17
                // gives 17 and can never skip.
                if ((changed and 17) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // This state is made once per composition of this body and is shared with
                    // three consumers: the items lambda, the change check at 185 and the closing
                    // call android.support.v4.media.a_2.g.
                    val rememberedState = f8.d_2.U(0, 3, composer)
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val verticalArrangement = A.j.c
                    val horizontalAlignment = Alignment.Start
                    val columnPolicy = y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    // The hash and locals are read before composer.Y() so they can be written into
                    // the new or reused node below.
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = e0.a_2.d(composer, fillWidth)
                    val nodeFactory = C0.j.b
                    composer.Y()
                    // When composer.O is true a new node is created with nodeFactory; otherwise
                    // h0() is called instead. The same setters run afterwards in both cases.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = C0.j.f
                    S.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = C0.j.e
                    S.d_2.Z(composer, columnLocals, setLocals)
                    val setHash = C0.j.g
                    // The hash setter runs only on insertion or when the stored slot differs from
                    // the current hash, so an unchanged node skips this write.
                    if (composer.O || composer.J() != columnHash) {
                        r8.a_2.n(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = C0.j.d
                    S.d_2.Z(composer, columnModifier, setModifier)
                    val viewModel = mask as AudioCollectionViewModel
                    // The view model is handed to android.support.v4.media.a_2.k inside the outer
                    // column, before the inner column is opened, so that output comes first in the
                    // column.
                    android.support.v4.media.a_2.k(viewModel, composer, 0)
                    // The spacing `c` from ga.f_2.a() is also used as the list's start and end
                    // padding at 174–175.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, ga.f_2.a().c, 0.0f, 2)
                    val innerPolicy = y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val innerHash = composer.P
                    val innerLocals = composer.n()
                    val innerModifier = e0.a_2.d(composer, paddedModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, innerPolicy, setMeasurePolicy)
                    S.d_2.Z(composer, innerLocals, setLocals)
                    if (composer.O || composer.J() != innerHash) {
                        r8.a_2.n(innerHash, composer, innerHash, setHash)
                    }
                    S.d_2.Z(composer, innerModifier, setModifier)
                    // The config string is remembered under configKey. It is read again only when
                    // composer.g(configKey) reports a change or the slot is still empty.
                    val configKey = Z9.c_2.b()
                    composer.U(-1146483722)
                    val configChanged = composer.g(configKey)
                    var remembered = composer.J()
                    if (configChanged || remembered === empty) {
                        // This null check sits outside the try, so an unset remoteConfig always
                        // throws instead of falling back to "".
                        val remoteConfig = Z9.f_2.b
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property remoteConfig has not been initialized"
                            )
                        // Reads the remote value as a string; any failure leaves it empty
                        var configValue: Any? = ""
                        try {
                            val entry = remoteConfig.o("au_n_ms")
                            // The accessor is chosen by comparing the class obtained for String
                            // against Boolean, Double, Long, String and I4.c_2, in that order. If
                            // none match, configValue stays "".
                            val reflection = z_2.a
                            val type = reflection.b(String::class.java)
                            if (type == reflection.b(java.lang.Boolean.TYPE)) {
                                configValue = entry.p()
                            } else if (type == reflection.b(java.lang.Double.TYPE)) {
                                configValue = entry.r()
                            } else if (type == reflection.b(java.lang.Long.TYPE)) {
                                configValue = entry.v()
                            } else if (type == reflection.b(String::class.java)) {
                                configValue = entry.w()
                            } else if (type == reflection.b(I4.c_2::class.java)) {
                                configValue = entry
                            }
                        } catch (e: Exception) {
                        }
                        // Only a String result passes this cast. Whatever is stored here is what
                        // every later recomposition reads until the key changes.
                        remembered = configValue as String
                        composer.e0(remembered)
                    }
                    val remoteValue = remembered as String
                    composer.r(false)
                    // t_2.d receives the remote string and a modifier built from ga.f_2.a().b. Its
                    // `.value` is cast to a nullable composable lambda, and null means no content
                    // is drawn at 163.
                    val content = t_2.d(
                        remoteValue,
                        0,
                        0L,
                        androidx.compose.foundation.layout.a_2.d(0.0f, ga.f_2.a().b, 0.0f, 0.0f, 13),
                        composer,
                        384,
                        4
                    ).value as Function2<p, Int, Unit>?
                    composer.U(-1146475629)
                    if (content != null) {
                        content.invoke(composer, 0)
                    }
                    composer.r(false)
                    composer.r(true)
                    // The list modifier starts from c_2.d(modifier, 1.0f), is passed through
                    // A.Weights.column with 1.0f, and is then passed to G_2.B0 with 0.01f.
                    val listModifier = G_2.B0(
                        A.Weights.column(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 1.0f),
                        0.01f
                    )
                    val topPadding = ga.f_2.a().a
                    // In this branch `padding` must be a W0_2 holding a Dp, and its `l` field
                    // becomes the list's bottom padding. A new padding value therefore changes
                    // only the bottom inset.
                    val bottomPadding = ((padding as W0_2<Any?>).value as Dp).l
                    val startPadding = ga.f_2.a().c
                    val endPadding = ga.f_2.a().c
                    // Padding values are passed in start, top, end, bottom order, so start and end
                    // share spacing `c` and top uses spacing `a`.
                    val contentPadding = l0_2(startPadding, topPadding, endPadding, bottomPadding)
                    val arrangement = A.j.g(4)
                    val firstFlag = list as g0_2<Any?>
                    // The flag's Boolean is read during composition and passed as the eighth
                    // argument of f8.d_2.e. It must hold a Boolean, or this cast throws.
                    val scrollEnabled = firstFlag.value as Boolean
                    composer.U(-1434810956)
                    // The items lambda depends on six inputs, all checked here with `or` so every
                    // check runs. `focus` is checked with composer.i, while the others use
                    // composer.g.
                    val changed1 = composer.g(viewModel) or composer.g(firstFlag)
                    val secondFlag = fab as g0_2<Any?>
                    val changed2 = changed1 or composer.g(secondFlag)
                    val focus = fabVisible as ImageBitmap
                    val changed3 = changed2 or composer.i(focus) or composer.g(rememberedState)
                    val providedState = unit as PendingSubmitter
                    val changed4 = changed3 or composer.g(providedState)
                    var itemsContent = composer.J()
                    if (changed4 || itemsContent === empty) {
                        // k9.p captures the view model, both flags, the bitmap, the remembered
                        // state and the PendingSubmitter. Any new one of these replaces the stored
                        // lambda, and otherwise the old one is reused.
                        itemsContent = k9.p(viewModel, firstFlag, secondFlag, focus, rememberedState, providedState)
                        composer.e0(itemsContent)
                    }
                    val items = itemsContent as Function1<Any?, Unit>
                    composer.r(false)
                    // `topBar` must be a LazyListState here; it is passed straight to the list
                    // together with the padding, arrangement, scroll flag and items built above.
                    f8.d_2.e(
                        listModifier,
                        topBar as LazyListState,
                        contentPadding,
                        false,
                        arrangement,
                        null,
                        null,
                        scrollEnabled,
                        items,
                        composer,
                        24576,
                        104
                    )
                    // No inputs are checked for this action, so ja.g_2(11) is built only when the
                    // slot holds `empty` and is reused from then on.
                    var dismissAction = P1.a_2.d(composer, true, -950759304)
                    if (dismissAction === empty) {
                        dismissAction = ja.g_2(11)
                        composer.e0(dismissAction)
                    }
                    val onDismiss = dismissAction as Function0<Unit>
                    composer.r(false)
                    // The same rememberedState given to the items lambda is passed here with the
                    // view model and the fixed dismiss action.
                    android.support.v4.media.a_2.g(rememberedState, viewModel, onDismiss, composer, 384)
                    // `unit` is cast to PendingSubmitter a second time. It is the same object used
                    // as `providedState` in the items lambda.
                    s2.f_2.c(
                        unit as PendingSubmitter,
                        viewModel,
                        composer,
                        0
                    )
                }
            }
            else -> {
                // In this branch the scope must be an s_2. It is only cast and not used further.
                scope as s_2
                val fullWidth = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.e(modifier, ga.b_2.a().e),
                    1.0f
                )
                val colors = ThemeColors.current()
                val shape = l0.q_2.a
                // The row background uses color `n` from the current ThemeColors with shape
                // l0.q_2.a. The whole row is then made clickable with onToggle at 249.
                val background = androidx.compose.foundation.a_2.a(fullWidth, colors.n, shape)
                val cached = P1.a_2.c(-1703961397, 596594471, composer)
                val interactionSource = (if (cached === empty) r8.a_2.k(composer) else cached) as z.k_2
                // P1.a_2.n takes the place of the separate r(false) calls used after the cache
                // lookup in kind 0.
                P1.a_2.n(composer, false, false, 987947010)
                val firstState = mask as Y_2<Any?>
                val firstChanged = composer.g(firstState)
                val checkedState = unit as Y_2<Any?>
                val toggleChanged = firstChanged or composer.g(checkedState)
                var toggleAction = composer.J()
                val sharedState = topBar as Y_2<Any?>
                // Only firstState and checkedState are checked here. A different `topBar` object
                // alone does not rebuild the action, which keeps capturing the sharedState from
                // the last rebuild.
                if (toggleChanged || toggleAction === empty) {
                    // FilterActionInvoker is built with sharedState, checkedState, firstState and
                    // the selector 1, in that order.
                    toggleAction = FilterActionInvoker(sharedState, checkedState, firstState, 1)
                    composer.e0(toggleAction)
                }
                val onToggle = toggleAction as Function0<Unit>
                composer.r(false)
                // The padding is applied after the clickable, so the click area covers the
                // background and the padding sits inside it.
                val rowModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.d(background, interactionSource, null, false, null, onToggle, 28),
                    ga.f_2.a().b,
                    0.0f,
                    2
                )
                val centerVertically = Alignment.CenterVertically
                // The outer row centers its children vertically and uses arrangement A.j.f. The
                // label and button groups below use A.j.a with top alignment.
                val rowPolicy = p0_2.b(A.j.f, centerVertically, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val rowNodeModifier = e0.a_2.d(composer, rowModifier)
                val nodeFactory = C0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C0.j.f
                S.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                val setLocals = C0.j.e
                S.d_2.Z(composer, rowLocals, setLocals)
                val setHash = C0.j.g
                if (composer.O || composer.J() != rowHash) {
                    r8.a_2.n(rowHash, composer, rowHash, setHash)
                }
                val setModifier = C0.j.d
                S.d_2.Z(composer, rowNodeModifier, setModifier)
                val startArrangement = A.j.a
                val topAlignment = Alignment.Top
                val labelPolicy = p0_2.b(startArrangement, topAlignment, composer, 0)
                val labelHash = composer.P
                val labelLocals = composer.n()
                val labelModifier = e0.a_2.d(composer, modifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, labelPolicy, setMeasurePolicy)
                S.d_2.Z(composer, labelLocals, setLocals)
                if (composer.O || composer.J() != labelHash) {
                    r8.a_2.n(labelHash, composer, labelHash, setHash)
                }
                S.d_2.Z(composer, labelModifier, setModifier)
                // checkedState.value must be a Boolean. The element is tinted with ThemeColors
                // color `o`, the same color as both icons.
                d2_2.a(
                    checkedState.value as Boolean,
                    androidx.compose.foundation.layout.c_2.n(modifier, ga.b_2.a().c),
                    ThemeColors.current().o,
                    0L,
                    false,
                    composer,
                    0
                )
                A.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, ga.f_2.a().a))
                val label = s2.f_2.O(ja.h_2.V0.value as StringResource, composer, 0)
                // An unset TitleSmall style throws here, before any text is emitted, so the label
                // requires ga.h_2.c to be set beforehand.
                val titleSmall = ga.h_2.c
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property TitleSmall has not been initialized"
                    )
                W_2.b(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleSmall,
                    composer,
                    0,
                    0,
                    65534
                )
                composer.r(true)
                val buttonsPolicy = p0_2.b(startArrangement, topAlignment, composer, 0)
                val buttonsHash = composer.P
                val buttonsLocals = composer.n()
                val buttonsModifier = e0.a_2.d(composer, modifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, buttonsPolicy, setMeasurePolicy)
                S.d_2.Z(composer, buttonsLocals, setLocals)
                if (composer.O || composer.J() != buttonsHash) {
                    r8.a_2.n(buttonsHash, composer, buttonsHash, setHash)
                }
                S.d_2.Z(composer, buttonsModifier, setModifier)
                // Both buttons build this same modifier chain, so they get identical sizing within
                // the buttons group.
                val firstButton = androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                    1.0f,
                    true
                )
                val firstCached = P1.a_2.c(-1703961397, 596594471, composer)
                val firstSource = (if (firstCached === empty) r8.a_2.k(composer) else firstCached) as z.k_2
                composer.r(false)
                composer.r(false)
                composer.U(-802852000)
                // The first action is rebuilt when firstState or the `list` callback changes. It
                // captures sharedState too, but sharedState is not checked.
                val selectChanged = composer.g(firstState)
                val onSelect = list as Function1<Any?, Unit>
                val firstActionChanged = selectChanged or composer.g(onSelect)
                var firstAction = composer.J()
                if (firstActionChanged || firstAction === empty) {
                    // A9.c_2 receives the callback, firstState, sharedState and the selector 14.
                    firstAction = A9.c_2(onSelect, firstState, sharedState, 14)
                    composer.e0(firstAction)
                }
                val onFirst = firstAction as Function0<Unit>
                composer.r(false)
                val firstClickable = androidx.compose.foundation.a_2.d(firstButton, firstSource, null, false, null, onFirst, 28)
                val center = Alignment.Center
                val firstBoxPolicy = A.q_2.e(center, false)
                val firstBoxHash = composer.P
                val firstBoxLocals = composer.n()
                val firstBoxModifier = e0.a_2.d(composer, firstClickable)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, firstBoxPolicy, setMeasurePolicy)
                S.d_2.Z(composer, firstBoxLocals, setLocals)
                if (composer.O || composer.J() != firstBoxHash) {
                    r8.a_2.n(firstBoxHash, composer, firstBoxHash, setHash)
                }
                S.d_2.Z(composer, firstBoxModifier, setModifier)
                composer.U(1896144612)
                // The icon is read inside its own group opened with key 1896144612 and closed
                // right after.
                val firstIcon = n8.n_2.b(ia.c_2.V.value as DrawableResource, composer)
                composer.r(false)
                P.w_2.a(firstIcon, null, null, ThemeColors.current().o, composer, 48, 4)
                composer.r(true)
                A.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, ga.f_2.a().a))
                val secondButton = androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                    1.0f,
                    true
                )
                val secondCached = P1.a_2.c(-1703961397, 596594471, composer)
                val secondSource = (if (secondCached === empty) r8.a_2.k(composer) else secondCached) as z.k_2
                P1.a_2.n(composer, false, false, -802820601)
                // `fab` is a Y_2 state and `fabVisible` an s9.e_2 in this branch, unlike the
                // Function0 and ImageBitmap types they have in the other kinds.
                val fourthState = fab as Y_2<Any?>
                val fourthChanged = composer.g(fourthState)
                val item = fabVisible as s9.e_2
                val itemChanged = fourthChanged or composer.g(item)
                val onConfirm = padding as Function1<Any?, Unit>
                val secondActionChanged = itemChanged or composer.g(onConfirm)
                var secondAction = composer.J()
                // The second action is rebuilt when fourthState, the item or the `padding`
                // callback changes. The sharedState it also captures is again not checked.
                if (secondActionChanged || secondAction === empty) {
                    secondAction = D9.l_2(fourthState, item, sharedState, onConfirm)
                    composer.e0(secondAction)
                }
                val onSecond = secondAction as Function0<Unit>
                composer.r(false)
                val secondClickable = androidx.compose.foundation.a_2.d(secondButton, secondSource, null, false, null, onSecond, 28)
                val secondBoxPolicy = A.q_2.e(center, false)
                val secondBoxHash = composer.P
                val secondBoxLocals = composer.n()
                val secondBoxModifier = e0.a_2.d(composer, secondClickable)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, secondBoxPolicy, setMeasurePolicy)
                S.d_2.Z(composer, secondBoxLocals, setLocals)
                if (composer.O || composer.J() != secondBoxHash) {
                    r8.a_2.n(secondBoxHash, composer, secondBoxHash, setHash)
                }
                S.d_2.Z(composer, secondBoxModifier, setModifier)
                composer.U(1612087108)
                val secondIcon = n8.n_2.b(ia.c_2.i.value as DrawableResource, composer)
                composer.r(false)
                P.w_2.a(secondIcon, null, null, ThemeColors.current().o, composer, 48, 4)
                com.google.android.gms.internal.ads.a_2.v(composer, true, true, true)
            }
        }
    }
}
