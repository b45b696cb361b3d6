/*
 * Gathers unrelated static helpers in one companion object: scaling a colour's alpha, splitting
 * comma- and semicolon-separated header values, a product query that waits on a deferred, parsing
 * unsigned hex ints and decimal longs, Compose composables and text-layout helpers, a
 * delete-target check, bundle building and type erasure through Kotlin reflection. Only
 * parseKeyValuePairs with addTrimmedPair, parseIntOrThrow with parseIntOrNull, and erasureOf with
 * erasureOfT call each other. The composables share one protocol: open a group on the composer,
 * fold each parameter's change status into dirty bit words, skip when nothing changed, cache
 * objects through composer.J and composer.e0 against the S.l_2.a sentinel, and close every group
 * they open; playerHeader, playerPreview and valueSlider also register a restart object through
 * composer.t().
 */
package app.util3

// TextComposable's companion functions that no file calls, moved here unchanged in their first-commit
// order: those using classes the first commit holds under no name (PlayerStateContent,
// PlayerHeaderRestart, PlayerComposables.artwork, PreviewRestart, DragFinishedAction, ...) and the
// library internals copied into the file (ktor's
// header-value parser, Play Billing's queryProductDetails, Kotlin's unsigned parsing and reflection,
// Compose text and colour helpers, Realm's delete target, bundleOf). Not compiled.

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.FiniteAnimationSpec
import audioplayer.PlayerController
import callbacks.DragFinishedAction
import components.InitialColorProvider
import connection.PlaybackConnection
import initializers.ConnectionInitializer
import layers.GraphicsLayerBlock
import playerevents.TrackChangeHandler
import app.audio.ui.AnimatedPreviewKt
import app.audio.ui.PlayerComposables
import playerui.PlayerHeaderRestart
import playerui.PlayerStateContent
import previews.PreviewRestart
import slider.SliderColorDefaults
import tasks.ConnectionTask
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import app.playback.DependencyProvider
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import app.ui2.AnimatedColorState
import app.ui2.ContentRenderer
import app.ui2.DrawTextLambda
import app.ui2.NoticeComponents
import generated.CommonStrings
import java.io.Serializable
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import app.media.AudioPlayerViewModel
import res.Strings
import theme.Dimens
import theme.Palette

