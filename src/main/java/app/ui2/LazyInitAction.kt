/*
 * A zero-argument factory whose result depends on the kind number. Some kinds return fixed values
 * or newly built objects: an emoji list, colour palettes, regular expressions, animation specs,
 * observable states or a solid-colour bitmap. Other kinds perform side effects and return Unit.
 * The class keeps no state besides kind, so it never reuses a result between calls. Kinds 6 and 7
 * work as a pair: 6 schedules a new kind-7 instance through RatingPrefs, and 7 records completion.
 */
package app.ui2

import android.graphics.Bitmap
import android.graphics.Canvas
import app.ads.theme.Dimensions
import app.ads.theme.Spacings
import app.animation.AnimationSpecs
import app.audio5.PlaylistComposables
import app.common.SharedHelpers
import app.core.AppContext
import app.effects.ContentHolder
import app.graphics.BitmapHolder
import app.graphics.ColorConversions
import app.media2.AppSettings
import app.rating.RatingActions
import app.rating.RatingSession
import app.rating.RatingState
import app.prefs.PreferencesHolder.getPreferences
import app.state.ComposeUtils
import app.vectorgraphics.EmptyMarker
import app.text.UuidRegex
import app.ui3.RatingPrefs
import resources.ItemShape

/**
 * Branches match on the value of kind and no value repeats, so their order in the when does not
 * matter.
 */
