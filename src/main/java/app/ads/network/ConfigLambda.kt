/*
 * Implements a one-argument function whose behaviour is picked by an integer variant, so many
 * small callbacks can share one class. Some variants configure an HTTP client (timeouts, user
 * agent, JSON content negotiation) or JSON serialization. Others set Compose layer,
 * slide-transition, clipping and effect behaviour, and others convert map entries, field keys and
 * strings. Only variant 2 builds another instance, ConfigLambda(3), to configure the JSON it
 * registers. Any variant outside 0 to 28 falls to the last branch, which expects a Boolean.
 */
package app.ads.network

import animation.AnimationSpecs
import app.ui3.DisposeCallback
import app.ui3.RatingPrefs
import app.util.buildJson
import app.util.toFieldKey
import content.ContentMatcher
import content.ContentTypes
import converters.SerializationConverter
import drawing.ContentDrawingScope
import effects.EffectScope
import fields.FieldKey
import fields.FieldValue
import graphics.restoreCanvas
import http.TimeoutSettings
import http.UserAgentSettings
import http.validate
import keys.AdStateKey
import layers.LayerScope
import matchers.SingleTypeMatcher
import negotiation.ConverterRegistration
import negotiation.JsonMatcher
import negotiation.NegotiationSettings
import negotiation.registrations
import re.solace.solacesdk.content.accessories.Filters
import semantics.SemanticsScope
import serialization.JsonSettings
import text.LayoutResult
import transitions.TransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.CompositingStrategy

/**
 * Single-argument function whose body is chosen by [variant].
 */
class ConfigLambda(val variant: Int) : (Any?) -> Any? {

