/*
 * Emits composable content for a BoxScope receiver: variant 0 builds a column holding
 * FilterControls and FilterSetInfo for one audio item, and variant 1 builds an end-aligned row
 * holding AudioPicker, an A.c_2.b call and a final trailing call. The primary constructor is
 * private, so the two secondary constructors are the only way to build one. Each of them fixes
 * both variant and the type stored in extra (Media.Audio for 0, AudioViewModel for 1), and the
 * branches cast extra back to that type. Both branches follow the same sequence: read the key hash
 * and local map, call composer.Y(), apply policy, locals, key hash and modifier, emit the
 * children, and finish with composer.r(true).
 */
package app.ads.listeners

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.runtime.CompositionLocalMap
import A.p0_2
import S.S_2
import app.ads.theme.SpacingsHolder
import app.filter.ui.FilterControls
import info.FilterSetInfo
import outline.ComposerOutlines
import picker.AudioPicker
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.model.Media
import viewmodel.AudioViewModel

// Composable content selected by [variant]: 0 and 1 fill an InfoBox (2, a bouncing clickable modifier, is in
// pending/app/ads/listeners/FilterSetLambdaParts.kt).
class FilterSetLambda private constructor(
    val variant: Int,
    val target: Any,
    val flag: Boolean,
    val extra: Any
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Pairs variant 1 with the view model, which branch 1 hands to AudioPicker.
     */
    constructor(viewModel: AudioViewModel, filterSet: FilterSet, flag: Boolean) : this(1, filterSet, flag, viewModel)

    constructor(filterSet: FilterSet, flag: Boolean, audio: Media.Audio) : this(0, filterSet, flag, audio)

    override operator fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val flag = this.flag
        val modifier = Modifier
        val empty: S_2 = S.l_2.a
        val extra = this.extra
        val target = this.target
        when (variant) {
            0 -> {
                receiver as BoxScope
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                // Content is skipped only when changed and 0x11 equals 16 and composer.A() is
                // true: changed 16 gives 16 and may skip, while changed 17 gives 17 and always
                // builds.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 1)
                    val columnPolicy: MeasurePolicy = p0_2.b(A.j.a, Alignment.Top, composer, 0)
                    val keyHash = composer.P
                    val localMap: CompositionLocalMap = composer.n()
                    val materialized = e0.a_2.d(composer, columnModifier)
                    val constructor = C0.j.b
                    composer.Y()
                    // composer.O decides between calling m with the node constructor and calling
                    // h0; the setters below run in both cases.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, columnPolicy, C0.j.f)
                    S.d_2.Z(composer, localMap, C0.j.e)
                    val setKeyHash = C0.j.g
                    // The key hash is rewritten only when composer.O is set or the value read back
                    // by J() differs from keyHash.
                    if (composer.O || composer.J() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    S.d_2.Z(composer, materialized, C0.j.d)
                    val filterSet = target as FilterSet
                    // Both children receive the same filterSet and flag, so the controls and the
                    // info panel always reflect one filter set.
                    FilterControls.show(6, composer, filterSet, flag)
                    FilterSetInfo.show(extra as Media.Audio, filterSet, flag, composer, 6)
                    composer.r(true)
                }
                return Unit
            }
            1 -> {
                receiver as BoxScope
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val alignment: Alignment.Horizontal = Alignment.End
                    val rowPolicy: MeasurePolicy = A.y_2.a(A.j.c, alignment, composer, 48)
                    val keyHash = composer.P
                    val localMap: CompositionLocalMap = composer.n()
                    val materialized = e0.a_2.d(composer, rowModifier)
                    val constructor = C0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, rowPolicy, C0.j.f)
                    S.d_2.Z(composer, localMap, C0.j.e)
                    val setKeyHash = C0.j.g
                    if (composer.O || composer.J() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    S.d_2.Z(composer, materialized, C0.j.d)
                    composer.U(1511881631)
                    val filterSet = target as FilterSet
                    // Uses plain or, not ||, so both g and h run on every pass even when the first
                    // already returns true.
                    val inputsChanged = composer.g(filterSet) or composer.h(flag)
                    var remembered = composer.J()
                    // The callback is rebuilt only on a reported input change or while the slot
                    // still holds the S.l_2.a sentinel; otherwise AudioPicker keeps receiving the
                    // same stored instance.
                    if (inputsChanged || remembered === empty) {
                        // Variant 0 of FilterActionLambda sets this filterSet's secondary audio
                        // source when an audio item is chosen.
                        remembered = FilterActionLambda(0, filterSet, flag)
                        composer.e0(remembered)
                    }
                    val onAudioSelected = remembered as Function1<*, *>
                    composer.r(false)
                    AudioPicker.show(extra as AudioViewModel, filterSet, onAudioSelected, composer, 0)
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, SpacingsHolder.current().gap))
                    androidx.work.y_2.b(false, flag, filterSet, composer, 6)
                    composer.r(true)
                }
                return Unit
            }
            else -> throw IllegalStateException("kind $variant")
        }
    }
}
