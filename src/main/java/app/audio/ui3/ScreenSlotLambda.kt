/*
 * Packs thirteen small UI content functions into one three-argument function class; the branch is
 * picked by the index fixed at construction, and the instances are shared through the companion
 * object. Most indices take a Toast2 receiver and an Int mask, add a bit for the toast to the
 * mask, then either pass a resource string to toast.text or call composer.O. Index 4 takes a
 * BoxWithConstraintsScope, keeps an index computed from its width and an ad unit id read from
 * remote config, and lays out the ad content only once rememberNativeAd yields a non-null value.
 * Index 10 draws a scaled icon and index 11 a button label; neither reads the receiver.
 */
package app.audio.ui3

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.draw.scale
import A.b
import P.W_2
import S.W0_2
import S.getValue
import S.p
import ads.NativeAds
import app.ads.loader.AdLoader
import collection.CollectionCard
import composeutil.KeyHashHelper
import app.ads.network.ConnectivityMonitor
import app.ads.network.RemoteConfigBootstrap
import app.ui3.Toast2
import app.resources.ComposeResources
import app.resources.IconResources
import s2.f_2
import app.ads.theme.AppTheme
import app.ads.theme.DimensionsHolder
import app.ads.theme.SpacingsHolder
import widgets.BoxLambda

/**
 * Each instance keeps one index for life, and every call casts its arguments to the types that
 * index expects, so a mismatched receiver or a non-Number changedArg throws ClassCastException.
 */