    /**
     * Each branch casts arg to the type it needs first, so a mismatched argument throws
     * ClassCastException before any setting changes. Configuration branches return Unit;
     * conversion branches return the converted value.
     */
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> {
                val settings = arg as TimeoutSettings
                // One value, Long.MAX_VALUE, is passed to TimeoutSettings.validate before each of
                // the two assignments, so the request and connect timeouts always match.
                val timeout: Long? = Long.MAX_VALUE
                TimeoutSettings.validate(timeout)
                settings.requestTimeoutMillis = timeout
                TimeoutSettings.validate(timeout)
                settings.connectTimeoutMillis = timeout
                Unit
            }
            1 -> {
                val settings = arg as UserAgentSettings
                // Replaces any agent already set on the settings with this fixed string.
                settings.agent = "solrequest"
                Unit
            }
            2 -> {
                val settings = arg as NegotiationSettings
                // The JSON instance comes from variant 3, which only turns on lenient parsing.
                val json = buildJson(ConfigLambda(3))
                val contentType = ContentTypes.json
                val converter = SerializationConverter(json)
                val matcher: ContentMatcher =
                    if (contentType == contentType) JsonMatcher else SingleTypeMatcher(contentType)
                // The converter, the JSON content type and the matcher are appended to
                // settings.registrations, so earlier registrations are kept.
                val registration = ConverterRegistration(converter, contentType, matcher)
                settings.registrations.add(registration)
                Unit
            }
            3 -> {
                val settings = arg as JsonSettings
                settings.isLenient = true
                Unit
            }
            4 -> {
                // Formats the key as "first=second", or as first alone when second is null: first
                // "a" and second 3 give "a=3". A first that is not a String throws
                // ClassCastException.
                val pair = arg as AdStateKey
                val first = pair.first as String
                val second = pair.second
                if (second != null) "$first=$second" else first
            }
            5 -> {
                // Variants 5, 7, 12, 15, 17 and 20 only check the argument type and return Unit.
                arg as LayoutResult
                Unit
            }
            6 -> {
                val scope = arg as LayerScope
                // Variants 6, 13 and 16 are identical and force offscreen compositing for the
                // layer.
                scope.compositingStrategy = CompositingStrategy.Offscreen
                Unit
            }
            7 -> {
                arg as Boolean
                Unit
            }
            8 -> {
                val scope = arg as TransitionScope
                // Variants 8 to 11 share the same tween arguments: 8 and 10 slide in toward End
                // and Start, and 9 and 11 slide out toward Start and End.
                scope.slideIntoContainer(SlideDirection.End, AnimationSpecs.tween(300, 0, null, 6))
            }
            9 -> {
                val scope = arg as TransitionScope
                scope.slideOutOfContainer(SlideDirection.Start, AnimationSpecs.tween(300, 0, null, 6))
            }
            10 -> {
                val scope = arg as TransitionScope
                scope.slideIntoContainer(SlideDirection.Start, AnimationSpecs.tween(300, 0, null, 6))
            }
            11 -> {
                val scope = arg as TransitionScope
                scope.slideOutOfContainer(SlideDirection.End, AnimationSpecs.tween(300, 0, null, 6))
            }
            12 -> {
                arg as Boolean
                Unit
            }
            13 -> {
                val scope = arg as LayerScope
                scope.compositingStrategy = CompositingStrategy.Offscreen
                Unit
            }
            14 -> {
                val scope = arg as ContentDrawingScope
                val drawContext = scope.drawContext
                // The size is saved so that restoreCanvas can put it back together with the canvas
                // state.
                val previousSize = drawContext.size
                drawContext.canvas.save()
                try {
                    // The clip spans the full horizontal range and everything below y = 0. Content
                    // drawn above the top edge is cut off, while overflow to the left, right and
                    // bottom still shows.
                    drawContext.transform.clipRect(
                        -Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, ClipOp.Intersect
                    )
                    scope.drawContent()
                } finally {
                    // Runs in finally so that save and restore stay balanced even if drawContent
                    // throws.
                    restoreCanvas(drawContext, previousSize)
                }
                Unit
            }
            15 -> {
                arg as SemanticsScope
                Unit
            }
            16 -> {
                val scope = arg as LayerScope
                scope.compositingStrategy = CompositingStrategy.Offscreen
                Unit
            }
            17 -> {
                arg as LayoutResult
                Unit
            }
            18 -> {
                arg as EffectScope
                // Returns DisposeCallback(0); variant 21 is the same except that it returns
                // DisposeCallback(1).
                DisposeCallback(0)
            }
            19 -> {
                arg as Boolean
                // The Boolean's value is ignored: the store refreshes on every call.
                RatingPrefs.store.refresh()
                Unit
            }
            20 -> {
                arg as Array<Int>
                Unit
            }
            21 -> {
                arg as EffectScope
                DisposeCallback(1)
            }
            22 -> {
                val settings = arg as JsonSettings
                // Decoding skips unknown keys, falls back to defaults where input values are
                // invalid, and accepts alternative names. Encoding writes default values, leaves
                // out null properties and produces compact output.
                settings.ignoreUnknownKeys = true
                settings.encodeDefaults = true
                settings.coerceInputValues = true
                settings.useAlternativeNames = true
                settings.explicitNulls = false
                settings.prettyPrint = false
                Unit
            }
            23 -> {
                val entry = arg as Map.Entry<*, *>
                // Variants 23 and 24 build a FieldValue from a map entry. Variant 23 expects
                // FieldKey keys and takes their text, while 24 turns String keys into FieldKey via
                // toFieldKey. Variants 25 and 26 apply the same conversions to bare keys.
                val key = (entry.key as FieldKey).text
                val value = entry.value
                FieldValue(key, value)
            }
            24 -> {
                val entry = arg as Map.Entry<*, *>
                val key = toFieldKey(entry.key as String)
                val value = entry.value
                FieldValue(key, value)
            }
            25 -> {
                val key = arg as FieldKey
                key.text
            }
            26 -> {
                val text = arg as String
                toFieldKey(text)
            }
            // Identity: the argument is returned unchanged, with no cast.
            27 -> arg
            28 -> {
                val filters = arg as Filters
                filters.id
            }
            else -> {
                // Fallback for every variant not listed above, including negative ones.
                arg as Boolean
                Unit
            }
        }
    }
}