abstract class TextComposableParts {
    companion object {
        /**
         * A NaN alpha, or one of 1 or more, returns color untouched; otherwise l0.v_2.d(color) is
         * multiplied by alpha and passed with color to l0.v_2.b, e.g. 0.8 and 0.5 give 0.4.
         * Negative alphas are not filtered here.
         */
        @JvmStatic
        fun withScaledAlpha(color: Long, alpha: Float): Long {
            return if (!alpha.isNaN() && !(alpha >= 1.0f)) l0.v_2.b(color, l0.v_2.d(color) * alpha) else color
        }

        /**
         * Splits a header-like value into comma-separated items, each with its own
         * semicolon-separated parameters; parameter values may be quoted.
         */
        @JvmStatic
        fun parseKeyValuePairs(input: String?): List<a5.k_2> {
            // Stays empty for null input and for an empty string, since the item loop never runs
            // then.
            var result: List<a5.k_2> = emptyList()
            if (input != null) {
                // Both lists are lazy so they are only allocated once something is added; items
                // without parameters get emptyList() instead.
                val items = lazy(LazyThreadSafetyMode.NONE) { ArrayList<a5.k_2>() }
                var itemStart = 0
                // Each pass parses one item from itemStart and leaves itemStart just past the
                // comma that ended it, or past the end of input. Example: text/html;q=0.5,a gives
                // text/html with parameter q=0.5, then a with none. A trailing comma adds no
                // further item, while a leading comma yields an item built from an empty range.
                while (itemStart <= input.lastIndex) {
                    val params = lazy(LazyThreadSafetyMode.NONE) { ArrayList<a5.l_2>() }
                    // valueEnd marks where the item's own value stops: the first semicolon, or,
                    // without one, the comma or end of input reached.
                    var valueEnd: Int? = null
                    var position = itemStart
                    item@ while (true) {
                        if (position <= input.lastIndex) {
                            val ch = input[position]
                            // Ordinary characters are skipped; only ',' and ';' are acted on at
                            // this level, so an '=' before the first semicolon stays part of the
                            // item value.
                            if (ch != ',') {
                                if (ch != ';') {
                                    position++
                                    continue
                                }
                                // Only the first semicolon sets valueEnd; later ones come back
                                // here after a parameter and just start the next parameter.
                                if (valueEnd == null) {
                                    valueEnd = position
                                }
                                position++
                                var paramEnd = position
                                // paramEnd scans the parameter name until '=', ',', ';' or the end
                                // of input.
                                while (true) {
                                    if (paramEnd > input.lastIndex) {
                                        addTrimmedPair(params, input, position, paramEnd, "")
                                        break
                                    }
                                    val paramChar = input[paramEnd]
                                    if (paramChar != ',' && paramChar != ';') {
                                        if (paramChar != '=') {
                                            paramEnd++
                                            continue
                                        }
                                        val valueStart = paramEnd + 1
                                        val parsedValue: Pair<Int, String>
                                        // An '=' as the last character gives an empty value.
                                        if (input.length == valueStart) {
                                            parsedValue = Pair(valueStart, "")
                                        } else if (input[valueStart] != '"') {
                                            // Unquoted values run to the next ',' or ';', and the
                                            // returned position is that delimiter, so the item
                                            // loop handles it next.
                                            var end = valueStart
                                            while (end <= input.lastIndex) {
                                                val valueChar = input[end]
                                                if (valueChar == ',' || valueChar == ';') {
                                                    break
                                                }
                                                end++
                                            }
                                            parsedValue = Pair(end, trimmedSubstring(valueStart, end, input))
                                        } else {
                                            // paramEnd + 2 skips the '=' and the opening quote.
                                            var cursor = paramEnd + 2
                                            val builder = StringBuilder()
                                            var quotedValue: Pair<Int, String>? = null
                                            while (cursor <= input.lastIndex) {
                                                val valueChar = input[cursor]
                                                // A quote closes the value only when nothing but
                                                // spaces follows it before a ';' or the end of
                                                // input; any other quote is kept as a literal
                                                // character. The resume position is just after the
                                                // quote, and the spaces are then stepped over by the
                                                // item loop.
                                                if (valueChar == '"') {
                                                    var afterQuote = cursor + 1
                                                    val closingEnd = afterQuote
                                                    while (afterQuote < input.length && input[afterQuote] == ' ') {
                                                        afterQuote++
                                                    }
                                                    if (afterQuote == input.length || input[afterQuote] == ';') {
                                                        quotedValue = Pair(closingEnd, builder.toString())
                                                        break
                                                    }
                                                }
                                                // A backslash copies the following character without
                                                // interpretation, but only when at least three
                                                // characters follow it; a backslash nearer the end
                                                // is appended itself.
                                                if (valueChar == '\\' && cursor < input.lastIndex - 2) {
                                                    builder.append(input[cursor + 1])
                                                    cursor += 2
                                                    continue
                                                }
                                                builder.append(valueChar)
                                                cursor++
                                            }
                                            // An unterminated quote keeps its opening quote in the value.
                                            parsedValue = quotedValue ?: Pair(cursor, "\"" + builder.toString())
                                        }
                                        val nextPosition = parsedValue.first
                                        // The parameter is added first, and continue@item resumes
                                        // the character scan at the value's end rather than at
                                        // paramEnd.
                                        addTrimmedPair(params, input, position, paramEnd, parsedValue.second)
                                        position = nextPosition
                                        continue@item
                                    }
                                    // A name ended by ',' or ';' gets an empty value; position is
                                    // set to that delimiter, so a ';' starts another parameter and
                                    // a ',' ends the item.
                                    addTrimmedPair(params, input, position, paramEnd, "")
                                    break
                                }
                                position = paramEnd
                                continue
                            }
                            // A comma ends the item, whose value is cut at valueEnd when a
                            // parameter list began, and position then steps over the comma.
                            items.value.add(
                                a5.k_2(
                                    trimmedSubstring(itemStart, valueEnd ?: position, input),
                                    if (params.isInitialized()) params.value else emptyList()
                                )
                            )
                            position++
                        } else {
                            // End of input closes the last item the same way, without stepping
                            // past anything.
                            items.value.add(
                                a5.k_2(
                                    trimmedSubstring(itemStart, valueEnd ?: position, input),
                                    if (params.isInitialized()) params.value else emptyList()
                                )
                            )
                        }
                        itemStart = position
                        break
                    }
                }
                if (items.isInitialized()) {
                    result = items.value
                }
            }
            return result
        }

        /**
         * Drops a parameter whose name is empty after trimmedSubstring, as in a;;b or a;=x, so the
         * lazy parameter list is only created for a named parameter.
         */
        @JvmStatic
        fun addTrimmedPair(params: Lazy<ArrayList<a5.l_2>>, input: String, start: Int, end: Int, value: String) {
            val token = trimmedSubstring(start, end, input)

            if (token.isEmpty()) {
                return
            }

            params.value.add(a5.l_2(token, value))
        }

        /**
         * Creates a deferred, stores it in the listener's l field, then takes one of three paths:
         * when client.b() is false, M2.H_2.k is reported through client.t with first argument 2;
         * an empty product type goes to zze.zzl and M2.H_2.f is reported with 50; otherwise M2.s_2
         * with the listener is handed to M2.c_2.f, and a null return reports client.g() with 25.
         * Each reporting path also passes its result and zzco.zzl() to listener.O. The function
         * always returns deferred.w().
         */
        @JvmStatic
        suspend fun queryProducts(client: M2.c_2, params: M2.r_2): Any? {
            val deferred = q7.C_2.b()
            val listener = b4.c_2()
            listener.l = deferred
            if (!client.b()) {
                val result = M2.H_2.k
                client.t(2, 9, result)
                listener.O(result, zzco.zzl())
            } else {
                val productType = params.m
                // TextUtils.isEmpty treats null and an empty string alike, so both take this path.
                if (TextUtils.isEmpty(productType)) {
                    zze.zzl("BillingClient", "Please provide a valid product type.")
                    val result = M2.H_2.f
                    client.t(50, 9, result)
                    listener.O(result, zzco.zzl())
                } else if (M2.c_2.f(
                        M2.s_2(client, productType, listener, 1),
                        30000L,
                        o3.b_2(2, client, listener),
                        client.r(),
                        client.j()
                    ) == null
                ) {
                    val result = client.g()
                    client.t(25, 9, result)
                    listener.O(result, zzco.zzl())
                }
            }
            return deferred.w()
        }

        /**
         * Parses with radix 16, so "ff" gives 255 and "ffffffff" gives UInt 4294967295, which
         * toInt() turns into -1; a null parse falls through to g7.s_2.A0(string).
         */
        @JvmStatic
        fun parseIntOrThrow(string: String): Int = (parseIntOrNull(16, string) ?: g7.s_2.A0(string)).toInt()

        /** Parses an unsigned 32-bit value, returning null on bad digits or overflow. */
        @JvmStatic
        fun parseIntOrNull(radix: Int, string: String): UInt? {
            u0.c_2.y(radix)
            val length = string.length
            if (length == 0) return null
            var result = 0
            val first = string[0]
            var index: Int
            // Any first character below '0' other than '+' returns null, as does a lone '+', so a
            // '-' prefix is rejected.
            if (first < '0') {
                index = 1
                if (length == 1 || first != '+') return null
            } else {
                index = 0
            }
            // The starting limit is a cheap first bound; once result passes it, the limit is
            // recomputed once as 0xffffffff / radix, and the != test keeps that recomputation from
            // repeating.
            var limitBeforeMultiply = 119304647
            while (index < length) {
                val digit = Character.digit(string[index].code, radix)
                if (digit < 0) return null
                // XOR with Int.MIN_VALUE turns signed comparison into unsigned comparison, so
                // values above Int.MAX_VALUE order correctly.
                val flipped = result xor Int.MIN_VALUE
                // Example radix 16: "100000000" reaches 268435456 after eight digits, above the
                // starting limit; the new limit 0xffffffff / 16 is 268435455, so the ninth digit
                // returns null. For "ffffffff" the seventh step leaves 268435455, equal to that
                // limit, so the eighth digit is accepted.
                if (flipped > (limitBeforeMultiply xor Int.MIN_VALUE)) {
                    if (limitBeforeMultiply != 119304647) return null
                    limitBeforeMultiply = (0xffffffffL / (radix.toLong() and 0xffffffffL)).toInt()
                    if (flipped > (limitBeforeMultiply xor Int.MIN_VALUE)) return null
                }
                val product = result * radix
                result = product + digit
                // The add can still wrap when the product is near the top; a result below the
                // product, compared unsigned, means it did.
                if ((result xor Int.MIN_VALUE) < (product xor Int.MIN_VALUE)) return null
                index++
            }
            return result.toUInt()
        }

        /** Parses an unsigned decimal 64-bit value, returning null on bad digits or overflow. */
        @JvmStatic
        fun parseLongOrNull(string: String): ULong? {
            u0.c_2.y(10)
            val length = string.length
            if (length != 0) {
                val first = string[0]
                var carry = 1
                var index: Int
                if (first < '0') {
                    if (length == 1 || first != '+') return null
                    index = 1
                } else {
                    index = 0
                }
                val radix = 10L
                var result = 0L
                // Same scheme as parseIntOrNull in 64 bits with radix 10. When result first passes
                // the starting limit, the limit becomes quotient + carry: quotient =
                // (Long.MAX_VALUE / 10) shl 1 = 1844674407370955160, and -1 - quotient * 10 read
                // unsigned is 15, not below 10, so carry stays 1 and the limit is
                // 1844674407370955161.
                var limitBeforeMultiply = 512409557603043100L
                while (true) {
                    if (index >= length) {
                        return result.toULong()
                    }
                    val digit = Character.digit(string[index].code, 10)
                    // Each break ends at the return null below: bad digit, overflow before the
                    // multiply, or wrap on the add.
                    if (digit < 0) break
                    val flipped = result xor Long.MIN_VALUE
                    if (flipped > (limitBeforeMultiply xor Long.MIN_VALUE)) {
                        if (limitBeforeMultiply != 512409557603043100L) break
                        if (radix < 0L) {
                            limitBeforeMultiply = if (Long.MAX_VALUE < (radix xor Long.MIN_VALUE)) 0L else 1L
                        } else {
                            val quotient = (Long.MAX_VALUE / radix) shl 1
                            if (((-1L - quotient * radix) xor Long.MIN_VALUE) < (radix xor Long.MIN_VALUE)) {
                                carry = 0
                            }
                            limitBeforeMultiply = quotient + carry
                        }
                        if (flipped > (limitBeforeMultiply xor Long.MIN_VALUE)) break
                    }
                    val product = result * radix
                    result = (digit.toLong() and 0xffffffffL) + product
                    // Example: 18446744073709551615 is accepted as the largest value, while
                    // 18446744073709551616 wraps on the final add, leaving result below product.
                    if ((result xor Long.MIN_VALUE) < (product xor Long.MIN_VALUE)) break
                    index++
                    carry = 1
                }
            }
            return null
        }

        @JvmStatic
        fun playerHeader(changed: Int, viewModel: AudioPlayerViewModel, composer: S.p, modifier: Modifier) {
            // Opens group -853845617, then derives dirty bits: when changed leaves a slot
            // undetermined, composer.g picks 4 or 32 (different) or 2 or 16 (same) for viewModel
            // and modifier.
            composer.W(-853845617)
            val dirty = if ((changed and 6) == 0) (if (composer.g(viewModel)) 4 else 2) or changed else changed
            // Skips only when bit 0 of changed is clear, both slots read same and composer.A() is
            // true; e.g. changed 0 with both parameters equal gives 2 | 16 = 18 after masking with
            // 0x13.
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.g(modifier)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.A()
            ) {
                composer.O()
            } else {
                val horizontalCenter = Alignment.CenterHorizontally
                val measurePolicy = A.y_2.a(A.j.f, horizontalCenter, composer, 54)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = e0.a_2.d(composer, modifier)
                val createNode = C0.j.b
                composer.Y()
                // Between Y() and r(true) the node is either passed createNode through composer.m,
                // when composer.O is true, or taken with h0(); measurePolicy, localMap, the key
                // hash and materialized then follow, each paired with a C0.j value.
                if (composer.O) {
                    composer.m(createNode)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, measurePolicy, C0.j.f)
                S.d_2.Z(composer, localMap, C0.j.e)
                val setKeyHash = C0.j.g
                // The key hash is only passed on when composer.O is true or composer.J() returns a
                // different value, so an unchanged hash is not set again.
                if (composer.O || composer.J() != keyHash) {
                    r8.a_2.n(keyHash, composer, keyHash, setKeyHash)
                }
                S.d_2.Z(composer, materialized, C0.j.d)
                // Children run in order: the display-state content built from PlayerStateContent,
                // then the artwork aligned BottomCenter; r(true) closes the node opened above.
                androidx.work.y_2.d(
                    viewModel.displayState(), null, null, null,
                    a0.t_2.b(-109908092, PlayerStateContent(viewModel, 0), composer), composer, 24576, 14
                )
                A.c_2.a(
                    Alignment.BottomCenter, false, PlayerComposables.artwork, composer, 3120, 4
                )
                composer.r(true)
            }
            // A non-null scope receives PlayerHeaderRestart with the same viewModel, modifier and
            // changed, so the composer can call this function again with identical arguments.
            val scope = composer.t()
            if (scope != null) {
                scope.d = PlayerHeaderRestart(viewModel, modifier, changed)
            }
        }

