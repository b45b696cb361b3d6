/*
 * Draws one gain control: an outer layout centred with Alignment.CenterHorizontally holds an
 * A.c_2.b call, a box containing a slider, another A.c_2.b call and a caption. Variant 0 drives
 * the slider through GainValueLambda(0) and GainChangeLambda with 1 and captions it main_audio.
 * Every other variant uses GainValueLambda(1), GainChangeLambda with 2 and bg_audio, and the two
 * branches otherwise match. The displayed value comes from ComposeUtils.rememberFilterValue,
 * seeded by a remembered GainValueLambda. The change callback is also remembered, so each is
 * rebuilt only when its inputs change, and spacing is passed to both A.c_2.b calls.
 */
package app.ads.listeners

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.MeasurePolicy
import org.jetbrains.compose.resources.StringResource
import androidx.compose.runtime.CompositionLocalMap
import P.W_2
import S.S_2
import S.Y_2
import app.ads.theme.AppTheme
import app.theme.ThemeDimensions as DimensionsHolder
import app.effects.Dimens
import app.generated.resources.SharedRes
import app.vectorgraphics.ComposeUtils
import outline.ComposerOutlines
import re.solace.solacesdk.content.accessories.FilterSet
import slider.LabeledSlider

// A labelled gain slider row; [variant] selects which gain of the filter set it edits.
class GainSliderLambda(
  val filterSet: FilterSet,
  val flag: Boolean,
  val spacing: Float,
  val variant: Int
) : Function2<Any?, Any?, Any?> {

  override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    when (variant) {
      0 -> {
        val composer = composerArg as S.p
        // The branch is skipped only when changed and 3 equals 2 and composer.A() is true: changed
        // 2 may skip, while changed 3 gives 3 and always draws.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
          composer.O()
        } else {
          val alignment = Alignment.CenterHorizontally
          val modifier = Modifier
          val rowPolicy: MeasurePolicy = A.y_2.a(A.j.c, alignment, composer, 48)
          val keyHash = composer.P
          val localMap: CompositionLocalMap = composer.n()
          val materialized = e0.a_2.d(composer, modifier)
          val constructor = C0.j.b
          composer.Y()
          // composer.O decides between m(constructor) and h0(); the four setters below run in
          // either case.
          if (composer.O) {
            composer.m(constructor)
          } else {
            composer.h0()
          }
          val setMeasurePolicy = C0.j.f
          S.d_2.Z(composer, rowPolicy, setMeasurePolicy)
          val setLocalMap = C0.j.e
          S.d_2.Z(composer, localMap, setLocalMap)
          val setKeyHash = C0.j.g
          // The key hash is rewritten only when composer.O is set or the value read back by J()
          // differs from keyHash.
          if (composer.O || composer.J() != keyHash) {
            ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          val setModifier = C0.j.d
          S.d_2.Z(composer, materialized, setModifier)
          // Each branch and each remembered block passes its own constant to U, so no two of them
          // share a value.
          composer.U(229933487)
          val flag = this.flag
          val flagChanged = composer.h(flag)
          val filterSet = this.filterSet
          // Uses or, not ||, so both h(flag) and g(filterSet) run on every pass.
          val inputsChanged = flagChanged or composer.g(filterSet)
          var rememberedInitial = composer.J()
          val empty: S_2 = S.l_2.a
          // A new initial-value lambda is stored only when an input changed or the slot read by
          // J() still holds the S.l_2.a sentinel; otherwise the stored one is reused.
          if (inputsChanged || rememberedInitial === empty) {
            // Index 0 selects which gain GainValueLambda reads; the other branch passes 1.
            rememberedInitial = GainValueLambda(0, filterSet, flag)
            composer.e0(rememberedInitial)
          }
          val initialValue = rememberedInitial as Function0<*>
          composer.r(false)
          // The remembered lambda only seeds rememberFilterValue; later values come back through
          // gain, whose value must be a Number for the casts below.
          val gain: Y_2<Any?> = ComposeUtils.rememberFilterValue(filterSet, null, initialValue, composer, 2)
          val spacing = this.spacing
          A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
          // The box reuses the constructor and setter values taken for the outer layout, but reads
          // its own key hash, local map and modifier.
          val boxPolicy: MeasurePolicy = A.q_2.e(Alignment.TopStart, false)
          val boxKeyHash = composer.P
          val boxLocalMap: CompositionLocalMap = composer.n()
          val boxMaterialized = e0.a_2.d(composer, modifier)
          composer.Y()
          if (composer.O) {
            composer.m(constructor)
          } else {
            composer.h0()
          }
          S.d_2.Z(composer, boxPolicy, setMeasurePolicy)
          S.d_2.Z(composer, boxLocalMap, setLocalMap)
          if (composer.O || composer.J() != boxKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
          }
          S.d_2.Z(composer, boxMaterialized, setModifier)
          val value = (gain.value as Number).toFloat()
          // The slider bounds are fixed at 0.0f and 10.0f for both branches.
          val range = V5.e_2(0.0f, 10.0f)
          // The second value is Dimens.screenHeight / 8.2f, so a screenHeight of 820 gives 100.
          val sliderModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.layout.c_2.q(modifier, DimensionsHolder.current().sliderWidth.value),
            Dimens.screenHeight / 8.2f)
          // The label is the plain Float.toString of the gain, so 3 shows as 3.0 and 2.25 as 2.25.
          val valueText = (gain.value as Number).toFloat().toString()
          composer.U(-1054811381)
          // The change callback also depends on the gain holder itself, so it is rebuilt whenever
          // that object changes, not only when flag or filterSet do.
          val sliderInputsChanged = composer.g(gain) or composer.h(flag) or composer.g(filterSet)
          var rememberedChange = composer.J()
          if (sliderInputsChanged || rememberedChange === empty) {
            // GainChangeLambda is given 1 here and 2 in the other branch.
            rememberedChange = GainChangeLambda(flag, filterSet, gain, 1)
            composer.e0(rememberedChange)
          }
          val onValueChange = rememberedChange as Function1<*, *>
          composer.r(false)
          LabeledSlider.show(value, onValueChange, sliderModifier, false, range, null, null, 2.2f, 0L, 0L, null, null,
            0L, 0.5f, 0.0f, false, valueText, composer, 12582912, 199680, 24424)
          // The slider is the only call between the second composer.Y() and this composer.r(true);
          // the A.c_2.b call and the caption come after it.
          composer.r(true)
          A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
          // The caption string is looked up under the key main_audio in SharedRes on every pass.
          val gainLabel = s2.f_2.O(SharedRes.string("main_audio") as StringResource, composer, 0)
          val fontSize = a.a_2.a0(4294967296L, 9.5f)
          val fontWeight = FontWeight.SemiBold
          W_2.b(gainLabel, null, AppTheme.colors().o.value.toLong(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 199680, 0, 131026)
          composer.r(true)
        }
        return Unit
      }
      else -> {
        // Every variant other than 0 lands here, for example 1 or 7; only the constants and the
        // caption differ from branch 0.
        val composer = composerArg as S.p
        if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
          composer.O()
        } else {
          val alignment = Alignment.CenterHorizontally
          val modifier = Modifier
          val rowPolicy: MeasurePolicy = A.y_2.a(A.j.c, alignment, composer, 48)
          val keyHash = composer.P
          val localMap: CompositionLocalMap = composer.n()
          val materialized = e0.a_2.d(composer, modifier)
          val constructor = C0.j.b
          composer.Y()
          if (composer.O) {
            composer.m(constructor)
          } else {
            composer.h0()
          }
          val setMeasurePolicy = C0.j.f
          S.d_2.Z(composer, rowPolicy, setMeasurePolicy)
          val setLocalMap = C0.j.e
          S.d_2.Z(composer, localMap, setLocalMap)
          val setKeyHash = C0.j.g
          if (composer.O || composer.J() != keyHash) {
            ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          val setModifier = C0.j.d
          S.d_2.Z(composer, materialized, setModifier)
          composer.U(229988463)
          val flag = this.flag
          val flagChanged = composer.h(flag)
          val filterSet = this.filterSet
          val inputsChanged = flagChanged or composer.g(filterSet)
          var rememberedInitial = composer.J()
          val empty: S_2 = S.l_2.a
          if (inputsChanged || rememberedInitial === empty) {
            // Index 1 here versus 0 in branch 0.
            rememberedInitial = GainValueLambda(1, filterSet, flag)
            composer.e0(rememberedInitial)
          }
          val initialValue = rememberedInitial as Function0<*>
          composer.r(false)
          val gain: Y_2<Any?> = ComposeUtils.rememberFilterValue(filterSet, null, initialValue, composer, 2)
          val spacing = this.spacing
          A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
          val boxPolicy: MeasurePolicy = A.q_2.e(Alignment.TopStart, false)
          val boxKeyHash = composer.P
          val boxLocalMap: CompositionLocalMap = composer.n()
          val boxMaterialized = e0.a_2.d(composer, modifier)
          composer.Y()
          if (composer.O) {
            composer.m(constructor)
          } else {
            composer.h0()
          }
          S.d_2.Z(composer, boxPolicy, setMeasurePolicy)
          S.d_2.Z(composer, boxLocalMap, setLocalMap)
          if (composer.O || composer.J() != boxKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
          }
          S.d_2.Z(composer, boxMaterialized, setModifier)
          val value = (gain.value as Number).toFloat()
          val range = V5.e_2(0.0f, 10.0f)
          val sliderModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.layout.c_2.q(modifier, DimensionsHolder.current().sliderWidth.value),
            Dimens.screenHeight / 8.2f)
          val valueText = (gain.value as Number).toFloat().toString()
          composer.U(-1054756405)
          val sliderInputsChanged = composer.g(gain) or composer.h(flag) or composer.g(filterSet)
          var rememberedChange = composer.J()
          if (sliderInputsChanged || rememberedChange === empty) {
            // Passes 2 instead of the 1 used in branch 0.
            rememberedChange = GainChangeLambda(flag, filterSet, gain, 2)
            composer.e0(rememberedChange)
          }
          val onValueChange = rememberedChange as Function1<*, *>
          composer.r(false)
          LabeledSlider.show(value, onValueChange, sliderModifier, false, range, null, null, 2.2f, 0L, 0L, null, null,
            0L, 0.5f, 0.0f, false, valueText, composer, 12582912, 199680, 24424)
          composer.r(true)
          A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
          // Captioned with the bg_audio key instead of main_audio.
          val gainLabel = s2.f_2.O(SharedRes.string("bg_audio") as StringResource, composer, 0)
          val fontSize = a.a_2.a0(4294967296L, 9.5f)
          val fontWeight = FontWeight.SemiBold
          W_2.b(gainLabel, null, AppTheme.colors().o.value.toLong(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 199680, 0, 131026)
          composer.r(true)
        }
        return Unit
      }
    }
  }
}
