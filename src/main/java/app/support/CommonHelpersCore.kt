/*
 * Gathers stand-alone helpers in CommonHelpers' companion so callers reach them statically. They
 * cover Realm object references, Compose dialog and layout pieces, TLS handshake capture, range
 * and index checks, string utilities and stream copying. Apart from the composables, which need an
 * active composition, no helper keeps state between calls. Only toByteArray calls another helper
 * here, encodeSubstring. Subclasses supply the abstract byte codec and label.
 */
package app.support

import androidx.compose.ui.graphics.painter.Painter
import kotlinx.collections.immutable.toPersistentList
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.lyrics.TaggedHolder
import app.strings.CommonStrings
import dialog.ConfirmDialogState
import dialog.ConfirmDialogStateSaver
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.security.cert.Certificate
import java.util.LinkedHashMap
import java.util.UUID
import java.util.regex.Pattern
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.math.pow
import kotlin.math.round
import kotlin.reflect.KClass
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.GlobalContext
import ranges.LabeledRange
import ranges.LabeledRanges
import re.solace.solacesdk.content.model.Media.Audio
import theme.AppDimens

/**
 * The abstract members are the only per-instance part; everything else lives in the companion and
 * needs no instance.
 */
abstract class CommonHelpers {

    abstract fun bytesToText(bytes: ByteArray, offset: Int, length: Int): String
    abstract fun encodeTextIntoBytes(s: String, bytes: ByteArray, offset: Int, length: Int): Int
    abstract fun readFromBuffer(bytes: ByteArray, offset: Int, length: Int): Int

    abstract val label: String