        @JvmStatic
        fun createParagraph(
            text: String,
            style: L0.J_2,
            constraints: Long,
            density: X0.b_2,
            fontFamilyResolver: Q0.i_2,
            spanStyles: List<Nothing>,
            maxLines: Int,
            defaults: Int
        ): L0.a_2 {
            val empty = emptyList<Nothing>()
            // Bit 0x20 of defaults replaces spanStyles with an empty list; the second list passed
            // to T0.c_2 is always empty.
            val spans = if ((defaults and 0x20) != 0) empty else spanStyles
            return L0.a_2(T0.c_2(text, style, spans, empty, fontFamilyResolver, density), maxLines, false, constraints)
        }

        @JvmStatic
        fun playerPreview(viewModel: AudioPlayerViewModel, composer: S.p, changed: Int) {
            composer.W(-1344839689)
            // Same dirty and skip scheme as playerHeader, with viewModel as the only parameter:
            // skip when (dirty and 3) is 2 and composer.A() holds.
            val dirty = if ((changed and 6) == 0) (if (composer.g(viewModel)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.A()) {
                composer.O()
            } else {
                // (dirty shl 3) and 0x70 moves viewModel's status from bits 1-3 to bits 4-6, its
                // slot as the second argument of animatedPreview.
                AnimatedPreviewKt.animatedPreview(
                    (dirty shl 3) and 0x70, viewModel, composer,
                    W5.G_2.C0(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                            0.0f, Dimens.current().unit * 6, 1
                        ),
                        0.02f
                    )
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = PreviewRestart(viewModel, changed, 2)
            }
        }

        @JvmStatic
        fun valueSlider(
            value: Float,
            onValueChange: (Float) -> Unit,
            modifier: Modifier?,
            enabled: Boolean,
            valueRange: ClosedFloatingPointRange<Float>?,
            onDragStarted: (() -> Unit)?,
            onDragFinished: ((Float) -> Unit)?,
            thumbSize: Float,
            activeColor: Long,
            inactiveColor: Long,
            shape: l0.S_2?,
            labelOffset: Pair<Float, Float>?,
            labelColor: Long,
            startPadding: Float,
            endPadding: Float,
            showLabel: Boolean,
            label: String?,
            composer: S.p,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var enabled = enabled
            var thumbSize = thumbSize
            var activeColor = activeColor
            var inactiveColor = inactiveColor
            var labelColor = labelColor
            var startPadding = startPadding
            var endPadding = endPadding
            var showLabel = showLabel
            composer.W(1860789036)
            // Every parameter owns a 3-bit slot in dirty (the first ten) or dirty1 (the rest),
            // e.g. enabled at 0xc00 and label at 0x180000. A slot the caller left at zero is
            // filled from a composer comparison with the higher (different) or lower (same) bit.
            // For enabled, onDragStarted, onDragFinished, labelOffset, the paddings, showLabel and
            // label, a set defaults bit fills both bits; valueRange, thumbSize and the colours
            // fall back to the lower bit.
            var dirty = if ((changed and 6) == 0) (if (composer.d(value)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onValueChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.g(valueRange)) 16384 else 8192)
            }
            val dragStartedDefault = defaults and 0x20
            if (dragStartedDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.i(onDragStarted)) 131072 else 65536)
            }
            val dragFinishedDefault = defaults and 0x40
            val unchangedLabelFlag = 524288
            var dragFinished: ((Float) -> Unit)?
            if (dragFinishedDefault != 0) {
                dirty = dirty or 0x180000
                dragFinished = onDragFinished
            } else {
                dragFinished = onDragFinished
                if ((changed and 0x180000) == 0) {
                    dirty = dirty or (if (composer.i(onDragFinished)) 1048576 else 524288)
                }
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.d(thumbSize)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && composer.f(activeColor)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if ((defaults and 0x200) == 0 && composer.f(inactiveColor)) 536870912 else 268435456)
            }
            // When left undetermined, shape's slot gets 2 and labelColor's 0x80 without any
            // comparison.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or 2 else changed1
            val offsetDefault = defaults and 0x800
            if (offsetDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.g(labelOffset)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or 0x80
            }
            val startPaddingDefault = defaults and 0x2000
            if (startPaddingDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.d(startPadding)) 2048 else 1024)
            }
            val endPaddingDefault = defaults and 0x4000
            if (endPaddingDefault != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.d(endPadding)) 16384 else 8192)
            }
            val showLabelDefault = 0x8000 and defaults
            if (showLabelDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.h(showLabel)) 131072 else 65536)
            }
            val labelDefault = defaults and 0x10000
            if (labelDefault != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.g(label)) 1048576 else unchangedLabelFlag)
            }
            // These locals receive either the passed values or resolved defaults; they are also
            // what the restart object captures.
            val range: ClosedFloatingPointRange<Float>?
            val dragStarted: (() -> Unit)?
            val sliderShape: l0.S_2?
            val offset: Pair<Float, Float>?
            val text: String?
            if ((dirty and 0x12492493) == 306783378 && (0x92493 and dirty1) == 599186 && composer.A()) {
                // Skipping requires every slot in both words to hold the lower pattern: 306783378
                // and 599186 are the two masks with bit 0 cleared.
                composer.O()
                range = valueRange
                dragStarted = onDragStarted
                sliderShape = shape
                offset = labelOffset
                text = label
            } else {
                composer.Q()
                val dirty1Masked: Int
                // When bit 0 of changed is set and composer.z() is false, passed values are kept
                // as they are, and dirty only loses the slots of the defaulted valueRange,
                // thumbSize and colours.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xf1ffffff.toInt()
                    }
                    dirty = if ((defaults and 0x200) != 0) dirty and 0x8fffffff.toInt() else dirty
                    dirty1Masked = dirty1 and 0x38e.inv()
                    dragStarted = onDragStarted
                    sliderShape = shape
                    offset = labelOffset
                    text = label
                    range = valueRange
                } else {
                    // Defaults are applied here. activeColor is resolved before inactiveColor,
                    // which is derived from it with m8.b_2.L(activeColor, 0.15f).
                    if (enabledDefault != 0) {
                        enabled = true
                    }
                    if ((defaults and 0x10) != 0) {
                        range = 0.0f..1.0f
                        dirty = dirty and 0xe000.inv()
                    } else {
                        range = valueRange
                    }
                    dragStarted = if (dragStartedDefault != 0) null else onDragStarted
                    if (dragFinishedDefault != 0) {
                        dragFinished = null
                    }
                    if ((defaults and 0x80) != 0) {
                        thumbSize = Dimens.current().sliderSize
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    if ((defaults and 0x100) != 0) {
                        activeColor = Palette.current().j
                        dirty = dirty and 0xf1ffffff.toInt()
                    }
                    if ((defaults and 0x200) != 0) {
                        inactiveColor = m8.b_2.L(activeColor, 0.15f)
                        dirty = dirty and 0x8fffffff.toInt()
                    }
                    val roundedShape = G.e_2.a(Dimens.current().iconSize)
                    offset = if (offsetDefault != 0) Pair(0.0f, 0.0f) else labelOffset
                    val palette = Palette.current()
                    // Clearing 0x38e wipes the shape and labelColor slots of dirty1.
                    dirty1Masked = dirty1 and 0x38e.inv()
                    if (startPaddingDefault != 0) {
                        startPadding = 0.0f
                    }
                    if (endPaddingDefault != 0) {
                        endPadding = 0.0f
                    }
                    if (showLabelDefault != 0) {
                        showLabel = true
                    }
                    labelColor = palette.j
                    text = if (labelDefault != 0) "" else label
                    sliderShape = roundedShape
                }
                composer.s()
                // dragOffset and dragging come from W5.G_2.T0 and S0 and are shared by the drag
                // callbacks below.
                val dragOffset = W5.G_2.T0(0.0f, composer)
                val dragging = W5.G_2.S0(false, composer)
                val textMeasurer = N2.a_2.U(composer)
                val colors = Palette.current()
                val baseStyle = f8.l_2.A()
                val fontSize = a.a_2.N(9)
                val weight = FontWeight.SemiBold
                val labelStyle = L0.J_2.a(
                    baseStyle, colors.o, fontSize, weight, null, null, 0L, null, 0, 0L, null, null, 16777208
                )
                composer.U(1603052738)
                val labelChanged = dirty1Masked and 0x380000
                // The text layout is recomputed only when the label slot reads 1048576 (different)
                // or nothing was cached yet.
                val measureInvalid = labelChanged == 1048576
                var remembered = composer.J()
                if (measureInvalid || remembered === S.l_2.a) {
                    remembered = L0.H_2.a(textMeasurer, text, labelStyle)
                    composer.e0(remembered)
                }
                val textLayout = remembered as L0.F_2
                composer.r(false)
                // rtl compares composer.l(D0.v0_2.l) with X0.k_2.Rtl and becomes one of the draw
                // block's inputs.
                val rtl = composer.l(D0.v0_2.l) == X0.k_2.Rtl
                composer.U(1603059415)
                var layerRemembered = composer.J()
                val empty = S.l_2.a
                // GraphicsLayerBlock(16) has no inputs, so it is created once and reused.
                if (layerRemembered === empty) {
                    layerRemembered = GraphicsLayerBlock(16)
                    composer.e0(layerRemembered)
                }
                val layerBlock = layerRemembered as Function1<*, *>
                composer.r(false)
                val layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock)
                composer.U(1603062882)
                val showLabelChanged = 0x70000 and dirty1Masked
                // The draw block is rebuilt when showLabel's slot reads 131072 or when rtl,
                // textLayout, textMeasurer, label or labelStyle change.
                val drawChanged = (showLabelChanged == 131072) or composer.h(rtl) or composer.i(textLayout) or
                    composer.g(textMeasurer)
                val labelTextChanged = labelChanged == 1048576
                val drawInvalid = drawChanged or labelTextChanged or composer.g(labelStyle)
                var drawRemembered = composer.J()
                if (drawInvalid || drawRemembered === empty) {
                    drawRemembered = DrawTextLambda(showLabel, rtl, textLayout, textMeasurer, text, labelStyle, 0)
                    composer.e0(drawRemembered)
                }
                val drawBlock = drawRemembered as Function1<*, *>
                composer.r(false)
                val drawn = androidx.compose.ui.draw.a_2.b(layered, drawBlock)
                composer.U(1603088295)
                // The drag handler depends on dragging, dragOffset and the onDragStarted (131072
                // in 0x70000) and onValueChange (32 in 0x70) slots; DependencyProvider receives
                // the resolved dragStarted.
                val dragInvalid = composer.g(dragging) or ((0x70000 and dirty) == 131072) or composer.g(dragOffset) or
                    ((dirty and 0x70) == 32)
                var dragRemembered = composer.J()
                if (dragInvalid || dragRemembered === empty) {
                    dragRemembered = DependencyProvider(dragStarted, onValueChange, dragging, dragOffset, 4)
                    composer.e0(dragRemembered)
                }
                val onDrag = dragRemembered as Function1<*, *>
                composer.r(false)
                composer.U(1603096269)
                // The drag-end action is keyed on the onDragFinished slot reading 1048576 and on
                // the two shared states, and gets the resolved dragFinished.
                val dragEndInvalid = composer.g(dragging) or ((0x380000 and dirty) == 1048576) or composer.g(dragOffset)
                var dragEndRemembered = composer.J()
                if (dragEndInvalid || dragEndRemembered === empty) {
                    dragEndRemembered = DragFinishedAction(dragFinished, dragging, dragOffset, 8)
                    composer.e0(dragEndRemembered)
                }
                val onDragEnd = dragEndRemembered as Function0<*>
                composer.r(false)
                val sliderColors = SliderColorDefaults.colors(activeColor, inactiveColor, composer, 124)
                val interactionRemembered = P1.a_2.c(-1703961397, 596594471, composer)
                val interactionSource =
                    (if (interactionRemembered === empty) r8.a_2.k(composer) else interactionRemembered) as z.k_2
                composer.r(false)
                composer.r(false)
                // The last two ints repack slot bits into the callee's layout: (dirty shl 3) and
                // 0x70 moves value from bits 1-3 to 4-6, since value is the callee's second
                // argument, and (dirty shr 6) and 0x380 brings valueRange down from 0x6000 to
                // 0x380.
                N2.a_2.q(
                    drawn, value, range, startPadding, endPadding, onDrag, onDragEnd, null, enabled, sliderColors,
                    thumbSize, interactionSource, offset, sliderShape, labelColor, showLabel, composer,
                    ((dirty shl 3) and 0x70) or ((dirty shr 6) and 0x380) or (dirty1Masked and 0x1c00) or
                        (0xe000 and dirty1Masked) or ((dirty shl 15) and 0xe000000),
                    ((dirty1Masked shl 3) and 0x380) or ((dirty shr 21) and 0xe) or showLabelChanged
                )
            }
            // The restart object gets the resolved locals, not the raw arguments, together with
            // the original changed, changed1 and defaults.
            val scope = composer.t()
            if (scope != null) {
                scope.d = ContentRenderer(
                    value, onValueChange, modifier, enabled, range, dragStarted, dragFinished, thumbSize, activeColor,
                    inactiveColor, sliderShape, offset, labelColor, startPadding, endPadding, showLabel, text,
                    changed, changed1, defaults
                )
            }
        }

        /**
         * An r5.e0_2 must map through f8.d_2.I to a non-null target or IllegalArgumentException is
         * thrown; any other value must already be an r5.l_2, otherwise the exception names its
         * simple class.
         */
        @JvmStatic
        fun asDeleteTarget(deleteable: o5.a_2): r5.l_2 {
            val target: r5.l_2
            if (deleteable is r5.e0_2) {
                target = f8.d_2.I(deleteable as B5.a_2)
                    ?: throw IllegalArgumentException("Cannot delete unmanaged objects.")
            } else {
                if (deleteable !is r5.l_2) {
                    throw IllegalArgumentException(
                        "Cannot delete custom Deleteable objects: " + deleteable::class.simpleName
                    )
                }
                target = deleteable
            }
            return target
        }

        /**
         * Each pair is stored by the first matching branch, so order matters: Bundle is tested
         * before Parcelable, which it implements, and CharSequence before Parcelable. A repeated
         * key keeps the later pair's value.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
            for ((key, value) in pairs) {
                when (value) {
                    null -> putString(key, null) // Any nullable type will suffice.

                    // Scalars
                    is Boolean -> putBoolean(key, value)
                    is Byte -> putByte(key, value)
                    is Char -> putChar(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Short -> putShort(key, value)

                    // References
                    is Bundle -> putBundle(key, value)
                    is CharSequence -> putCharSequence(key, value)
                    is Parcelable -> putParcelable(key, value)

                    // Scalar arrays
                    is BooleanArray -> putBooleanArray(key, value)
                    is ByteArray -> putByteArray(key, value)
                    is CharArray -> putCharArray(key, value)
                    is DoubleArray -> putDoubleArray(key, value)
                    is FloatArray -> putFloatArray(key, value)
                    is IntArray -> putIntArray(key, value)
                    is LongArray -> putLongArray(key, value)
                    is ShortArray -> putShortArray(key, value)

                    // Reference arrays
                    is Array<*> -> {
                        // componentType is the array's declared element type, not its contents:
                        // arrayOf<Any>("a") is rejected below, Array<String> goes to
                        // putStringArray before the CharSequence test, and Array<Int> ends in
                        // putSerializable.
                        val componentType = value::class.java.componentType!!
                        @Suppress("UNCHECKED_CAST") // Checked by reflection.
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                putParcelableArray(key, value as Array<Parcelable>)
                            }
                            String::class.java.isAssignableFrom(componentType) -> {
                                putStringArray(key, value as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                putCharSequenceArray(key, value as Array<CharSequence>)
                            }
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                putSerializable(key, value)
                            }
                            else -> {
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\""
                                )
                            }
                        }
                    }

                    // Last resort. Also we must check this after Array<*> as all arrays are serializable.
                    is Serializable -> putSerializable(key, value)

                    is IBinder -> putBinder(key, value)
                    is Size -> l1.c_2.a(this, key, value)
                    is SizeF -> l1.c_2.b(this, key, value)
                    else -> {
                        val valueType = value::class.java.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
        }

        @JvmStatic
        fun animatedColorState(
            color: Long,
            animationSpec: u.E0?,
            composer: S.p,
            changed: Int,
            defaults: Int
        ): AnimatedColorState {
            // Three groups are opened with U and closed by the three r(false) calls; animationSpec
            // is replaced by u.e_2.p(0.0f, null, 7) when bit 2 of defaults is set.
            composer.U(512122238)
            val spec: FiniteAnimationSpec<Any?>? = if ((defaults and 2) != 0) u.e_2.p(0.0f, null, 7) else animationSpec
            composer.U(1945194887)
            val colorChanged = composer.f(color)
            var remembered = composer.J()
            val empty = S.l_2.a
            // InitialColorProvider is rebuilt whenever color changes and feeds W5.G_2.R0; target
            // is field a of the state's current value.
            if (colorChanged || remembered === empty) {
                remembered = InitialColorProvider(color)
                composer.e0(remembered)
            }
            val initialColor = remembered as Function0<*>
            composer.r(false)
            val state = W5.G_2.R0(null, null, initialColor, composer, 3)
            val target = (state.value as l0.v_2).a
            // Only changed's animationSpec slot reaches u.h_2.b: (changed and 0x70) shl 3 lands in
            // 0x380, the third argument's slot.
            val flags = (changed and 0x70) or 0x180
            val spaceChanged = composer.g(l0.v_2.f(target))
            var converterRemembered = composer.J()
            // The converter is cached per l0.v_2.f(target) and rebuilt when that value changes.
            if (spaceChanged || converterRemembered === empty) {
                val colorSpace = l0.v_2.f(target)
                val toVector = t.c_2.t_3
                val fromVector = S.r0_2(colorSpace, 16)
                val converter = u.F0_2(toVector, fromVector)
                composer.e0(converter)
                converterRemembered = converter
            }
            val converter = converterRemembered as u.F0_2
            val animated = u.h_2.b(
                l0.v_2(target), converter, spec, null, "", null, composer, ((flags shl 3) and 0x380) or 0x6000, 8
            )
            composer.U(1945201726)
            var holder = composer.J()
            // The holder is created on the first call only and keeps the state and animated
            // objects from that call.
            if (holder === empty) {
                holder = AnimatedColorState(state, animated)
                composer.e0(holder)
            }
            val result = holder as AnimatedColorState
            composer.r(false)
            composer.r(false)
            return result
        }

        /** Builds the constraints used to lay out text inside the given outer constraints. */
        @JvmStatic
        fun textConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            // maxWidth is Int.MAX_VALUE when neither softWrap nor N2.a_2.G(overflow, 2) holds, or
            // when X0.a_2.d(constraints) is false; otherwise it is X0.a_2.h(constraints). When
            // X0.a_2.j(constraints) differs from it, m8.b_2.s combines H.b0_2.n(maxIntrinsicWidth)
            // with both.
            var maxWidth = if (!softWrap && !N2.a_2.G(overflow, 2) || !X0.a_2.d(constraints)) {
                Int.MAX_VALUE
            } else {
                X0.a_2.h(constraints)
            }
            if (X0.a_2.j(constraints) != maxWidth) {
                maxWidth = m8.b_2.s(H.b0_2.n(maxIntrinsicWidth), X0.a_2.j(constraints), maxWidth)
            }
            val maxHeight = X0.a_2.g(constraints)
            // minWidth is always 0, and a finite width is capped at 262142, e.g. 500 stays 500 and
            // 300000 becomes 262142. heightLimit is u0.c_2.q of that width, or of 0 when
            // unbounded, and a finite outer maximum height caps it.
            val minWidth = Math.min(0, 262142)
            val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val heightLimit = u0.c_2.q(if (width == Int.MAX_VALUE) minWidth else width)
            val height = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return u0.c_2.b(minWidth, width, Math.min(heightLimit, 0), height)
        }

        @JvmStatic
        fun getTextStyleFlags(weight: Q0.w_2, style: Int): Int {
            // Bit 1 means bold (weight.a(Q0.w_2.o) not negative) and bit 2 italic, so both give 3.
            val isBold = weight.a(Q0.w_2.o) >= 0
            val isItalic = Q0.q_2.a(style, 0x1)
            return when {
                isBold && isItalic -> 0x3
                isBold -> 0x1
                isItalic -> 0x2
                else -> 0x0
            }
        }

        @JvmStatic
        fun getAll(scope: N6.q_2, kindFilter: N6.f_2?, defaults: Int): Collection<*> {
            // Bit 1 of defaults replaces kindFilter with N6.f_2.m before scope.f is called with
            // N6.l_2.m.
            val filter = if ((defaults and 1) != 0) N6.f_2.m else kindFilter
            return scope.f(filter, N6.l_2.m)
        }

        @JvmStatic
        fun erasureOf(classifier: KClassifier): KClass<*> {
            // A KClass is returned as is, a type parameter resolves through its bounds, and any
            // other classifier throws Q5.a_2.
            if (classifier !is KClass<*>) {
                if (classifier !is KTypeParameter) {
                    throw Q5.a_2("Cannot calculate JVM erasure for type: $classifier")
                }
                val upperBounds = classifier.upperBounds
                // Prefer the first bound that is a real class, not an interface or annotation.
                val classBound = upperBounds.firstOrNull { bound ->
                    val descriptor = (bound as Z5.q0_2).l.p().j()
                    val classDescriptor = descriptor as? f6.e_2
                    classDescriptor != null &&
                        classDescriptor.c() != f6.f_2.INTERFACE &&
                        classDescriptor.c() != f6.f_2.ANNOTATION_CLASS
                }
                // Without a class bound the first bound is used, e.g. T : Comparable<T> erases to
                // Comparable; an empty bound list gives Any::class. The chosen bound goes back
                // through erasureOfT, so a bound that is itself a type parameter is resolved in
                // turn.
                val bound = classBound ?: upperBounds.firstOrNull()
                return if (bound != null) erasureOfT(bound) else Any::class
            }
            return classifier
        }

        @JvmStatic
        fun erasureOfT(type: KType): KClass<*> {
            // A type whose classifier is null cannot be erased and throws Q5.a_2.
            val classifier = type.classifier
                ?: throw Q5.a_2("Cannot calculate JVM erasure for type: $type")
            return erasureOf(classifier)
        }
    }
}
