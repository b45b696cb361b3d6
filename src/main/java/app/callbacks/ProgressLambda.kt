/*
 * Draws a progress column from a ProgressSource: a percentage label, a slider over 0 to 100, and a
 * hint line below. The value comes from a derived state built around the source and remembered in
 * the composition; both the label and the slider read it. i picks which hint resource is shown.
 */
package app.callbacks

import A.Arrangement
import A.ColumnPolicies
import A.Spacers
import A9.FloatChangeLambda
import A9.ProviderLambda
import C0.NodeSetters
import E3.Sliders
import E9.ProgressSource
import P.MediaText
import Q0.FontWeight
import S.Composer
import S.Composers
import S.RuntimeHelpers
import S.State
import V5.FloatRange
import W0.TextAlignment
import a.TextUnits
import e0.Alignment
import e0.ComposedModifier
import e0.EmptyModifier
import app.ads.theme.AppTheme
import app.theme.ThemeDimensions.Companion as DimensionsHolder
import app.filter.ui.controlHeight
import app.theme.ThemeSpacing.Companion as SpacingsHolder
import app.resources.ComposeResources
import m8.ColorUtils
import n8.StringResource
import runtime.ComposeHelpers
import s2.StringResources

class ProgressLambda(
    @JvmField val source: ProgressSource,
    @JvmField val i: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skips when the flags masked with 3 equal 2 and the composer allows it. For example,
        // flags 2 keep the previous output, while flags 3 redraw the column.
        if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(838080506)
            var remembered = composer.rememberedValue()
            val empty = Composers.Empty
            // The derived state is built only when the slot is empty, so it stays bound to the
            // source seen on first composition.
            if (remembered == empty) {
                remembered = RuntimeHelpers.derivedStateOf(ProviderLambda(source, 21))
                composer.updateRememberedValue(remembered)
            }
            // The state must hold a Number, or the reads of value below fail their casts.
            val progress = remembered as State<*>
            composer.end(false)
            val modifier = EmptyModifier.INSTANCE
            val columnModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                SpacingsHolder.current().medium, 0.0f, 2
            )
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = ComposedModifier.materialize(composer, columnModifier)
            val constructor = NodeSetters.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.setNodeValue(composer, columnPolicy, NodeSetters.SetMeasurePolicy)
            RuntimeHelpers.setNodeValue(composer, localMap, NodeSetters.SetLocals)
            val setKeyHash = NodeSetters.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeHelpers.setNodeValue(composer, materialized, NodeSetters.SetModifier)
            // The percentage is truncated, not rounded: 42.9 gives "42%" and 99.99 gives "99%".
            val percent = "${(progress.value as Number).toInt()}%"
            val percentSize = TextUnits.sp(14)
            val semiBold = FontWeight.SemiBold
            val colors = AppTheme.colors()
            val percentModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                -SpacingsHolder.current().small, 0.0f, 2
            )
            val percentAlign = TextAlignment(6)
            MediaText.text(
                percent, percentModifier, colors.onBackground, percentSize, null, semiBold, null, 0L, null,
                percentAlign, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512
            )
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, SpacingsHolder.current().small))
            // The slider shows the same truncated value as a float, so 42.9 becomes 42.0, within
            // the fixed range 0 to 100.
            val sliderValue = (progress.value as Number).toInt().toFloat()
            val range = FloatRange(0.0f, 100.0f)
            val sliderModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                DimensionsHolder.current().controlHeight
            )
            composer.startReplaceGroup(-978836760)
            var onValueChange = composer.rememberedValue()
            // The change callback is remembered once with no inputs, so every recomposition hands
            // the slider the same instance.
            if (onValueChange == empty) {
                onValueChange = FloatChangeLambda(8)
                composer.updateRememberedValue(onValueChange)
            }
            val onValueChangeFunction = onValueChange as Function1<*, *>
            composer.end(false)
            Sliders.slider(
                sliderValue, onValueChangeFunction, sliderModifier, true, range, null, null, 0.0f, 0L, 0L, null, null,
                0L, 0.0f, 0.0f, false, null, composer, 3120, 0, 131040
            )
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, SpacingsHolder.current().medium))
            // An i of 3 shows the primary hint; any other value, including 0, shows the default
            // hint.
            val hint = StringResources.stringResource(
                if (i == 3) ComposeResources.progressHintPrimary.value as StringResource
                else ComposeResources.progressHintDefault.value as StringResource,
                composer, 0
            )
            val hintSize = TextUnits.sp(12)
            val medium = FontWeight.Medium
            // The hint uses the onBackground colour at half alpha, so it reads as secondary text
            // below the slider.
            val hintColor = ColorUtils.withAlpha(AppTheme.colors().onBackground, 0.5f)
            MediaText.text(
                hint, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), hintColor, hintSize, null, medium,
                null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512
            )
            // Closes the column node opened before the label.
            composer.end(true)
        }
        return Unit
    }
}
