/*
 * Builds the filter fields for one PassFilter combination. LOW_PASS or DUAL gets a low-side block
 * and HIGH_PASS or DUAL gets a high-side block, so DUAL shows both blocks, low first, each under
 * its own header. Each block opens a column holding two rows: a labelled row with a clickable box
 * around a text value, and a labelled row that hands a fixed step list to FilterFrequencyLambda.
 * Both blocks read the same enabledState and passState given at construction, and the handlers
 * built in each block receive passState. The blocks differ only in group keys and in the integer
 * passed to LambdaDispatch0, OwnerReleaseLambda, FilterActionCallback and FilterFrequencyLambda,
 * so an edit to one block usually has to be copied to the other.
 */
package app.filter.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.MeasurePolicy
import org.jetbrains.compose.resources.StringResource
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.focus.FocusRequester
import kotlinx.collections.immutable.persistentListOf
import A.p0_2
import H.d0_2
import L0.J_2
import P.W_2
import S.S_2
import S.Y_2
import S.p
import W5.G_2
import androidx.compose.foundation.layout.c_2
import app.ads.listeners.LambdaDispatch0
import app.ads.listeners.OwnerReleaseLambda
import app.resources.StringValues
import app.colors.PackedThemeColors as ThemeColors
import app.theme.ThemeSizes
import app.theme.ThemeSpacing
import l0.U_2
// The frequency fields' change handler (the first commit's call, under its decompiled name).
import app.filter.common.PassValueChange as FilterActionCallback
import re.solace.solacesdk.content.accessories.PassFilter

/**
 * combination picks which blocks appear. enabledState.value is cast to Boolean and passState.value
 * to PassFilter, and either cast throws if its state holds any other type.
 */
