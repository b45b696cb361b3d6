package app.util3

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.util.SizeF
import app.audio.AudioRepository
import audioplayer.PlayerController
import callbacks.ConfirmAction
import app.playback.DependencyProvider
import callbacks.DragFinishedAction
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import app.ui2.AnimatedColorState
import app.ui2.AnimatedDpState
import components.AnimatedFloatState
import app.ui2.ContentRenderer
import app.ui2.DrawTextLambda
import components.InitialColorProvider
import app.ui2.NoticeComponents
import connection.PlaybackConnection
import dialogs.ConfirmRestart
import app.audio5.TextLambda
import generated.CommonStrings
import initializers.ConnectionInitializer
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import layers.GraphicsLayerBlock
import app.media.AudioPlayerViewModel
import playerevents.TrackChangeHandler
import app.audio.ui.AnimatedPreviewKt
import app.audio.ui.PlayerComposables
import playerui.PlayerHeaderRestart
import playerui.PlayerStateContent
import app.prefs.PreferencesHolder
import previews.PreviewRestart
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import res.Drawables
import res.Strings
import slider.SliderColorDefaults
import tasks.ConnectionTask
import theme.Dimens
import theme.Palette
import theme.Spacings
import theme.TextStyles

abstract class TextComposable(@JvmField val type: Int) {
    companion object {
        /**
         * Maps each single-bit type from 0x1 to 0x100 to its bit position, 0 to 8. Zero, combined
         * bits and higher bits all throw.
         */
        @JvmStatic
        fun typeToOrdinal(type: Int): Int = when (type) {
            0x1 -> 0
            0x2 -> 1
            0x4 -> 2
            0x8 -> 3
            0x10 -> 4
            0x20 -> 5
            0x40 -> 6
            0x80 -> 7
            0x100 -> 8
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }

        /**
         * Maps the whole content read-only. Returns null when the resolver yields no descriptor or
         * an IOException occurs; any other exception propagates.
         */
        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver

            return try {
                val descriptor = resolver.openFileDescriptor(uri, "r", null) ?: return null
                descriptor.use {
                    FileInputStream(it.fileDescriptor).use { stream ->
                        val fileChannel = stream.channel
                        val size = fileChannel.size()
                        // A mapping stays valid after its channel and descriptor are closed, so it
                        // can be returned from inside both use blocks.
                        fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size)
                    }
                }
            } catch (exception: IOException) {
                null
            }
        }

        /**
         * NaN, or any alpha at or above 1, returns the color unchanged. Only values below 1,
         * including negative ones, reach the scaling call.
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
            // Null input and zero-length input both return the empty list. "text/html; q=0.5, b"
            // gives the item "text/html" with the pair ("q", "0.5"), then the item "b" with no
            // pairs.
            var result: List<a5.k_2> = emptyList()
            if (input != null) {
                // The lists are created only when first needed, so input that yields nothing
                // allocates nothing.
                val items = lazy(LazyThreadSafetyMode.NONE) { ArrayList<a5.k_2>() }
                var itemStart = 0
                // A trailing comma adds no empty last item, because itemStart then lies past the
                // last index. A leading comma does add an empty first item.
                while (itemStart <= input.lastIndex) {
                    val params = lazy(LazyThreadSafetyMode.NONE) { ArrayList<a5.l_2>() }
                    var valueEnd: Int? = null
                    var position = itemStart
                    item@ while (true) {
                        if (position <= input.lastIndex) {
                            val ch = input[position]
                            if (ch != ',') {
                                if (ch != ';') {
                                    position++
                                    continue
                                }
                                // Only the first ';' of an item closes its main value; later ones
                                // only separate parameters.
                                if (valueEnd == null) {
                                    valueEnd = position
                                }
                                position++
                                var paramEnd = position
                                while (true) {
                                    if (paramEnd > input.lastIndex) {
                                        // A parameter name that runs to the end of the input gets
                                        // an empty value.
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
                                            var end = valueStart
                                            while (end <= input.lastIndex) {
                                                val valueChar = input[end]
                                                if (valueChar == ',' || valueChar == ';') {
                                                    break
                                                }
                                                end++
                                            }
                                            // An unquoted value stops at the next ',' or ';' and
                                            // is trimmed.
                                            parsedValue = Pair(end, trimmedSubstring(valueStart, end, input))
                                        } else {
                                            // Skips the '=' and the opening quote.
                                            var cursor = paramEnd + 2
                                            val builder = StringBuilder()
                                            var quotedValue: Pair<Int, String>? = null
                                            while (cursor <= input.lastIndex) {
                                                val valueChar = input[cursor]
                                                if (valueChar == '"') {
                                                    var afterQuote = cursor + 1
                                                    val closingEnd = afterQuote
                                                    // A quote closes the value only when it is followed
                                                    // by optional spaces and then ';' or the end of the
                                                    // input. Any other quote is kept as an ordinary
                                                    // character.
                                                    while (afterQuote < input.length && input[afterQuote] == ' ') {
                                                        afterQuote++
                                                    }
                                                    if (afterQuote == input.length || input[afterQuote] == ';') {
                                                        // Scanning resumes just after the closing quote,
                                                        // before any spaces skipped above.
                                                        quotedValue = Pair(closingEnd, builder.toString())
                                                        break
                                                    }
                                                }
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
                                        // The name is the trimmed text between the ';' and the
                                        // '='.
                                        addTrimmedPair(params, input, position, paramEnd, parsedValue.second)
                                        position = nextPosition
                                        // Scanning resumes at the end of the value, so a following
                                        // ';' starts another parameter and a ',' ends the item.
                                        continue@item
                                    }
                                    // A name with no '=' gets an empty value. Scanning resumes at
                                    // the delimiter so the outer loop can handle it.
                                    addTrimmedPair(params, input, position, paramEnd, "")
                                    break
                                }
                                position = paramEnd
                                continue
                            }
                            // The item's main value is the trimmed text up to its first ';', or up
                            // to the comma when the item has no parameters.
                            items.value.add(
                                a5.k_2(
                                    trimmedSubstring(itemStart, valueEnd ?: position, input),
                                    if (params.isInitialized()) params.value else emptyList()
                                )
                            )
                            position++
                        } else {
                            items.value.add(
                                a5.k_2(
                                    trimmedSubstring(itemStart, valueEnd ?: position, input),
                                    if (params.isInitialized()) params.value else emptyList()
                                )
                            )
                        }
                        // Here position is just past the comma, or at the end of the input, which
                        // stops the outer loop.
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
         * A name that is empty after trimming is dropped, so ";;" or "; =x" adds no pair and does
         * not create the list.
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
         * Each failure path records itself through client.t with its own code (2, 50 or 25), then
         * hands the listener a result.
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
                // TextUtils.isEmpty treats both null and "" as missing.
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
         * end is exclusive, and out-of-range bounds throw.
         */
        @JvmStatic
        fun trimmedSubstring(start: Int, end: Int, input: String): String =
            input.substring(start, end).trim()

        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        /**
         * Reads the string as unsigned hexadecimal, so "ffffffff" becomes -1 after toInt.
         * g7.s_2.A0 is consulted only when that parse gives null.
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
            // Any first character below '0' is taken as a sign. Only '+' followed by at least one
            // more character is accepted, so "-1", "+" and "" all give null.
            if (first < '0') {
                index = 1
                if (length == 1 || first != '+') return null
            } else {
                index = 0
            }
            // The first cap, 119304647, is 0xFFFFFFFF / 36, small enough to multiply by any radix
            // up to 36. It is replaced by the exact cap for this radix only once the running value
            // passes it.
            var limitBeforeMultiply = 119304647
            while (index < length) {
                val digit = Character.digit(string[index].code, radix)
                if (digit < 0) return null
                // Flipping the sign bit on both sides makes the signed comparison act as an
                // unsigned one, so running values above Int.MAX_VALUE still compare correctly.
                val flipped = result xor Int.MIN_VALUE
                if (flipped > (limitBeforeMultiply xor Int.MIN_VALUE)) {
                    // Once the exact cap is in place, passing it again means the next multiply
                    // would exceed 32 bits.
                    if (limitBeforeMultiply != 119304647) return null
                    // This is the exact cap for the radix, computed in unsigned long arithmetic.
                    // For radix 16 it is 0x0FFFFFFF.
                    limitBeforeMultiply = (0xffffffffL / (radix.toLong() and 0xffffffffL)).toInt()
                    if (flipped > (limitBeforeMultiply xor Int.MIN_VALUE)) return null
                }
                val product = result * radix
                result = product + digit
                // If the unsigned sum is below the product, adding the digit wrapped past
                // 0xFFFFFFFF. For "4294967296" in radix 10 the last step is 4294967290 + 6, which
                // wraps, so the result is null.
                if ((result xor Int.MIN_VALUE) < (product xor Int.MIN_VALUE)) return null
                index++
            }
            // The result is the raw 32-bit pattern, so "ffffffff" in radix 16 gives 4294967295.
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
                    // The sign rule matches the 32-bit parser: only '+' followed by more
                    // characters is accepted.
                    if (length == 1 || first != '+') return null
                    index = 1
                } else {
                    index = 0
                }
                val radix = 10L
                var result = 0L
                // The starting cap, 512409557603043100, is the unsigned 64-bit maximum divided by
                // 36, so it holds for every radix up to 36. The first time the value passes it, it
                // is refined to the exact radix-10 cap.
                var limitBeforeMultiply = 512409557603043100L
                while (true) {
                    if (index >= length) {
                        return result.toULong()
                    }
                    val digit = Character.digit(string[index].code, 10)
                    if (digit < 0) break
                    val flipped = result xor Long.MIN_VALUE
                    if (flipped > (limitBeforeMultiply xor Long.MIN_VALUE)) {
                        // After refinement, passing the cap again means the next multiply would
                        // overflow 64 bits.
                        if (limitBeforeMultiply != 512409557603043100L) break
                        if (radix < 0L) {
                            limitBeforeMultiply = if (Long.MAX_VALUE < (radix xor Long.MIN_VALUE)) 0L else 1L
                        } else {
                            // This divides 0xFFFFFFFFFFFFFFFF by the radix without unsigned types:
                            // halve through Long.MAX_VALUE, divide, double, then add one back
                            // unless the remainder is below the radix. For radix 10 the doubled
                            // quotient is 1844674407370955160 and the remainder is 15, which is
                            // not below 10, so the cap becomes 1844674407370955161.
                            val quotient = (Long.MAX_VALUE / radix) shl 1
                            if (((-1L - quotient * radix) xor Long.MIN_VALUE) < (radix xor Long.MIN_VALUE)) {
                                carry = 0
                            }
                            limitBeforeMultiply = quotient + carry
                        }
                        if (flipped > (limitBeforeMultiply xor Long.MIN_VALUE)) break
                    }
                    val product = result * radix
                    // The digit is widened without sign, so the sum is plain unsigned addition.
                    result = (digit.toLong() and 0xffffffffL) + product
                    // If the unsigned sum is below the product, the digit addition wrapped past
                    // the 64-bit range. Every break out of this loop leads to the null return.
                    if ((result xor Long.MIN_VALUE) < (product xor Long.MIN_VALUE)) break
                    index++
                    carry = 1
                }
            }
            return null
        }

        @JvmStatic
        fun playerHeader(changed: Int, viewModel: AudioPlayerViewModel, composer: S.p, modifier: e0.q_2) {
            composer.W(-853845617)
            // Each parameter has a three-bit slot in changed. When a slot's low bits are zero, it
            // is filled by comparing through the composer, which gives 4 or 2.
            val dirty = if ((changed and 6) == 0) (if (composer.g(viewModel)) 4 else 2) or changed else changed
            // Masking with 0x13 and comparing to 18 holds only when both slots have their 2 bit
            // set and bit 0 is clear. The body is then skipped if composer.A() also returns true.
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.g(modifier)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.A()
            ) {
                composer.O()
            } else {
                val horizontalCenter = e0.b_2.y
                val measurePolicy = A.y_2.a(A.j.f, horizontalCenter, composer, 54)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = e0.a_2.d(composer, modifier)
                val createNode = C0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(createNode)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, measurePolicy, C0.j.f)
                S.d_2.Z(composer, localMap, C0.j.e)
                val setKeyHash = C0.j.g
                // The key hash is written only for a new node or when the stored value differs.
                if (composer.O || composer.J() != keyHash) {
                    r8.a_2.n(keyHash, composer, keyHash, setKeyHash)
                }
                S.d_2.Z(composer, materialized, C0.j.d)
                androidx.work.y_2.d(
                    viewModel.displayState(), null, null, null,
                    a0.t_2.b(-109908092, PlayerStateContent(viewModel, 0), composer), composer, 24576, 14
                )
                A.c_2.a(
                    A.Weights.column(androidx.compose.foundation.layout.c_2.d(e0.n_2.l, 1.0f), 1.0f),
                    e0.b_2.s, false, PlayerComposables.artwork, composer, 3120, 4
                )
                composer.r(true)
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart keeps the original changed value, so a rerun repeats the same
                // checks.
                scope.d = PlayerHeaderRestart(viewModel, modifier, changed)
            }
        }

        /**
         * Packs two floats in one long value in the following way:
         * 1. convert each float to int via [Float.floatToRawIntBits]
         * 2. extend each int to long;
         * 3. pack: result = (long1 << 32) | long2
         */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // The first value needs no mask, since shifting left by 32 drops its sign-extension
            // bits.
            val v1 = val1.toRawBits().toLong()
            // The mask is needed because toLong sign-extends. Without it, a negative second float
            // would fill the high half with ones. packFloats(1f, -1f) gives 0x3F800000BF800000;
            // unmasked it would give 0xFFFFFFFFBF800000.
            val v2 = val2.toRawBits().toLong() and 0xFFFF_FFFF
            return (v1 shl 32) or v2
        }

        @JvmStatic
        fun emptyState(
            explainText: String,
            action: ((S.p, Int) -> Unit)?,
            composer: S.p,
            changed: Int,
            defaults: Int
        ) {
            composer.W(-1687672084)
            var dirty = if ((changed and 6) == 0) (if (composer.g(explainText)) 4 else 2) or changed else changed
            // Bit 1 of defaults means action was not supplied. Its slot is then filled without a
            // comparison, and content becomes null below whatever action held.
            val actionDefault = 2 and defaults
            var content: ((S.p, Int) -> Unit)?
            if (actionDefault != 0) {
                dirty = dirty or 0x30
                content = action
            } else if ((changed and 0x30) == 0) {
                content = action
                dirty = dirty or (if (composer.i(action)) 32 else 16)
            } else {
                content = action
            }
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.O()
            } else {
                content = if (actionDefault != 0) null else content
                val topCenter = e0.b_2.p
                composer.U(-1162610046)
                val root = e0.n_2.l
                val boxModifier = androidx.compose.foundation.layout.c_2.c(root, 1.0f).K(root)
                val boxPolicy = A.q_2.e(topCenter, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.n()
                val boxMaterialized = e0.a_2.d(composer, boxModifier)
                val createNode = C0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(createNode)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C0.j.f
                S.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = C0.j.e
                S.d_2.Z(composer, boxLocals, setLocalMap)
                val setKeyHash = C0.j.g
                if (composer.O || composer.J() != boxKeyHash) {
                    r8.a_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = C0.j.d
                S.d_2.Z(composer, boxMaterialized, setModifier)
                val horizontalCenter = e0.b_2.y
                val columnPolicy = A.y_2.a(A.j.g(Spacings.current().medium), horizontalCenter, composer, 48)
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = e0.a_2.d(composer, root)
                composer.Y()
                if (composer.O) {
                    composer.m(createNode)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                S.d_2.Z(composer, columnLocals, setLocalMap)
                if (composer.O || composer.J() != columnKeyHash) {
                    r8.a_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                S.d_2.Z(composer, columnMaterialized, setModifier)
                composer.U(2027153658)
                val painter = n8.n_2.b(Drawables.emptyIllustration.value as n8.d_2, composer)
                composer.r(false)
                val iconTint = m8.b_2.L(Palette.current().o, 0.5f)
                P.w_2.a(
                    painter, "empty",
                    androidx.compose.foundation.layout.c_2.n(root, Dimens.current().iconSize), iconTint, composer, 48, 0
                )
                val emphasisSmall = TextStyles.EmphasisSmall
                val textColor = m8.b_2.L(Palette.current().o, 0.5f)
                P.W_2.b(
                    explainText, androidx.compose.foundation.layout.c_2.d(root, 0.7f), textColor, 0L, null, null, null,
                    0L, null, W0.g_2(3), 0L, 0, false, 0, 0, null, emphasisSmall, composer,
                    (dirty and 0xe) or 0x30, 0, 65016
                )
                composer.U(-2113034598)
                if (content != null) {
                    // The action's slot is shifted down into position 0 to serve as its own
                    // changed value.
                    content.invoke(composer, (dirty shr 3) and 0xe)
                }
                com.google.android.gms.internal.ads.a_2.w(composer, false, true, true, false)
            }
            val scope = composer.t()
            if (scope != null) {
                // The original changed and defaults are passed on, so a restart resolves defaults
                // the same way.
                scope.d = TextLambda(explainText, content, changed, defaults)
            }
        }

        @JvmStatic
        fun NoticeComponents.confirmNotice(message: String?, onConfirmed: () -> Unit, composer: S.p, changed: Int) {
            composer.W(-1041112254)
            var dirty = if ((changed and 6) == 0) (if (composer.g(this)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // The message slot is always set to 0x10 without comparing the message.
                dirty = dirty or 0x10
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onConfirmed)) 256 else 128)
            }
            val text: String?
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.O()
                text = message
            } else {
                composer.Q()
                val flags: Int
                // When bit 0 of changed is set and composer.z() is false, the passed message is
                // kept.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                    text = message
                    flags = dirty and 0x70.inv()
                } else {
                    // The message always falls back to the default resource text.
                    text = s2.f_2.O(Strings.confirmMessage.value as app.audio.ui5.N, composer, 0)
                    flags = dirty and 0x70.inv()
                }
                composer.s()
                header(
                    s2.f_2.O(CommonStrings.confirmTitle(), composer, 0), NoticeComponents.defaultIcon(composer),
                    0, false, null, null, composer, (flags shl 18) and 0x380000, 60
                )
                message(text, composer, (flags shl 3) and 0x70)
                val confirmLabel = s2.f_2.O(CommonStrings.confirmLabel(), composer, 0)
                composer.U(-483046321)
                // The confirm lambda is rebuilt only when the onConfirmed slot reads 256 or
                // nothing has been remembered yet.
                val confirmChanged = (flags and 0x380) == 256
                var remembered = composer.J()
                if (confirmChanged || remembered === S.l_2.a) {
                    remembered = ConfirmAction(1, onConfirmed)
                    composer.e0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val confirmAction = remembered as () -> Unit
                composer.r(false)
                confirmButton(confirmLabel, confirmAction, composer, (flags shl 6) and 0x380)
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart captures the resolved text rather than the message argument.
                scope.d = ConfirmRestart(this, text, onConfirmed, changed, 0)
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
            // Bit 0x20 of defaults discards spanStyles in favor of an empty list.
            val spans = if ((defaults and 0x20) != 0) empty else spanStyles
            return L0.a_2(T0.c_2(text, style, spans, empty, fontFamilyResolver, density), maxLines, false, constraints)
        }

        @JvmStatic
        fun playerPreview(viewModel: AudioPlayerViewModel, composer: S.p, changed: Int) {
            composer.W(-1344839689)
            val dirty = if ((changed and 6) == 0) (if (composer.g(viewModel)) 4 else 2) or changed else changed
            // When the view model slot has its 2 bit set and bit 0 is clear, drawing is skipped if
            // composer.A() also returns true.
            if ((dirty and 3) == 2 && composer.A()) {
                composer.O()
            } else {
                AnimatedPreviewKt.animatedPreview(
                    (dirty shl 3) and 0x70, viewModel, composer,
                    W5.G_2.C0(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.d(e0.n_2.l, 1.0f),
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
            modifier: e0.q_2?,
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
            // dirty holds three-bit slots for the first ten parameters and dirty1 holds slots for
            // the rest. A slot gets 4 when the composer comparison returns true and 2 otherwise.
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
                // When a parameter's defaults bit is set, its slot gets the lower value without
                // any comparison, because the default replaces the argument below.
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
            // The shape slot is always set to 2 without a comparison.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or 2 else changed1
            val offsetDefault = defaults and 0x800
            if (offsetDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.g(labelOffset)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                // The label color slot is always set to 0x80 without a comparison.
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
            val range: ClosedFloatingPointRange<Float>?
            val dragStarted: (() -> Unit)?
            val sliderShape: l0.S_2?
            val offset: Pair<Float, Float>?
            val text: String?
            if ((dirty and 0x12492493) == 306783378 && (0x92493 and dirty1) == 599186 && composer.A()) {
                composer.O()
                range = valueRange
                dragStarted = onDragStarted
                sliderShape = shape
                offset = labelOffset
                text = label
            } else {
                composer.Q()
                val dirty1Masked: Int
                // When bit 0 of changed is set and composer.z() is false, defaults are not applied
                // again; only the slots of defaulted parameters are cleared.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        // 0xfe3fffff clears bits 22 to 24, the thumbSize slot. 0xf1ffffff clears
                        // bits 25 to 27 (activeColor) and 0x8fffffff clears bits 28 to 30
                        // (inactiveColor).
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xf1ffffff.toInt()
                    }
                    dirty = if ((defaults and 0x200) != 0) dirty and 0x8fffffff.toInt() else dirty
                    // Clears bits 1 to 3 and 7 to 9 of dirty1, which are the shape and label color
                    // slots.
                    dirty1Masked = dirty1 and 0x38e.inv()
                    dragStarted = onDragStarted
                    sliderShape = shape
                    offset = labelOffset
                    text = label
                    range = valueRange
                } else {
                    // The defaults are enabled true, range 0..1, offset (0, 0), both paddings 0,
                    // showLabel true and an empty label. On this path the shape is always the
                    // rounded shape built from Dimens.iconSize.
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
                        // This runs after the activeColor default, so a defaulted inactive color
                        // derives from the resolved active color.
                        inactiveColor = m8.b_2.L(activeColor, 0.15f)
                        dirty = dirty and 0x8fffffff.toInt()
                    }
                    val roundedShape = G.e_2.a(Dimens.current().iconSize)
                    offset = if (offsetDefault != 0) Pair(0.0f, 0.0f) else labelOffset
                    val palette = Palette.current()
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
                val dragOffset = W5.G_2.T0(0.0f, composer)
                val dragging = W5.G_2.S0(false, composer)
                val textMeasurer = N2.a_2.U(composer)
                val colors = Palette.current()
                val baseStyle = f8.l_2.A()
                val fontSize = a.a_2.N(9)
                val weight = Q0.w_2.s
                val labelStyle = L0.J_2.a(
                    baseStyle, colors.o, fontSize, weight, null, null, 0L, null, 0, 0L, null, null, 16777208
                )
                composer.U(1603052738)
                val labelChanged = dirty1Masked and 0x380000
                val measureInvalid = labelChanged == 1048576
                var remembered = composer.J()
                if (measureInvalid || remembered === S.l_2.a) {
                    // The measured label is remembered. It is redone only when the label slot
                    // reads 1048576 or nothing has been remembered yet.
                    remembered = L0.H_2.a(textMeasurer, text, labelStyle)
                    composer.e0(remembered)
                }
                val textLayout = remembered as L0.F_2
                composer.r(false)
                val rtl = composer.l(D0.v0_2.l) == X0.k_2.Rtl
                composer.U(1603059415)
                var layerRemembered = composer.J()
                val empty = S.l_2.a
                if (layerRemembered === empty) {
                    // The graphics layer block is created once and reused on later compositions.
                    layerRemembered = GraphicsLayerBlock(16)
                    composer.e0(layerRemembered)
                }
                val layerBlock = layerRemembered as Function1<*, *>
                composer.r(false)
                val layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock)
                composer.U(1603062882)
                val showLabelChanged = 0x70000 and dirty1Masked
                val drawChanged = (showLabelChanged == 131072) or composer.h(rtl) or composer.i(textLayout) or
                    composer.g(textMeasurer)
                val labelTextChanged = labelChanged == 1048576
                val drawInvalid = drawChanged or labelTextChanged or composer.g(labelStyle)
                var drawRemembered = composer.J()
                if (drawInvalid || drawRemembered === empty) {
                    // The draw block is rebuilt when the showLabel slot, rtl, the layout, the
                    // measurer, the label slot or the style changes.
                    drawRemembered = DrawTextLambda(showLabel, rtl, textLayout, textMeasurer, text, labelStyle, 0)
                    composer.e0(drawRemembered)
                }
                val drawBlock = drawRemembered as Function1<*, *>
                composer.r(false)
                val drawn = androidx.compose.ui.draw.a_2.b(layered, drawBlock)
                composer.U(1603088295)
                // The drag handler is rebuilt when the dragging or offset state object changes, or
                // when the onDragStarted or onValueChange slot reads as changed.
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
                // The drag-end handler is rebuilt when the onDragFinished slot or either of the
                // same two states changes.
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
                // The interaction source is created on first composition and reused after that.
                val interactionSource =
                    (if (interactionRemembered === empty) r8.a_2.k(composer) else interactionRemembered) as z.k_2
                composer.r(false)
                composer.r(false)
                N2.a_2.q(
                    drawn, value, range, startPadding, endPadding, onDrag, onDragEnd, null, enabled, sliderColors,
                    thumbSize, interactionSource, offset, sliderShape, labelColor, showLabel, composer,
                    ((dirty shl 3) and 0x70) or ((dirty shr 6) and 0x380) or (dirty1Masked and 0x1c00) or
                        (0xe000 and dirty1Masked) or ((dirty shl 15) and 0xe000000),
                    ((dirty1Masked shl 3) and 0x380) or ((dirty shr 21) and 0xe) or showLabelChanged
                )
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart receives the resolved values along with the original changed words
                // and defaults, so defaulted parameters resolve again from the same bits.
                scope.d = ContentRenderer(
                    value, onValueChange, modifier, enabled, range, dragStarted, dragFinished, thumbSize, activeColor,
                    inactiveColor, sliderShape, offset, labelColor, startPadding, endPadding, showLabel, text,
                    changed, changed1, defaults
                )
            }
        }

        /**
         * r5.e0_2 is checked first, so an object of both types goes through f8.d_2.I and throws
         * when that returns null. Any other object that is not an r5.l_2 throws with its class
         * name.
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
         * The size only presizes the Bundle. A duplicate key overwrites the earlier value.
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
                        // Kotlin reference arrays are Java object arrays, so componentType is
                        // always present here.
                        val componentType = value::class.java.componentType!!
                        @Suppress("UNCHECKED_CAST") // Checked by reflection.
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                putParcelableArray(key, value as Array<Parcelable>)
                            }
                            // String is tested before CharSequence so that Array<String> is stored
                            // with putStringArray.
                            String::class.java.isAssignableFrom(componentType) -> {
                                putStringArray(key, value as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                putCharSequenceArray(key, value as Array<CharSequence>)
                            }
                            // Other arrays whose component type is Serializable, such as
                            // Array<Int>, are stored whole. Array<Any> has Object as its component
                            // type and throws.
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
        fun Any?.throwIfNull(message: String): Unit {
            if (this == null) throw NullPointerException(message)
        }

        /**
         * Null is a no-op. Only IOException is swallowed; runtime exceptions from close still
         * propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // Ignore.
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
            composer.U(512122238)
            // Bit 1 of defaults replaces animationSpec with the spec built here.
            val spec: u.m_2? = if ((defaults and 2) != 0) u.e_2.p(0.0f, null, 7) else animationSpec
            composer.U(1945194887)
            val colorChanged = composer.f(color)
            var remembered = composer.J()
            val empty = S.l_2.a
            // The initial color provider is rebuilt whenever color compares as changed.
            if (colorChanged || remembered === empty) {
                remembered = InitialColorProvider(color)
                composer.e0(remembered)
            }
            val initialColor = remembered as Function0<*>
            composer.r(false)
            val state = W5.G_2.R0(null, null, initialColor, composer, 3)
            val target = (state.value as l0.v_2).a
            val flags = (changed and 0x70) or 0x180
            val spaceChanged = composer.g(l0.v_2.f(target))
            var converterRemembered = composer.J()
            // The converter depends on the target's color space and is rebuilt only when that
            // color space changes.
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
            // The holder is created once and keeps the first state and animation objects.
            if (holder === empty) {
                holder = AnimatedColorState(state, animated)
                composer.e0(holder)
            }
            val result = holder as AnimatedColorState
            composer.r(false)
            composer.r(false)
            return result
        }

        /**
         * openRawResource throws Resources.NotFoundException for an unknown id, and that is not
         * caught here. The stream is still closed when copying fails.
         */
        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var result: InputStream? = null
            try {
                result = resources.openRawResource(id)
                return copyStreamToFile(file, result)
            } finally {
                closeQuietly(result)
            }
        }

        @JvmStatic
        fun copyStreamToFile(file: File, inputStream: InputStream): Boolean {
            // StrictMode disk writes are allowed for this call only. The previous policy is
            // restored in finally, even on failure.
            val oldPolicy: StrictMode.ThreadPolicy? = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                // Opening with false truncates any existing file.
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                var readCount: Int
                while ((inputStream.read(buffer).also { readCount = it }) != -1) {
                    output.write(buffer, 0, readCount)
                }

                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                // After an IOException, whatever bytes were already written stay in the file and
                // false is returned. The input stream is never closed here.
                return false
            } finally {
                closeQuietly(output)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        /** Restores the last played collection and track from the stored preferences. */
        @JvmStatic
        suspend fun restoreLastPlayback() {
            val koinScope = (T9.b_2.a.a().m as C8.a_2).b
            val repository = P1.a_2.e(
                kotlin.jvm.internal.z_2.a, AudioRepository::class.java, koinScope, null, null
            ) as AudioRepository
            // The connection is created only when its value is read at the end, after the queue is
            // set.
            val connection = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConnectionInitializer(20))
            val preferences = PreferencesHolder.get()
            // sourceType is fixed to String, so only the String branch runs. The source id comes
            // from key "b" and defaults to "local".
            val sourceType: KClass<*> = String::class
            var source: String?
            if (sourceType == Int::class) {
                source = preferences.settings.getIntOrNull("b") as String?
                if (source == null) {
                    source = "local"
                }
            } else if (sourceType == Float::class) {
                source = preferences.settings.getFloatOrNull("b") as String?
                if (source == null) {
                    source = "local"
                }
            } else if (sourceType == Long::class) {
                source = preferences.settings.getLongOrNull("b") as String?
                if (source == null) {
                    source = "local"
                }
            } else if (sourceType == Double::class) {
                source = preferences.settings.getDoubleOrNull("b") as String?
                if (source == null) {
                    source = "local"
                }
            } else if (sourceType == String::class) {
                source = preferences.settings.getStringOrNull("b")
                if (source == null) {
                    source = "local"
                }
            } else if (sourceType == Boolean::class) {
                source = preferences.settings.getBooleanOrNull("b") as String?
                if (source == null) {
                    source = "local"
                }
            } else {
                if (sourceType != ByteArray::class) {
                    throw IllegalArgumentException("Unsupported value")
                }
                source = preferences.settings.getBytesOrNull("b") as String?
                if (source == null) {
                    source = "local"
                }
            }
            val collection: AudioCollection?
            if (source == "local") {
                collection = repository.localCollection.value as AudioCollection?
            } else if (source != "ambient") {
                val loaded = repository.loadCollection(source)
                collection = loaded ?: repository.localCollection.value as AudioCollection?
            } else {
                collection = repository.ambientCollection.value as AudioCollection?
            }
            val indexPreferences = PreferencesHolder.get()
            var index: Number = -1
            // The track index is read from key "c" as an Int and stays -1 when nothing is stored.
            // In that case -1 is passed to audioAt unchanged.
            val indexType: KClass<*> = Int::class
            val stored: Int?
            if (indexType == Int::class) {
                stored = indexPreferences.settings.getIntOrNull("c")
                if (stored != null) {
                    index = stored
                }
            } else if (indexType == Float::class) {
                stored = indexPreferences.settings.getFloatOrNull("c") as Int?
                if (stored != null) {
                    index = stored
                }
            } else if (indexType == Long::class) {
                stored = indexPreferences.settings.getLongOrNull("c") as Int?
                if (stored != null) {
                    index = stored
                }
            } else if (indexType == Double::class) {
                stored = indexPreferences.settings.getDoubleOrNull("c") as Int?
                if (stored != null) {
                    index = stored
                }
            } else if (indexType == String::class) {
                stored = indexPreferences.settings.getStringOrNull("c") as Int?
                if (stored != null) {
                    index = stored
                }
            } else if (indexType == Boolean::class) {
                stored = indexPreferences.settings.getBooleanOrNull("c") as Int?
                if (stored != null) {
                    index = stored
                }
            } else {
                if (indexType != ByteArray::class) {
                    throw IllegalArgumentException("Unsupported value")
                }
                stored = indexPreferences.settings.getBytesOrNull("c") as Int?
                if (stored != null) {
                    index = stored
                }
            }
            val audio: Media.Audio = repository.audioAt(index.toInt())
            // The queue is set before the track change handler is installed and before the
            // connection task is scheduled.
            PlayerController.getInstance().setQueue(collection, audio)
            PlayerController.getInstance().onTrackChange = TrackChangeHandler(null, repository)
            val connector = connection.value as PlaybackConnection
            PlayerController.getInstance().runWhenReady(ConnectionTask(connector, 11))
        }

        @JvmStatic
        fun animatedDpState(
            value: Float,
            animationSpec: u.m_2?,
            composer: S.p,
            changed: Int,
            defaults: Int
        ): AnimatedDpState {
            composer.U(-376218965)
            val spec: u.m_2? = if ((defaults and 2) != 0) {
                u.e_2.p(0.0f, X0.e_2(0.1f), 3)
            } else {
                animationSpec
            }
            composer.U(1620442144)
            // The value is compared through the composer only when its slot is 0 or has bit 3 set.
            // A slot of 4 forces a rebuild, and 2 or 6 skip both.
            val valueChanged = ((changed and 0xe) xor 6) > 4 && composer.d(value) || (changed and 6) == 4
            var remembered = composer.J()
            val empty = S.l_2.a
            if (valueChanged || remembered === empty) {
                remembered = { X0.e_2(value) }
                composer.e0(remembered)
            }
            val initialValue = remembered as Function0<*>
            composer.r(false)
            val state = W5.G_2.R0(null, null, initialValue, composer, 3)
            val target = (state.value as X0.e_2).l
            val animated = u.h_2.b(
                X0.e_2(target), u.G0_2.c, spec, null, "", null, composer,
                ((((changed and 0x70) or 0x180) shl 3) and 0x380) or 0x6000, 8
            )
            composer.U(1620448788)
            var holder = composer.J()
            // The holder is created once and keeps the first state and animation objects.
            if (holder === empty) {
                holder = AnimatedDpState(state, animated)
                composer.e0(holder)
            }
            val result = holder as AnimatedDpState
            composer.r(false)
            composer.r(false)
            return result
        }

        @JvmStatic
        fun growCapacity(oldCapacity: Int, minCapacity: Int): Int {
            if (minCapacity < 0) { // overflow
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Grows by half plus one, so 10 becomes 16.
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            // When that is still too small, minCapacity is rounded up to a power of two: 100 gives
            // 128, while 64 stays 64.
            if (newCapacity < minCapacity) newCapacity = java.lang.Integer.highestOneBit(minCapacity - 1) shl 1
            // For example, minCapacity 2^30 + 1 rounds to 2^31, which wraps to Int.MIN_VALUE and
            // is clamped here to Int.MAX_VALUE.
            if (newCapacity < 0) newCapacity = Int.MAX_VALUE //corner case due to overflow

            return newCapacity
        }

        /** Builds the constraints used to lay out text inside the given outer constraints. */
        @JvmStatic
        fun textConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            var maxWidth = if (!softWrap && !N2.a_2.G(overflow, 2) || !X0.a_2.d(constraints)) {
                Int.MAX_VALUE
            } else {
                X0.a_2.h(constraints)
            }
            if (X0.a_2.j(constraints) != maxWidth) {
                maxWidth = m8.b_2.s(H.b0_2.n(maxIntrinsicWidth), X0.a_2.j(constraints), maxWidth)
            }
            val maxHeight = X0.a_2.g(constraints)
            // minWidth is always 0, and the minimum height passed on is never above 0.
            val minWidth = Math.min(0, 262142)
            // Width is capped at 262142 unless it stays unbounded.
            val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val heightLimit = u0.c_2.q(if (width == Int.MAX_VALUE) minWidth else width)
            val height = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return u0.c_2.b(minWidth, width, Math.min(heightLimit, 0), height)
        }

        @JvmStatic
        fun animatedFloatState(
            value: Float,
            animationSpec: u.E0?,
            onFinished: Function1<*, *>?,
            composer: S.p,
            changed: Int,
            defaults: Int
        ): AnimatedFloatState {
            composer.U(410040983)
            // Bit 1 of defaults replaces animationSpec, and bit 2 drops onFinished.
            val spec: u.m_2? = if ((defaults and 2) != 0) u.e_2.p(0.0f, null, 7) else animationSpec
            val finishedListener = if ((defaults and 4) != 0) null else onFinished
            val target = W5.G_2.T0(value, composer)
            val animated = u.h_2.a(
                (target.value as Number).toFloat(), spec, 0.01f, "", finishedListener, composer,
                (changed and 0x70) or 0xd80, 0
            )
            composer.U(1768302341)
            var holder = composer.J()
            // The holder is created once and keeps the first target and animation objects.
            if (holder === S.l_2.a) {
                holder = AnimatedFloatState(target, animated)
                composer.e0(holder)
            }
            val result = holder as AnimatedFloatState
            composer.r(false)
            composer.r(false)
            return result
        }

        @JvmStatic
        fun getTextStyleFlags(weight: Q0.w_2, style: Int): Int {
            // Bit 0 of the result means the weight compares at or above Q0.w_2.o, and bit 1 means
            // italic, so a weight and style that are both give 3.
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
            // Bit 0 of defaults substitutes N6.f_2.m for kindFilter, even when a filter was
            // passed.
            val filter = if ((defaults and 1) != 0) N6.f_2.m else kindFilter
            return scope.f(filter, N6.l_2.m)
        }

        @JvmStatic
        fun erasureOf(classifier: KClassifier): KClass<*> {
            // A KClass is returned as is. A type parameter erases to its first class bound, else
            // its first bound, else Any. Any other classifier throws.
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
                val bound = classBound ?: upperBounds.firstOrNull()
                // A bound that is itself a type parameter recurses through erasureOfT.
                return if (bound != null) erasureOfT(bound) else Any::class
            }
            return classifier
        }

        @JvmStatic
        fun erasureOfT(type: KType): KClass<*> {
            // A type with no classifier, such as an intersection type, throws.
            val classifier = type.classifier
                ?: throw Q5.a_2("Cannot calculate JVM erasure for type: $type")
            return erasureOf(classifier)
        }

        /**
         * Creates a temp file named ".font%d-%d-%d" in the cache directory.
         * @return temp file or null
         */
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // The process and thread ids in the name keep concurrent callers from competing for
            // the same names.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            // Try up to 100 suffixes for a free name.
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile is atomic and returns false when the name already exists, so
                    // every returned file is newly created.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // Ignore.
                }
            }

            // Null is returned after 100 names that were taken or failed, or when there is no
            // cache directory.
            return null
        }
    }

    abstract fun applyFilters(sourceArray: Array<InputFilter>): Array<InputFilter>

    abstract fun onToggled(value: Boolean)

    abstract fun label(): String

    abstract fun setEnabledFlag(value: Boolean)

    /**
     * Only type 0x2 uses label(); every other type falls back to the default toString.
     */
    override fun toString(): String = when (type) {
        0x2 -> label()
        else -> super.toString()
    }
}