class LazyInitAction(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0, 19 and 22, like any unmatched kind, return Unit and do nothing else.
            0 -> Unit
            1 -> {
                // A new list of 84 strings is built on every call, in the order shown.
                listOf(
                    "\uD83D\uDC07", // rabbit
                    "\uD83D\uDC22", // turtle
                    "\uD83D\uDC19", // octopus
                    "\uD83E\uDD97", // cricket
                    "\uD83E\uDEBD", // wing
                    "\uD83D\uDC83", // dancer
                    "\uD83D\uDD7A", // man dancing
                    "\uD83E\uDDDA", // fairy
                    "\uD83C\uDF32", // evergreen tree
                    "\uD83C\uDF43", // leaves
                    "\uD83D\uDC1A", // shell
                    "\uD83E\uDD40", // wilted flower
                    "\uD83C\uDF3B", // sunflower
                    "\u2B50\uFE0F", // star
                    "\u2728", // sparkles
                    "\u26A1\uFE0F", // lightning
                    "\uD83D\uDCA5", // explosion
                    "\uD83D\uDD25", // fire
                    "\uD83C\uDF2A", // tornado
                    "\uD83C\uDF08", // rainbow
                    "\u2600\uFE0F", // sun
                    "\u2601\uFE0F", // cloud
                    "\uD83C\uDF27", // rain
                    "\uD83C\uDF29", // thunder
                    "\u26C4", // snowman
                    "\uD83D\uDCA7", // droplet
                    "\uD83C\uDF0A", // wave
                    "\uD83D\uDE08", // smiling devil
                    "\uD83D\uDC7A", // goblin
                    "\uD83D\uDC7B", // ghost
                    "\uD83D\uDC7D", // alien
                    "\uD83D\uDC7E", // space invader
                    "\uD83E\uDD16", // robot
                    "\uD83C\uDF83", // jack-o-lantern
                    "\uD83E\uDD0C", // pinched fingers
                    "\uD83D\uDC4D", // thumbs up
                    "\uD83E\uDEF6", // heart hands
                    "\uD83D\uDCAA", // bicep
                    "\uD83D\uDC85", // nail polish
                    "\uD83D\uDC8B", // kiss
                    "\uD83E\uDEC0", // anatomical heart
                    "\uD83E\uDDE0", // brain
                    "\uD83C\uDF6D", // lollipop
                    "\uD83C\uDF6C", // candy
                    "\uD83C\uDF6B", // chocolate
                    "\u2615\uFE0F", // hot beverage
                    "\uD83E\uDDCB", // bubble tea
                    "\uD83C\uDF77", // wine
                    "\uD83C\uDFA7", // headphones
                    "\uD83C\uDFBC", // music score
                    "\uD83D\uDE80", // rocket
                    "\uD83D\uDEA7", // construction
                    "\uD83D\uDDFF", // moai
                    "\uD83C\uDFDD", // island
                    "\uD83C\uDFD5", // tent
                    "\uD83C\uDF91", // rice ceremony
                    "\uD83C\uDFDE", // national park
                    "\uD83C\uDF05", // sunrise
                    "\uD83C\uDF04", // mountain sunrise
                    "\uD83C\uDF86", // fireworks
                    "\uD83C\uDF0C", // milky way
                    "\u2328\uFE0F", // keyboard
                    "\uD83D\uDCDE", // telephone handset
                    "\uD83D\uDCFB", // radio
                    "\uD83E\uDEA4", // mouse trap
                    "\uD83D\uDEAC", // cigarette
                    "\uD83D\uDC8A", // pill
                    "\uD83D\uDD14", // bell
                    "\uD83D\uDECC", // person in bed
                    "\uD83E\uDDF8", // teddy bear
                    "\uD83C\uDF80", // ribbon
                    "\uD83E\uDEA9", // mirror ball
                    "\uD83C\uDF90", // wind chime
                    "\u2764\uFE0F", // red heart
                    "\uD83D\uDC9B", // yellow heart
                    "\uD83E\uDE75", // light blue heart
                    "\uD83D\uDC9C", // purple heart
                    "\uD83D\uDCAF", // hundred
                    "\uD83D\uDCA4", // zzz
                    "\uD83C\uDD92", // cool button
                    "\u23EB", // up arrow button
                    "\u23EC", // down arrow button
                    "\uD83C\uDFB5", // musical note
                    "\uD83C\uDFB6", // music notes
                )
            }
            // Kinds 12 and 14 return a new Dimensions or Spacings each time.
            12 -> Dimensions()
            // ItemShape is evaluated only for effect, and the branch returns null.
            2 -> {
                ItemShape
                null
            }
            // Builds a square ARGB_8888 bitmap 15 density-scaled pixels wide, filled entirely with
            // the tile background colour. Density 2.0 gives 30x30, and density 1.5 gives 22.5,
            // which is truncated to 22. A density below 1/15 gives size 0, which createBitmap
            // rejects.
            13 -> {
                val color = app.ads.theme.AppTheme.tileBackground
                val size = (15 * app.effects.Dimens.density).toInt()
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val argb = ColorConversions.toArgb(color)
                Canvas(bitmap).drawColor(argb)
                BitmapHolder(bitmap)
            }
            14 -> Spacings()
            // Kinds 15 to 18 all pass sixteen colours and a flag to colorPalette. Kinds 15 and 16
            // use the Light-named primaries and pass true, while 17 and 18 use the Dark-named ones
            // and pass false.
            15 -> {
                SharedHelpers.colorPalette(
                    app.ads.theme.AppTheme.primaryLight,
                    app.ads.theme.AppTheme.paleNeutral,
                    app.ads.theme.AppTheme.secondaryTone,
                    app.ads.theme.AppTheme.tertiaryTone,
                    app.ads.theme.AppTheme.paleNeutral,
                    app.ads.theme.AppTheme.paleNeutral,
                    app.ads.theme.AppTheme.deepNeutral,
                    app.ads.theme.AppTheme.deepNeutral,
                    app.ads.theme.AppTheme.paleNeutral,
                    app.ads.theme.AppTheme.mutedLight,
                    app.ads.theme.AppTheme.deepNeutral,
                    app.ads.theme.AppTheme.mutedLight,
                    app.ads.theme.AppTheme.highlight,
                    app.ads.theme.AppTheme.shadowLight,
                    app.ads.theme.AppTheme.deepNeutral,
                    app.ads.theme.AppTheme.primaryLight,
                    true,
                )
            }
            16 -> {
                // Differs from kind 15 only in Alt-named slots and in the final colour, which is
                // tertiaryTone rather than the primary.
                SharedHelpers.colorPalette(
                    app.ads.theme.AppTheme.primaryLightAlt,
                    app.ads.theme.AppTheme.paleNeutral,
                    app.ads.theme.AppTheme.secondaryToneAlt,
                    app.ads.theme.AppTheme.tertiaryToneAlt,
                    app.ads.theme.AppTheme.paleNeutral,
                    app.ads.theme.AppTheme.surfaceAlt,
                    app.ads.theme.AppTheme.deepNeutral,
                    app.ads.theme.AppTheme.onSurfaceAlt,
                    app.ads.theme.AppTheme.paleNeutral,
                    app.ads.theme.AppTheme.accentAlt,
                    app.ads.theme.AppTheme.onSurfaceAlt,
                    app.ads.theme.AppTheme.mutedLight,
                    app.ads.theme.AppTheme.highlight,
                    app.ads.theme.AppTheme.shadowLight,
                    app.ads.theme.AppTheme.deepNeutral,
                    app.ads.theme.AppTheme.tertiaryTone,
                    true,
                )
            }
            17 -> {
                // Compared with kind 15, secondaryTone and tertiaryTone swap places, and pale and
                // deep neutrals trade places in slots 2, 5 to 9 and 15.
                SharedHelpers.colorPalette(
                    app.ads.theme.AppTheme.primaryDark,
                    app.ads.theme.AppTheme.deepNeutral,
                    app.ads.theme.AppTheme.tertiaryTone,
                    app.ads.theme.AppTheme.secondaryTone,
                    app.ads.theme.AppTheme.deepNeutral,
                    app.ads.theme.AppTheme.deepNeutral,
                    app.ads.theme.AppTheme.paleNeutral,
                    app.ads.theme.AppTheme.paleNeutral,
                    app.ads.theme.AppTheme.deepNeutral,
                    app.ads.theme.AppTheme.paleNeutral,
                    app.ads.theme.AppTheme.mutedDark,
                    app.ads.theme.AppTheme.mutedDark,
                    app.ads.theme.AppTheme.highlight,
                    app.ads.theme.AppTheme.shadowDark,
                    app.ads.theme.AppTheme.paleNeutral,
                    app.ads.theme.AppTheme.primaryDark,
                    false,
                )
            }
            18 -> {
                // Follows kind 17's layout, with Alt-named colours in several slots and its own
                // primary again as the last colour.
                SharedHelpers.colorPalette(
                    app.ads.theme.AppTheme.primaryDarkAlt,
                    app.ads.theme.AppTheme.deepNeutral,
                    app.ads.theme.AppTheme.tertiaryToneAlt,
                    app.ads.theme.AppTheme.secondaryToneAlt,
                    app.ads.theme.AppTheme.deepNeutral,
                    app.ads.theme.AppTheme.accentAlt,
                    app.ads.theme.AppTheme.paleNeutral,
                    app.ads.theme.AppTheme.onSurfaceDarkAlt,
                    app.ads.theme.AppTheme.deepNeutral,
                    app.ads.theme.AppTheme.onSurfaceDarkAlt,
                    app.ads.theme.AppTheme.mutedDarkAlt,
                    app.ads.theme.AppTheme.mutedDarkAlt,
                    app.ads.theme.AppTheme.highlightAlt,
                    app.ads.theme.AppTheme.shadowDark,
                    app.ads.theme.AppTheme.paleNeutral,
                    app.ads.theme.AppTheme.primaryDarkAlt,
                    false,
                )
            }
            19 -> Unit
            20 -> {
                // Side effect only: passes 2000 and the playlist composable to
                // ContentHolder.setContent. Kind 7 passes the same 2000 with different content.
                ContentHolder.setContent(2000, PlaylistComposables.playlistLambdaB as Function3<*, *, *, Unit>)
                Unit
            }
            // Returns the Int 2 rather than Unit.
            21 -> 2
            22 -> Unit
            // Only non-empty all-digit strings fit: "42" matches, while "" and "4.2" do not.
            26 -> UuidRegex("^\\d+$")
            // Digits with at most one dot, with both parts optional: "", "12", ".5" and "3."
            // match, but "1.2.3" does not.
            25 -> UuidRegex("^\\d*\\.?\\d*$")
            // Exactly one dot is required: "1.5", "." and "3." match, but "15" does not.
            27 -> UuidRegex("^\\d*\\.\\d*$")
            // Kinds 3 and 4 differ only in the first tween argument (600 against 1700) and in the
            // second repeatable argument (2 against 1).
            3 -> AnimationSpecs.repeatableSpec(AnimationSpecs.tweenSpec(600, 200, null, 4), 2, 0L, 4)
            4 -> AnimationSpecs.repeatableSpec(AnimationSpecs.tweenSpec(1700, 200, null, 4), 1, 0L, 4)
            7 -> {
                // completed is set and "p" is written before listeners are notified, so they
                // already see completed as true. Kind 11 reads a Boolean under the same key name.
                RatingState.completed = true
                getPreferences().putBoolean("p", true)
                ContentHolder.setContent(2000, RatingActions.afterRated)
                RatingState.listeners.notifyChanged()
                Unit

            }
            6 -> {
                // Kind 7 is not run here directly; a new LazyInitAction(7) is handed to
                // RatingPrefs.launchAction instead.
                RatingPrefs.launchAction(LazyInitAction(7))
                Unit

            }
            5 -> AppSettings.instance()
            // Each call returns a new PendingSubmitter with both flags false.
            8 -> PendingSubmitter(false, false)
            10 -> {
                // Only sets the flag; nothing in this class clears it.
                RatingSession.initialized = true
                Unit
            }
            // A new state holding an empty IntArray, created with the referential policy, whereas
            // kinds 23 and 28 use the structural policy.
            9 -> ComposeUtils.createState(intArrayOf(), EmptyMarker.referentialPolicy)
            11 -> {
                // The when subject is the constant Boolean::class, so only the Boolean branch
                // matches and the value comes from store.getBoolean("p"). A null result becomes
                // false.
                when (Boolean::class) {
                    Int::class -> getPreferences().store.getInt("p") as Boolean?
                    Float::class -> getPreferences().store.getFloat("p") as Boolean?
                    Long::class -> getPreferences().store.getLong("p") as Boolean?
                    Double::class -> getPreferences().store.getDouble("p") as Boolean?
                    String::class -> getPreferences().store.getString("p") as Boolean?
                    Boolean::class -> getPreferences().store.getBoolean("p")
                    ByteArray::class -> getPreferences().store.getBytes("p") as Boolean?
                    else -> throw IllegalArgumentException("Unsupported value")
                } ?: false
            }
            // Kinds 23 and 28 are identical: each call yields a new state starting at false.
            23 -> ComposeUtils.createState(false, EmptyMarker.structuralPolicy)
            // Returns the content resolver of the context returned by AppContext.get().
            24 -> AppContext.get().contentResolver
            28 -> ComposeUtils.createState(false, EmptyMarker.structuralPolicy)
            else -> Unit
        }
    }
}