class ScreenSlotLambda(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (index) {
            0 -> {
                val toast = receiver as Toast2
                val composer = composerArg as p
                var mask = (changedArg as Number).toInt()
                // A bit is added only when bits 0x6 are both clear: bit 0x8 chooses composer.i
                // over composer.g for the toast, and a true result adds 0x4, a false one 0x2. For
                // example, a mask of 0 with composer.g returning false becomes 0x2.
                if (mask and 0x6 == 0) mask = mask or (if (if (mask and 0x8 == 0) composer.g(toast) else composer.i(toast)) 0x4 else 0x2)
                // The else branch runs only when bits 0x10 and 0x2 are set, bit 0x1 is clear and
                // composer.A() is true; a mask of 0x2 fails the first test and always shows the
                // text.
                if (mask and 0x13 != 0x12 || !composer.A()) {
                    val message = f_2.O(ComposeResources.toastSlotZeroText.value, composer, 0)
                    // Shifting by 3 and masking with 0x70 moves mask bits 0x2 to 0x8 into 0x10 to
                    // 0x40, so 0x12 becomes 0x10 and 0x4 becomes 0x20.
                    toast.text(message, composer, mask shl 3 and 0x70)
                } else {
                    composer.O()
                }
            }

            1 -> {
                val toast = receiver as Toast2
                val composer = composerArg as p
                var mask = (changedArg as Number).toInt()
                // Same mask handling as index 0; only the text source differs, coming from
                // CollectionCard.toastSlotOneText() rather than ComposeResources.
                if (mask and 0x6 == 0) mask = mask or (if (if (mask and 0x8 == 0) composer.g(toast) else composer.i(toast)) 0x4 else 0x2)
                if (mask and 0x13 != 0x12 || !composer.A()) {
                    val message = f_2.O(CollectionCard.toastSlotOneText(), composer, 0)
                    toast.text(message, composer, mask shl 3 and 0x70)
                } else {
                    composer.O()
                }
            }

            2 -> {
                val toast = receiver as Toast2
                val composer = composerArg as p
                var mask = (changedArg as Number).toInt()
                if (mask and 0x6 == 0) mask = mask or (if (if (mask and 0x8 == 0) composer.g(toast) else composer.i(toast)) 0x4 else 0x2)
                if (mask and 0x13 != 0x12 || !composer.A()) {
                    val message = f_2.O(ComposeResources.toastSlotTwoText.value, composer, 0)
                    toast.text(message, composer, mask shl 3 and 0x70)
                } else {
                    composer.O()
                }
            }

            3 -> {
                val toast = receiver as Toast2
                val composer = composerArg as p
                var mask = (changedArg as Number).toInt()
                if (mask and 0x6 == 0) mask = mask or (if (if (mask and 0x8 == 0) composer.g(toast) else composer.i(toast)) 0x4 else 0x2)
                if (mask and 0x13 != 0x12 || !composer.A()) {
                    val message = f_2.O(ComposeResources.toastSlotThreeText.value, composer, 0)
                    toast.text(message, composer, mask shl 3 and 0x70)
                } else {
                    composer.O()
                }
            }

            4 -> {
                val scope = receiver as BoxWithConstraintsScope
                val composer = composerArg as p
                val changed = (changedArg as Number).toInt()
                // Unlike the toast slots, bit 0x8 is not consulted here; composer.g on the scope
                // alone decides between 0x4 and 0x2.
                val mask = if (changed and 0x6 == 0) changed or (if (composer.g(scope)) 0x4 else 0x2) else changed
                if (mask and 0x13 != 0x12 || !composer.A()) {
                    val maxWidth = scope.b()
                    // Ad slot index derived from the available width
                    composer.U(408896757)
                    val widthChanged = composer.d(maxWidth)
                    var metadata = composer
                        .J()
                    val empty = S.l_2.a
                    // The value is rebuilt from BoxLambda(scope, 18) only when composer.d reports
                    // maxWidth as changed or composer.J() returns the S.l_2.a marker; otherwise
                    // the value from composer.J() is reused.
                    if (widthChanged || metadata == empty) {
                        metadata = S.d_2.G(BoxLambda(scope, 18))
                        composer.e0(metadata)
                    }
                    val adUnitIndex = metadata as W0_2<Any?>
                    composer.r(false)
                    val key = ConnectivityMonitor.currentStatus()
                    // Ad unit id from remote config, remembered per status
                    composer.U(408906637)
                    val keyChanged = composer.g(key)
                    var cachedId = composer.J()
                    // Same reuse rule, keyed on the connectivity status: the remote config lookup
                    // runs again only when composer.g reports the status as changed or the marker
                    // is returned.
                    if (keyChanged || cachedId == empty) {
                        val remoteConfig = RemoteConfigBootstrap.remoteConfig
                        var configResult: Any = ""
                        try {
                            val configValue = remoteConfig.o("au_n_fed")
                            // type is fixed to String, so only the String branch can run; the
                            // Boolean, Double, Long and I4.c_2 branches never match.
                            val type = String::class
                            if (type == Boolean::class) {
                                configResult = configValue.p()
                            } else if (type == Double::class) {
                                configResult = configValue.r()
                            } else if (type == Long::class) {
                                configResult = configValue.v()
                            } else if (type == String::class) {
                                // A null from w() makes !! throw, and the catch below turns that
                                // into the empty default, as it does for any exception from the
                                // lookup itself.
                                configResult = configValue.w()!!
                            } else if (type == I4.c_2::class) {
                                configResult = configValue
                            }
                        } catch (e: Exception) {
                            // Keeps the empty default
                        }
                        // The cast cannot fail, because configResult is either the initial empty
                        // string or the String branch result.
                        cachedId = configResult as String
                        composer.e0(cachedId)
                    }
                    val resolvedAdUnitId = (cachedId as String)
                    composer.r(false)
                    // The ad unit id is empty when the config lookup failed; it is passed
                    // unchanged together with the width-based index.
                    val controller = NativeAds.rememberNativeAd(
                        resolvedAdUnitId,
                        (adUnitIndex.getValue() as Number).toInt(),
                        0L,
                        null,
                        composer,
                        0,
                        0xC
                    )
                    // Nothing is emitted for this slot while the controller's value is null, so
                    // the padded layout appears only once that value is non-null.
                    if (controller.getValue() != null) {
                        val top = DimensionsHolder.current().top
                        // The horizontal inset of 14.0f is fixed on both sides, while the top and
                        // bottom insets come from DimensionsHolder and the extra padding from
                        // SpacingsHolder.
                        val horizontal = 14.0f
                        val paddedModifier = W5.G_2.J(
                            androidx.compose.foundation.layout.a_2.p(Modifier, horizontal, top, horizontal, DimensionsHolder.current().bottom),
                            SpacingsHolder.current().adPadding
                        )
                        val colors = AppTheme.colors()
                        val shape = l0.q_2.a
                        val adSlot = androidx.compose.foundation.a_2.a(
                            paddedModifier,
                            colors.n,
                            shape
                        )
                        // Column hosting the loaded ad content
                        val measurePolicy = A.y_2.a(A.j.c, Alignment.Start, composer, 0)
                        val keyHash = composer.P
                        val localMap = composer.n()
                        val materialized = e0.a_2.d(composer, adSlot)
                        val factory = C0.j.b
                        composer.Y()
                        // composer.O chooses between composer.m with the factory and composer.h0;
                        // the S.d_2.Z calls that follow run in both cases.
                        if (composer.O) {
                            composer.m(factory)
                        } else {
                            composer.h0()
                        }
                        S.d_2.Z(composer, measurePolicy, C0.j.f)
                        S.d_2.Z(composer, localMap, C0.j.e)
                        val setKeyHash = C0.j.g
                        if (composer.O || composer.J() != keyHash) {
                            KeyHashHelper.update(keyHash, composer, keyHash, setKeyHash)
                        }
                        S.d_2.Z(composer, materialized, C0.j.d)
                        // The controller's value is treated as a content function taking the
                        // composer and 0; the ?. call skips it if the value has become null since
                        // the check above.
                        val content = controller.getValue() as ((Any?, Any?) -> Any?)?
                        composer.U(-1906148864)
                        content?.invoke(composer, 0)
                        composer.r(false)
                        composer.r(true)
                    }
                } else {
                    composer.O()
                }
            }

            5 -> {
                val toast = receiver as Toast2
                val composer = composerArg as p
                var mask = (changedArg as Number).toInt()
                if (mask and 0x6 == 0) mask = mask or (if (if (mask and 0x8 == 0) composer.g(toast) else composer.i(toast)) 0x4 else 0x2)
                if (mask and 0x13 != 0x12 || !composer.A()) {
                    // Unlike most toast slots, this text goes through f_2.P with an argument array
                    // holding 1, not through f_2.O.
                    val message = f_2.P(ComposeResources.toastSlotFiveText.value, arrayOf<Any?>(1), composer)
                    toast.text(message, composer, mask shl 3 and 0x70)
                } else {
                    composer.O()
                }
            }

            6 -> {
                val toast = receiver as Toast2
                val composer = composerArg as p
                var mask = (changedArg as Number).toInt()
                if (mask and 0x6 == 0) mask = mask or (if (if (mask and 0x8 == 0) composer.g(toast) else composer.i(toast)) 0x4 else 0x2)
                if (mask and 0x13 != 0x12 || !composer.A()) {
                    val message = f_2.O(ComposeResources.toastSlotSixText.value, composer, 0)
                    toast.text(message, composer, mask shl 3 and 0x70)
                } else {
                    composer.O()
                }
            }

            7 -> {
                val toast = receiver as Toast2
                val composer = composerArg as p
                var mask = (changedArg as Number).toInt()
                if (mask and 0x6 == 0) mask = mask or (if (if (mask and 0x8 == 0) composer.g(toast) else composer.i(toast)) 0x4 else 0x2)
                if (mask and 0x13 != 0x12 || !composer.A()) {
                    // Same as index 5, but the argument array holds 10.
                    val message = f_2.P(ComposeResources.toastSlotSevenText.value, arrayOf<Any?>(10), composer)
                    toast.text(message, composer, mask shl 3 and 0x70)
                } else {
                    composer.O()
                }
            }

            8 -> {
                val toast = receiver as Toast2
                val composer = composerArg as p
                var mask = (changedArg as Number).toInt()
                if (mask and 0x6 == 0) mask = mask or (if (if (mask and 0x8 == 0) composer.g(toast) else composer.i(toast)) 0x4 else 0x2)
                if (mask and 0x13 != 0x12 || !composer.A()) {
                    val message = f_2.O(ComposeResources.toastSlotEightText.value, composer, 0)
                    toast.text(message, composer, mask shl 3 and 0x70)
                } else {
                    composer.O()
                }
            }

            9 -> {
                val toast = receiver as Toast2
                val composer = composerArg as p
                var mask = (changedArg as Number).toInt()
                if (mask and 0x6 == 0) mask = mask or (if (if (mask and 0x8 == 0) composer.g(toast) else composer.i(toast)) 0x4 else 0x2)
                if (mask and 0x13 != 0x12 || !composer.A()) {
                    val message = f_2.O(ComposeResources.toastSlotNineText.value, composer, 0)
                    toast.text(message, composer, mask shl 3 and 0x70)
                } else {
                    composer.O()
                }
            }

            // Neither receiver nor changedArg is read here, and no mask check guards the drawing,
            // so the icon is drawn on every call.
            10 -> {
                val composer = composerArg as p
                composer.U(1454156238)
                val painter = n8.n_2.b(IconResources.pickerSlotIcon.value, composer)
                composer.r(false)
                // The icon is sized from SpacingsHolder.current().iconSize, passed through a_2.e
                // with 1.0f and true, then drawn at 80 percent in both directions by scale.
                P.w_2.a(
                    painter,
                    null,
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.c_2.e(Modifier, SpacingsHolder.current().iconSize),
                        1.0f,
                        true
                    ).scale(0.8f, 0.8f),
                    AppTheme.colors().o,
                    composer,
                    48,
                    0
                )
            }

            11 -> {
                val composer = composerArg as p
                val changed = (changedArg as Number).toInt()
                // This slot ignores the receiver and uses a two-bit check: the else branch runs
                // only when bit 0x10 is set, bit 0x1 is clear and composer.A() is true.
                if (changed and 0x11 != 0x10 || !composer.A()) {
                    W_2.b(
                        f_2.O(ComposeResources.buttonSlotText.value, composer, 0), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.O()
                }
            }

            else -> {
                // Every index outside 0 to 11 lands here; toastSlotTwelve, with index 12, is the
                // instance that reaches it.
                val toast = receiver as Toast2
                val composer = composerArg as p
                var mask = (changedArg as Number).toInt()
                if (mask and 0x6 == 0) mask = mask or (if (if (mask and 0x8 == 0) composer.g(toast) else composer.i(toast)) 0x4 else 0x2)
                if (mask and 0x13 != 0x12 || !composer.A()) {
                    val message = f_2.O(ComposeResources.toastSlotTwelveText.value, composer, 0)
                    toast.text(message, composer, mask shl 3 and 0x70)
                } else {
                    composer.O()
                }
            }
        }
        // Every branch ends here and returns Unit, so callers get no result beyond the side
        // effects.
        return Unit
    }

    /**
     * One shared instance per index from 0 to 12; they hold no state beyond index.
     */
    companion object {
        @JvmField val pickerSlot = ScreenSlotLambda(10)
        @JvmField val buttonSlot = ScreenSlotLambda(11)
        @JvmField val boxConstraintsSlot = ScreenSlotLambda(4)
        @JvmField val toastSlotZero = ScreenSlotLambda(0)
        @JvmField val toastSlotOne = ScreenSlotLambda(1)
        @JvmField val toastSlotTwo = ScreenSlotLambda(2)
        @JvmField val toastSlotThree = ScreenSlotLambda(3)
        @JvmField val toastSlotTwelve = ScreenSlotLambda(12)
        @JvmField val toastSlotFive = ScreenSlotLambda(5)
        @JvmField val toastSlotSix = ScreenSlotLambda(6)
        @JvmField val toastSlotSeven = ScreenSlotLambda(7)
        @JvmField val toastSlotEight = ScreenSlotLambda(8)
        @JvmField val toastSlotNine = ScreenSlotLambda(9)
    }
}