    companion object {
        /** The managed-object reference of a Realm object, null while it is unmanaged (Realm Kotlin's realmObjectReference). */
        @JvmStatic
        fun getObjectReference(obj: BaseRealmObject?): RealmObjectReference<*>? =
            (obj as? RealmObjectInternal)?.io_realm_kotlin_objectReference

        /** The holder's content in [modifier]: its title, centred in a box that fills the modifier. */
        @JvmStatic
        @Composable
        fun showContent(modifier: Modifier, content: TaggedHolder) {
            // The title is drawn with a bare Modifier, so its size and placement come only from
            // this box, which takes the caller's modifier.
            Box(modifier, contentAlignment = Alignment.Center) {
                content.showTitle(Modifier, S.p.wrap(currentComposer), 0)
            }
        }

        @JvmStatic
        fun parseLabeledRanges(value: String): LabeledRanges {
            // The result exists before parsing, so input with no valid entry still returns a
            // LabeledRanges with its initial list.
            val result = LabeledRanges(mutableStateOf(l7.g_2.m, S.S_2.q))

            // Splits only at a newline that is followed by a "[start-end]:" header. A label may
            // therefore span several lines, e.g. "[0-1.5]: Intro\nmore text" is one entry.
            val lines = value.split(Pattern.compile("\\n(?=\\[[^-]*-[^-]*\\]:)"))

            for (line in lines) {
                val rangeText = line.substringBefore(":", "").trim { it == '[' || it == ']' }
                // Only the first colon separates range from label, so any later colons stay part
                // of the label.
                val label = line.substringAfter(":", "").trim()
                // Any exception skips just this line; the lines after it are still read.
                try {
                    // A negative start such as "-1-2" splits at its first hyphen and leaves an
                    // empty start, so that entry is skipped too.
                    val start = rangeText.substringBefore("-").trim().toDouble()
                    val end = rangeText.substringAfter("-").trim().toDouble()
                    val item = LabeledRange(start..end, label)
                    // Ranges whose end is not greater than their start, such as [3-3], are
                    // dropped.
                    if (item.value.value.endInclusive > item.value.value.start) {
                        // Each accepted item is appended to the current list and passed through
                        // m8.b_2.a0 before being stored back.
                        result.state.value = ((result.state.value as List<LabeledRange>) + item).toPersistentList()
                    }
                } catch (e: Exception) {
                    // Lines whose range cannot be parsed are skipped.
                }
            }
            // Entries keep input order, and overlapping ranges are all kept, since no entry is
            // compared with another.
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun handshakeFrom(sslSocket: SSLSession): Handshake {
            // Declared first so that both the read and the SSLPeerUnverifiedException branch can
            // assign it.
            var peerCertificates: List<Certificate>

            // A session that reports no cipher suite or protocol fails with IllegalStateException.
            val cipherSuiteString = sslSocket.cipherSuite ?: error("cipherSuite == null")
            // The null cipher suites mean no cipher was negotiated, so they are rejected as an
            // IOException.
            if ((cipherSuiteString == "TLS_NULL_WITH_NULL_NULL") or (cipherSuiteString == "SSL_NULL_WITH_NULL_NULL")) {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            // OkHttp's forJavaName creates an entry for a suite name it does not know instead of
            // failing.
            val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)
            val tlsVersionString = sslSocket.protocol ?: error("tlsVersion == null")
            if ("NONE" == tlsVersionString) {
                throw IOException("tlsVersion == NONE")
            }
            // An unknown protocol name throws IllegalArgumentException here, not the IOException
            // used for NONE.
            val tlsVersion = TlsVersion.forJavaName(tlsVersionString)
            peerCertificates =
                try {
                    // A session whose peer was never verified throws from peerCertificates. That
                    // case records no peer certificates rather than failing the capture.
                    sslSocket.peerCertificates?.let { immutableListOf(*it) }
                        ?: emptyList()
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList()
                }

            // Missing local certificates also become an empty list.
            return (sslSocket.localCertificates?.let { immutableListOf(*it) }
                ?: emptyList()).let {
                    // Both certificate lists keep the order in which the session reported them.
                    Handshake.get(tlsVersion, cipherSuite, peerCertificates, it)
                }
        }

        /**
         * Returns the charset's canonical name, never one of its aliases.
         */
        @JvmStatic
        fun charsetName(charset: Charset): String = charset.name()

        // HELPERS
        // Last value reached when stepping from start towards end by step.
        @JvmStatic
        fun coerceEndForStep(start: Int, end: Int, step: Int): Int {
            when {
                step > 0 -> {
                    // mod never returns a negative remainder, so negative bounds keep the same
                    // spacing. For start -7, end 5, step 3: 5 - (2 - 2).mod(3) = 5, the last of
                    // -7, -4, -1, 2, 5.
                    if (start < end) {
                        // Steps down from end to the nearest value congruent to start modulo step.
                        // For start 0, end 10, step 3: 10 - (1 - 0).mod(3) = 9, the last of 0, 3,
                        // 6, 9.
                        return end - (end.mod(step) - start.mod(step)).mod(step)
                    }
                    // With start >= end no step is taken, so end is returned unchanged.
                    return end
                }
                step < 0 -> {
                    if (start > end) {
                        val absStep = -step
                        // Mirrors the positive case, stepping up from end. For start 10, end 0,
                        // step -3: 0 + (1 - 0).mod(3) = 1, the last of 10, 7, 4, 1.
                        return end + (start.mod(absStep) - end.mod(absStep)).mod(absStep)
                    }
                    // Equal bounds return end here or in the positive branch; end is then also
                    // start, the single value reached.
                    return end
                }
                else -> {
                    // A zero step would never reach end, so it is rejected.
                    throw IllegalArgumentException("Step is zero.")
                }
            }
        }

        @JvmStatic
        fun <T : Comparable<T>> rangesOverlap(a: ClosedRange<T>, other: ClosedRange<T>): Boolean {
            // Ranges that only touch are not counted as overlapping, e.g. 0..5 and 5..9 give
            // false. Equal starts always give true.
            if (a.start < other.start) {
                // With a's start first, overlap needs a's end to lie past other's start. For
                // example, 0..6 and 5..9 give true.
                return a.endInclusive > other.start
            } else {
                if (other.start < a.start) {
                    // This is the mirrored test for other starting first, so the order of the
                    // arguments never changes the answer.
                    return other.endInclusive > a.start
                } else {
                    return true
                }
            }
        }

        @JvmStatic
        fun levenshteinDistance(a: String, b: String): Int {
            // Uses (a.length+1)*(b.length+1) ints of memory. An empty string gives the other
            // string's length.
            val dp = Array(a.length + 1) { IntArray(b.length + 1) }
            // The first column and row hold the cost of deleting or inserting every character,
            // which is the distance from an empty prefix.
            for (i in 0..a.length) {
                dp[i][0] = i
            }
            for (j in 0..b.length) {
                dp[0][j] = j
            }
            for (i in 1..a.length) {
                for (j in 1..b.length) {
                    // Equal characters carry the diagonal cost over. Otherwise, one is added to
                    // the cheapest of substitute, delete and insert. For "kitten" and "sitting"
                    // the result is 3.
                    dp[i][j] = if (a[i - 1] == b[j - 1]) {
                        dp[i - 1][j - 1]
                    } else {
                        minOf(dp[i - 1][j - 1], dp[i - 1][j], dp[i][j - 1]) + 1
                    }
                }
            }
            // Characters are compared as UTF-16 chars, so a character outside the Basic
            // Multilingual Plane counts as two.
            return dp[a.length][b.length]
        }

        @JvmStatic
        fun interleaveStrings(str1: String, str2: String): String {
            // Sized for both strings at once, so the builder never grows.
            val result = StringBuilder(str1.length + str2.length)
            val str1Length = str1.length
            val str2Length = str2.length
            val lengthDiff = str1Length - str2Length
            // str1 must have the same length as str2 or one more. Any other pair of lengths
            // throws.
            if (lengthDiff < 0 || lengthDiff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            // Characters alternate starting with str1, e.g. "ace" and "bd" give "abcde".
            for (i in 0 until str1Length) {
                result.append(str1[i])
                // This check fails only at the last index when str1 is one longer, so "ac" and "b"
                // give "abc". Two empty strings give an empty result.
                if (str2Length > i) {
                    result.append(str2[i])
                }
            }
            return result.toString()
        }

        @JvmStatic
        @Composable
        fun rememberConfirmDialogState(dismissible: Boolean = true, cancelable: Boolean = true): ConfirmDialogState {
            // The saver keeps the state through configuration changes and process recreation.
            // dismissible and cancelable are read only when nothing was saved, so later values do
            // not reach a kept state.
            return rememberSaveable(saver = ConfirmDialogStateSaver()) {
                ConfirmDialogState(dismissible, cancelable)
            }
        }

        @JvmStatic
        fun roundToTwoDecimals(value: Double): Float {
            // For example, 3.14159 gives 3.14. The result is a Float, so it is only as exact as
            // Float allows.
            val factor = 10f.pow(2)
            // round sends ties to the even neighbour: 0.125 scales to 12.5, rounds to 12 and
            // returns 0.12.
            return round(value * factor).toFloat() / factor
        }

        @JvmStatic
        @Composable
        fun AlertDialogContent(
            dialogState: ConfirmDialogState,
            width: Float = 0.5f,
            height: Float = 0.8f,
            shape: Arrangement.Vertical = Arrangement.Top,
            color: Alignment.Horizontal = Alignment.Start,
            padding: PaddingValues = PaddingValues(
                horizontal = AppDimens.current().dialogHorizontalPadding,
                vertical = AppDimens.current().dialogVerticalPadding,
            ),
            onDismissRequest: (Boolean) -> Unit = {},
            content: @Composable () -> Unit,
        ) {
            // height becomes the sheet's sizeFraction and width the column's fillMaxWidth
            // fraction. shape and color become the column's vertical arrangement and horizontal
            // alignment.
            DialogSheet(
                state = dialogState,
                sizeFraction = height,
                contentAlignment = Alignment.BottomCenter,
                onDismissRequest = { onDismissRequest(it) },
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(width).padding(padding),
                    verticalArrangement = shape,
                    horizontalAlignment = color,
                ) {
                    content()
                }
            }
        }

        /**
         * The default title and message are read from string resources during composition, so they
         * follow the current locale. Plain strings passed in replace them.
         */
        @JvmStatic
        @Composable
        fun ConfirmDialogContent(
            dialogState: ConfirmDialogState,
            dismissible: Boolean = true,
            width: Float = 0.8f,
            shape: Arrangement.Vertical = Arrangement.Top,
            color: Alignment.Horizontal = Alignment.Start,
            padding: PaddingValues = PaddingValues(horizontal = AppDimens.current().horizontalMargin),
            onDismissRequest: (Boolean) -> Unit,
            onConfirmed: () -> Unit,
            title: String = stringResource(CommonStrings.dialogTitle.value),
            message: String = stringResource(CommonStrings.confirm()),
            buttons: Painter? = null,
            content: @Composable () -> Unit,
        ) {
            // Here width is the sheet's sizeFraction, unlike AlertDialogContent, where it sizes
            // the column. The sheet is centred.
            DialogSheet(
                state = dialogState,
                sizeFraction = width,
                contentAlignment = Alignment.Center,
                onDismissRequest = { onDismissRequest(it) },
            ) {
                Column(
                    modifier = Modifier.padding(padding),
                    verticalArrangement = shape,
                    horizontalAlignment = color,
                ) {
                    Text(title)
                    content()
                    // The message line acts as the confirm control: a tap anywhere in its padded
                    // area calls onConfirmed. Closing is left to the callbacks.
                    Text(message, Modifier.clickable(onClick = onConfirmed).padding(8.dp))
                }
            }
        }

        @JvmStatic
        @Composable
        fun ContainerLayout(
            modifier: Modifier,
            content: @Composable () -> Unit,
        ) {
            // Every child is measured with the parent's full constraints and placed at the
            // start-top corner, so children overlap as in a Box.
            Layout(content = content, modifier = modifier) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                // With no children, the layout takes the minimum size the constraints allow.
                val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
                val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
                // Width and height are each the largest taken separately, so children of 40x10 and
                // 20x30 give 40x30.
                layout(width, height) {
                    placeables.forEach { it.placeRelative(0, 0) }
                }
            }
        }


        @JvmStatic
        fun checkSubstringBounds(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order, so an out-of-range index reports IndexOutOfBounds
            // even when the order is also wrong. Equal indexes are allowed.
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            }
            // startIndex 3, endIndex 2, size 5 passes the bounds test and fails here.
            if (startIndex > endIndex) {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        /**
         * Makes the same checks, in the same order, as checkSubstringBounds; only its messages
         * name the indexes fromIndex and toIndex.
         */
        @JvmStatic
        fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $startIndex, toIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("fromIndex: $startIndex > toIndex: $endIndex")
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(
            input: InputStream,
            output: OutputStream,
            bufferSize: Int
        ): Long {
            // bufferSize must be positive for read to make progress. A zero-size buffer makes read
            // return 0 each time.
            val buf = ByteArray(bufferSize)
            // A negative bufferSize has already thrown NegativeArraySizeException when the array
            // was made.
            var n: Int = input.read(buf)
            var total: Long = 0
            // read returns -1 only at end of stream. The total is a Long so streams over 2 GB are
            // counted correctly.
            while (n >= 0) {
                // Only the n bytes just read are written, since a short read leaves older data in
                // the rest of buf.
                output.write(buf, 0, n)
                total += n.toLong()
                n = input.read(buf)
            }
            // Both streams stay the caller's: neither is flushed nor closed here.
            return total
        }

        @JvmStatic
        fun resolveWithErrorPolicy(
            obj: r5.u0_2,
            g: RealmObject
        ): RealmObject = obj.x(g, o5.b_2.ERROR)

        @JvmStatic
        fun isEquivalentWrapped(current: String, wrappedComponent: String?): Boolean {
            // Also true when current is wrapped in one outer pair of parentheses whose trimmed
            // inside equals wrappedComponent. For example, "( a )" matches "a", but "(a)(b)" does
            // not.
            return current == wrappedComponent || let {
                if (current.isEmpty()) {
                    return@let false
                }
                var badNesting = 0
                for ((index, c) in current.withIndex()) {
                    // Anything not starting with '(' fails at once, so plain text matches only
                    // through the equality test.
                    if (index == 0 && c != '(') {
                        return@let false
                    }
                    when (c) {
                        '(' -> badNesting++
                        ')' -> {
                            // A balance reached before the last character means the outer pair
                            // closes early, as at index 2 of "(a)(b)".
                            badNesting--
                            if (badNesting == 0 && index != current.length - 1) {
                                return@let false
                            }
                        }
                    }
                }
                // Unbalanced input, such as "((a)", fails here.
                badNesting == 0 && current.substring(1, current.length - 1)
                    .trim() == wrappedComponent
            }
        }

        /**
         * Only the encoder's charset is used, so the encoder's own settings do not apply.
         * String.toByteArray puts the charset's replacement in place of anything it cannot encode,
         * and bad indexes throw from substring.
         */
        @JvmStatic
        fun encodeSubstring(
            encoder: CharsetEncoder,
            input: String,
            startIndex: Int,
            endIndex: Int
        ): ByteArray {
            // The whole string is encoded directly, without making a substring copy first.
            return if (startIndex == 0 && endIndex == input.length) input.toByteArray(encoder.charset())
            else input.substring(startIndex, endIndex).toByteArray(encoder.charset())
        }

        @JvmStatic
        fun toByteArray(text: String, charset: Charset): ByteArray {
            if (charset == Charsets.UTF_8) {
                // UTF-8 encoding throws on malformed surrogates instead of replacing them.
                return text.encodeToByteArray(0, text.length, throwOnInvalidSequence = true)
            }
            return encodeSubstring(charset.newEncoder(), text, 0, text.length)
        }
    }

}