class FilterContentLambda(
    val combination: PassFilter.Combination,
    val enabledState: Y_2<Any?>,
    val passState: Y_2<Any?>,
) : Function3<A.B_2, p, Int, Unit> {

    /**
     * columnScope is never read here, and i is used only in the skip test below.
     */
    override fun invoke(
        columnScope: A.B_2,
        composer: p, i: Int,
    ) {

        // The body is skipped only when i has the 16 bit set, the 1 bit clear and A() returns
        // true. For example, i = 16 gives 16 and 17 = 16 and can skip, while i = 17 gives 17,
        // which always lays out the fields.
        if ((i and 17) == 16 && composer.A()) {
            composer.O()
        } else {
            // base is the bare Modifier that every chain below starts from, so each chain holds
            // only the settings added to it.
            val base = Modifier
            // The box modifier is built from twice ThemeSizes.fieldWidth and from fieldHeight; a
            // fieldWidth of 40 becomes 80 here.
            val modifier = c_2.e(
                c_2.q(base, ThemeSizes.current().fieldWidth * 2),
                ThemeSizes.current().fieldHeight
            )
            val color = ThemeColors.current()
            // Despite its name, borderColor is built from the theme corner size. It goes to
            // v.s_2.a together with 1.2f and color.A, and the resulting modifier2 is reused by the
            // boxes of both blocks.
            val borderColor = G.e_2.a(ThemeSizes.current().corner)

            val modifier2 =
                v.s_2.a(modifier, 1.2f, color.A, borderColor)

            // The step list is built once. When J returns the empty marker, the nine values 6 to
            // 54 in steps of 6 are created and handed to e0. On later passes, whatever J returns
            // is cast to l7.a_2<Int>.
            composer.U(-1803281541)
            var remembered = composer.J()
            // empty is the marker that every J result in this method is compared against by
            // identity before a stored value is built.
            val empty: S_2 = S.l_2.a
            if (remembered === empty) {
                remembered = persistentListOf(
                    6, 12, 18, 24, 30, 36, 42, 48, 54
                )
                composer.e0(remembered)
            }
            // Both blocks pass this same it to FilterFrequencyLambda, so the low and high step
            // rows get the same list instance.
            val it = remembered as l7.a_2<Int>
            composer.r(false)
            // This group is opened for every combination and closed by the r(false) right after
            // the low block, so it is also entered when only HIGH_PASS is shown.
            composer.U(-1803272490)
            val combination = this.combination
            val center = Alignment.Center
            val centerVertically = Alignment.CenterVertically
            val start = Alignment.Start
            // center aligns the text boxes, centerVertically aligns both kinds of row, and start
            // aligns the column contents in both blocks.
            val backgroundShape = l0.q_2.a
            // LOW_PASS and DUAL enter this block; HIGH_PASS skips straight to the second block.
            if (combination == PassFilter.Combination.LOW_PASS ||
                combination == PassFilter.Combination.DUAL
            ) {
                A.c_2.b(
                    composer,
                    c_2.e(
                        base,
                        ThemeSpacing.current().medium
                    )
                )
                // This group is closed by r(false) whether or not the header is emitted, so the
                // U/r pairing holds for all three combinations.
                composer.U(-1803271197)
                if (combination == PassFilter.Combination.DUAL) {
                    // Only DUAL emits the lowPassHeader call and the ThemeSpacing.small call after
                    // it, so a single-filter dialog goes straight to its column.
                    W_2.b(
                        s2.f_2.O(StringValues.lowPassHeader.value as StringResource, composer, 0),
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.a(
                                G_2.J(
                                    androidx.compose.foundation.layout.a_2.k(
                                        base,
                                        ThemeSpacing.current().medium,
                                        0.0f,
                                        2
                                    ),
                                    ThemeSizes.current().corner
                                ),
                                m8.b_2.L(
                                    ThemeColors.current().a,
                                    0.7f
                                ),
                                backgroundShape
                            ), 10
                        ),
                        ThemeColors.current().o,
                        a.a_2.N(
                            15
                        ),
                        null,
                        FontWeight.SemiBold,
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
                        null,
                        composer,
                        199680,
                        0,
                        131024
                    )
                    A.c_2.b(
                        composer,
                        c_2.e(
                            base,
                            ThemeSpacing.current().small
                        )
                    )
                }
                composer.r(false)

                // k starts from ThemeSpacing.large. G_2.v0 then receives enabledState.value cast
                // to Boolean, which throws if the state holds anything else.
                val k = androidx.compose.foundation.layout.a_2.k(
                    base,
                    ThemeSpacing.current().large,
                    0.0f,
                    2
                )
                val k2 = G_2.v0(androidx.compose.foundation.layout.a_2.r(k), enabledState.value as Boolean)

                // column node
                val columnPolicy = A.y_2.a(A.j.c, start, composer, 0)
                // columnHash and columnLocals are read from composer before Y opens the node.
                val columnHash = composer.P
                val columnLocals: CompositionLocalMap = composer.n()
                val columnModifier = e0.a_2.d(composer, k2)
                val constructor = C0.j.b
                // Every node here follows the same order: Y, then either m with constructor when O
                // is true or h0 otherwise, then the measure policy, locals, hash and modifier
                // through their setters. The row, box and step-row nodes below repeat this order
                // with their own values.
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C0.j.f
                S.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                val setLocals = C0.j.e
                S.d_2.Z(composer, columnLocals, setLocals)
                val setHash = C0.j.g
                // The hash setter is called only when O is true or J returns something other than
                // columnHash; if neither holds, that write is skipped.
                if (composer.O || composer.J() != columnHash) {
                    r8.a_2.n(columnHash, composer, columnHash, setHash)
                }
                val setModifier = C0.j.d
                S.d_2.Z(composer, columnModifier, setModifier)

                // row with the label and the text field
                val arrangement = A.j.a
                // rowPolicy combines arrangement A.j.a with vertical centering; the step row below
                // builds its policy from the same two values.
                val rowPolicy: MeasurePolicy = p0_2.b(arrangement, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals: CompositionLocalMap = composer.n()
                // The label row adds nothing to base, unlike the step row, whose modifier goes
                // through c_2.d.
                val rowModifier = e0.a_2.d(composer, base)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                S.d_2.Z(composer, rowLocals, setLocals)
                if (composer.O || composer.J() != rowHash) {
                    r8.a_2.n(rowHash, composer, rowHash, setHash)
                }
                S.d_2.Z(composer, rowModifier, setModifier)
                // The valueLabel call uses size 14, Medium weight and theme color o with 0.8f, the
                // same arguments as the slopeLabel call below apart from the string.
                W_2.b(
                    s2.f_2.O(StringValues.valueLabel.value as StringResource, composer, 0),
                    base,
                    m8.b_2.L(
                        ThemeColors.current().o,
                        0.8f
                    ),
                    a.a_2.N(
                        14
                    ),
                    null,
                    FontWeight.Medium,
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
                    null,
                    composer,
                    199728,
                    0,
                    131024
                )
                A.c_2.b(
                    composer,
                    c_2.q(
                        base,
                        ThemeSpacing.current().small
                    )
                )
                // passFilter is read once per pass and goes first into G_2.R0, together with the
                // stored LambdaDispatch0.
                val passFilter = passState.value as PassFilter
                composer.U(-1081638377)
                // defaultText is rebuilt when g reports a change for passState or when nothing is
                // stored yet. LambdaDispatch0 gets 6 here and 7 in the high block, and that number
                // is the only difference between the two.
                val passChanged = composer.g(passState)
                var defaultText = composer.J()
                if (passChanged || defaultText === empty) {
                    defaultText = LambdaDispatch0(6, passState)
                    composer.e0(defaultText)
                }
                composer.r(false)
                // Further down, y2.value is cast to String for the text field, so that cast throws
                // if R0's state holds any other type.
                val y2: Y_2<Any?> = G_2.R0(
                    passFilter,
                    null,
                    defaultText as Function0<*>,
                    composer,
                    2
                )
                // The FocusRequester is created only when J returns empty, so the click handler
                // and the focus modifier below get the same instance on every pass.
                composer.U(-1081633930)
                var rememberedRequester = composer.J()
                if (rememberedRequester === empty) {
                    rememberedRequester = FocusRequester()
                    composer.e0(rememberedRequester)
                }
                val focusRequester = rememberedRequester as FocusRequester
                // onClick is an OwnerReleaseLambda over that requester with 2 (3 in the high
                // block). It is built only when nothing is stored, so it keeps the requester it
                // captured on its first pass.
                var onClick = P1.a_2.d(composer, false, -1081630354)
                if (onClick === empty) {
                    onClick = OwnerReleaseLambda(focusRequester, 2)
                    composer.e0(onClick)
                }
                composer.r(false)
                // k3 appends to modifier2 the result of passing onClick to
                // androidx.compose.foundation.a_2.e, so the box's modifier carries the handler
                // that captured focusRequester.
                val k3 = modifier2.K(
                    androidx.compose.foundation.a_2.e(
                        base,
                        false,
                        null,
                        onClick as Function0<*>,
                        7
                    )
                )

                // box around the text field
                val boxPolicy: MeasurePolicy = A.q_2.e(center, false)
                val boxHash = composer.P
                val boxLocals: CompositionLocalMap = composer.n()
                val boxModifier = e0.a_2.d(composer, k3)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                S.d_2.Z(composer, boxLocals, setLocals)
                if (composer.O || composer.J() != boxHash) {
                    r8.a_2.n(boxHash, composer, boxHash, setHash)
                }
                S.d_2.Z(composer, boxModifier, setModifier)
                // textStyle starts from the J_2 read through composer.l(W_2.a) and overrides it
                // with theme color b, size 13 and SemiBold.
                val text = y2.value as String
                val currentStyle = composer.l(W_2.a) as J_2
                val textStyle = J_2.a(
                    currentStyle,
                    ThemeColors.current().b,
                    a.a_2.N(13),
                    FontWeight.SemiBold,
                    null,
                    null,
                    0L,
                    null,
                    3,
                    0L,
                    null,
                    null,
                    16744440
                )
                // cursorBrush is built from the same theme color b as the text style.
                val cursorBrush = U_2(
                    ThemeColors.current().b
                )
                // focusModifier is built from the same focusRequester that onClick captured, which
                // links the box's handler to this field.
                val focusModifier = androidx.compose.ui.focus.a_2.a(base, focusRequester)
                val keyboardOptions = d0_2(
                    3,
                    0,
                    123
                )
                composer.U(-1456673969)
                // Kotlin's or evaluates both g calls on every pass, so neither check is skipped.
                // The callback is rebuilt when either one reports a change, and it then captures
                // the current y2 and passState together with 5 (6 in the high block).
                val callbackChanged = composer.g(y2) or composer.g(passState)
                var onValueChange = composer.J()
                if (callbackChanged || onValueChange === empty) {
                    onValueChange = FilterActionCallback(
                        y2,
                        this.passState,
                        5
                    )
                    composer.e0(onValueChange)
                }
                composer.r(false)
                // H.k_2.a receives the text from y2, the onValueChange callback, focusModifier,
                // textStyle, keyboardOptions and cursorBrush.
                H.k_2.a(
                    text,
                    onValueChange as Function1<*, *>,
                    focusModifier,
                    false,
                    false,
                    textStyle,
                    keyboardOptions,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    cursorBrush,
                    null,
                    composer,
                    102236160,
                    0,
                    48792
                )
                // These two r(true) calls close the box and then the label row, matching the two Y
                // calls that opened them. The column stays open for the step row.
                composer.r(true)
                composer.r(true)
                A.c_2.b(composer, c_2.e(base, ThemeSpacing.current().small))

                // row with the label and the step picker
                val fillWidth = c_2.d(base, 1.0f)
                // The step row reuses arrangement and centerVertically, but its modifier comes
                // from c_2.d(base, 1.0f) rather than the bare base.
                val pickerRowPolicy: MeasurePolicy = p0_2.b(arrangement, centerVertically, composer, 48)
                val pickerRowHash = composer.P
                val pickerRowLocals: CompositionLocalMap = composer.n()
                val pickerRowModifier = e0.a_2.d(composer, fillWidth)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, pickerRowPolicy, setMeasurePolicy)
                S.d_2.Z(composer, pickerRowLocals, setLocals)
                if (composer.O || composer.J() != pickerRowHash) {
                    r8.a_2.n(pickerRowHash, composer, pickerRowHash, setHash)
                }
                S.d_2.Z(composer, pickerRowModifier, setModifier)
                // The slopeLabel call is styled exactly like valueLabel, so both labels in a block
                // look the same.
                W_2.b(
                    s2.f_2.O(
                        StringValues.slopeLabel.value as StringResource,
                        composer,
                        0
                    ),
                    base,
                    m8.b_2.L(
                        ThemeColors.current().o,
                        0.8f
                    ),
                    a.a_2.N(
                        14
                    ),
                    null,
                    FontWeight.Medium,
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
                    null,
                    composer,
                    199728,
                    0,
                    131024
                )
                A.c_2.b(
                    composer,
                    c_2.q(
                        base,
                        ThemeSpacing.current().small
                    )
                )

                // FilterFrequencyLambda receives 0, passState and the shared list. It is wrapped
                // by a0.t_2.b under a fixed key and handed to G_2.h.
                G_2.h(
                    a0.t_2.b(
                        1310264671,
                        FilterFrequencyLambda(
                            0,
                            this.passState,
                            it
                        ),
                        composer
                    ), composer, 6
                )
                // Closes the step row and then the column, so every Y in this block has its
                // matching r(true).
                composer.r(true)
                composer.r(true)
                // The trailing ThemeSpacing.small call separates this block from whatever follows,
                // including the high block in DUAL.
                A.c_2.b(
                    composer,
                    c_2.e(
                        base,
                        ThemeSpacing.current().small
                    )
                )
            }
            // Closes the group that was opened before the low-block check.
            composer.r(false)
            // Opened for every combination and closed by the r(false) after the high block.
            composer.U(-1803091971)
            // HIGH_PASS and DUAL enter this block; for DUAL it comes after the low block.
            if (combination == PassFilter.Combination.HIGH_PASS ||
                combination == PassFilter.Combination.DUAL
            ) {
                A.c_2.b(
                    composer,
                    c_2.e(
                        base,
                        ThemeSpacing.current().medium
                    )
                )
                // As in the low block, the group is closed whether or not the DUAL header is
                // emitted.
                composer.U(-1803090652)
                if (combination == PassFilter.Combination.DUAL) {
                    // The header call is the same as in the low block, with the highPassHeader
                    // string in its place.
                    W_2.b(
                        s2.f_2.O(StringValues.highPassHeader.value as StringResource, composer, 0),
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.a(
                                G_2.J(
                                    androidx.compose.foundation.layout.a_2.k(
                                        base,
                                        ThemeSpacing.current().medium,
                                        0.0f,
                                        2
                                    ),
                                    ThemeSizes.current().corner
                                ),
                                m8.b_2.L(
                                    ThemeColors.current().a,
                                    0.7f
                                ),
                                backgroundShape
                            ), 10
                        ),
                        ThemeColors.current().o,
                        a.a_2.N(
                            15
                        ),
                        null,
                        FontWeight.SemiBold,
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
                        null,
                        composer,
                        199680,
                        0,
                        131024
                    )
                    A.c_2.b(
                        composer,
                        c_2.e(
                            base,
                            ThemeSpacing.current().small
                        )
                    )
                }
                composer.r(false)

                val k4 = androidx.compose.foundation.layout.a_2.k(
                    base,
                    ThemeSpacing.current().large,
                    0.0f,
                    2
                )
                // The column receives the same enabledState value as the low column, so one flag
                // governs both sides.
                val k5 = G_2.v0(androidx.compose.foundation.layout.a_2.r(k4), enabledState.value as Boolean)

                // column node
                val columnPolicy = A.y_2.a(A.j.c, start, composer, 0)
                // The column, row, box and step-row nodes repeat the low block's order of setter
                // calls unchanged.
                val columnHash = composer.P
                val columnLocals: CompositionLocalMap = composer.n()
                val columnModifier = e0.a_2.d(composer, k5)
                val constructor = C0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C0.j.f
                S.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                val setLocals = C0.j.e
                S.d_2.Z(composer, columnLocals, setLocals)
                val setHash = C0.j.g
                if (composer.O || composer.J() != columnHash) {
                    r8.a_2.n(columnHash, composer, columnHash, setHash)
                }
                val setModifier = C0.j.d
                S.d_2.Z(composer, columnModifier, setModifier)

                // row with the label and the text field
                val arrangement = A.j.a
                val rowPolicy: MeasurePolicy = p0_2.b(arrangement, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals: CompositionLocalMap = composer.n()
                val rowModifier = e0.a_2.d(composer, base)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                S.d_2.Z(composer, rowLocals, setLocals)
                if (composer.O || composer.J() != rowHash) {
                    r8.a_2.n(rowHash, composer, rowHash, setHash)
                }
                S.d_2.Z(composer, rowModifier, setModifier)
                W_2.b(
                    s2.f_2.O(StringValues.valueLabel.value as StringResource, composer, 0),
                    base,
                    m8.b_2.L(
                        ThemeColors.current().o,
                        0.8f
                    ),
                    a.a_2.N(
                        14
                    ),
                    null,
                    FontWeight.Medium,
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
                    null,
                    composer,
                    199728,
                    0,
                    131024
                )
                A.c_2.b(
                    composer,
                    c_2.q(
                        base,
                        ThemeSpacing.current().small
                    )
                )
                val passFilter = passState.value as PassFilter
                composer.U(-1081457769)
                val passChanged = composer.g(passState)
                var defaultText = composer.J()
                if (passChanged || defaultText === empty) {
                    // LambdaDispatch0 gets 7 here, compared with 6 in the low block; the rest of
                    // this default-text setup is the same.
                    defaultText = LambdaDispatch0(7, passState)
                    composer.e0(defaultText)
                }
                composer.r(false)
                val y2: Y_2<Any?> = G_2.R0(
                    passFilter,
                    null,
                    defaultText as Function0<*>,
                    composer,
                    2
                )
                composer.U(-1081453322)
                var rememberedRequester = composer.J()
                // This block creates its own FocusRequester inside its own group, and
                // OwnerReleaseLambda receives it with 3.
                if (rememberedRequester === empty) {
                    rememberedRequester = FocusRequester()
                    composer.e0(rememberedRequester)
                }
                val focusRequester = rememberedRequester as FocusRequester
                var onClick = P1.a_2.d(composer, false, -1081449746)
                if (onClick === empty) {
                    onClick = OwnerReleaseLambda(focusRequester, 3)
                    composer.e0(onClick)
                }
                composer.r(false)
                val k3 = modifier2.K(
                    androidx.compose.foundation.a_2.e(
                        base,
                        false,
                        null,
                        onClick as Function0<*>,
                        7
                    )
                )

                // box around the text field
                val boxPolicy: MeasurePolicy = A.q_2.e(center, false)
                val boxHash = composer.P
                val boxLocals: CompositionLocalMap = composer.n()
                val boxModifier = e0.a_2.d(composer, k3)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                S.d_2.Z(composer, boxLocals, setLocals)
                if (composer.O || composer.J() != boxHash) {
                    r8.a_2.n(boxHash, composer, boxHash, setHash)
                }
                S.d_2.Z(composer, boxModifier, setModifier)
                val text = y2.value as String
                val currentStyle = composer.l(W_2.a) as J_2
                val textStyle = J_2.a(
                    currentStyle,
                    ThemeColors.current().b,
                    a.a_2.N(13),
                    FontWeight.SemiBold,
                    null,
                    null,
                    0L,
                    null,
                    3,
                    0L,
                    null,
                    null,
                    16744440
                )
                val cursorBrush = U_2(
                    ThemeColors.current().b
                )
                val focusModifier = androidx.compose.ui.focus.a_2.a(base, focusRequester)
                val keyboardOptions = d0_2(
                    3,
                    0,
                    123
                )
                composer.U(-1456493326)
                val callbackChanged = composer.g(y2) or composer.g(passState)
                var onValueChange = composer.J()
                if (callbackChanged || onValueChange === empty) {
                    // FilterActionCallback gets 6 here, compared with 5 in the low block, and is
                    // rebuilt under the same two g checks.
                    onValueChange = FilterActionCallback(
                        y2,
                        this.passState,
                        6
                    )
                    composer.e0(onValueChange)
                }
                composer.r(false)
                H.k_2.a(
                    text,
                    onValueChange as Function1<*, *>,
                    focusModifier,
                    false,
                    false,
                    textStyle,
                    keyboardOptions,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    cursorBrush,
                    null,
                    composer,
                    102236160,
                    0,
                    48792
                )
                // Closes the box and the label row of the high block.
                composer.r(true)
                composer.r(true)
                A.c_2.b(composer, c_2.e(base, ThemeSpacing.current().small))

                // row with the label and the step picker
                val fillWidth = c_2.d(base, 1.0f)
                val pickerRowPolicy: MeasurePolicy = p0_2.b(arrangement, centerVertically, composer, 48)
                val pickerRowHash = composer.P
                val pickerRowLocals: CompositionLocalMap = composer.n()
                val pickerRowModifier = e0.a_2.d(composer, fillWidth)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, pickerRowPolicy, setMeasurePolicy)
                S.d_2.Z(composer, pickerRowLocals, setLocals)
                if (composer.O || composer.J() != pickerRowHash) {
                    r8.a_2.n(pickerRowHash, composer, pickerRowHash, setHash)
                }
                S.d_2.Z(composer, pickerRowModifier, setModifier)
                W_2.b(
                    s2.f_2.O(
                        StringValues.slopeLabel.value as StringResource,
                        composer,
                        0
                    ),
                    base,
                    m8.b_2.L(
                        ThemeColors.current().o,
                        0.8f
                    ),
                    a.a_2.N(
                        14
                    ),
                    null,
                    FontWeight.Medium,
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
                    null,
                    composer,
                    199728,
                    0,
                    131024
                )
                A.c_2.b(
                    composer,
                    c_2.q(
                        base,
                        ThemeSpacing.current().small
                    )
                )

                // FilterFrequencyLambda receives 1 here and the same shared it list as the low
                // block.
                G_2.h(
                    a0.t_2.b(
                        -1345095992,
                        FilterFrequencyLambda(
                            1,
                            this.passState,
                            it
                        ), composer
                    ), composer, 6
                )
                // Closes the high step row and its column.
                composer.r(true)
                composer.r(true)
                A.c_2.b(
                    composer,
                    c_2.e(
                        base,
                        ThemeSpacing.current().small
                    )
                )
            }
            // Closes the high group. The spacing call after it runs for every combination,
            // including when neither block matched.
            composer.r(false)
            A.c_2.b(
                composer,
                c_2.e(
                    base,
                    ThemeSpacing.current().small
                )
            )
        }
    }
}
