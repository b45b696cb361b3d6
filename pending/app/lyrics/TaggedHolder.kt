package app.lyrics

import A.A_2
import app.di.modules.OnlineAudioCheckCoroutine
import A.B_2
import A.P_2
import A.l0_2
import A.p0_2
import A.r0_2
import A.y_2
import A0.F_2
import A0.X_2
import D0.a1_2
import D0.d1_2
import H.c0_2
import P.W_2
import P4.z_2
import S.S_2
import S.Y_2
import S.d0_2
import S.p
import W5.G_2
import a0.t_2
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.LocaleList
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.lifecycle.T_2
import androidx.lifecycle.U_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.w_2
import androidx.lifecycle.x_2
import e0.n_2
import e0.q_2
import e1.L_2
import environment.Environment
import export.ExportData
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import lyricsview.LyricLine
import lyricsview.LyricsState
import m.E0
import messages.Messages
import n8.N
import playback.MediaFiles
import playback.PlayerState
import re.solace.solacesdk.content.model.Media
import re.solace.solacesdk.content.model.MediaContent
import resources.Strings
import screen.LyricsScreenModel
import app.ads.theme.AppTypography
import theme.Dimens
import theme.ThemeColors
import theme.ThemeShapes
import v.L0_2
import v.Q0_2
import v.R0_2
import v.s_2

/**
 * Multi-purpose holder of three values whose meaning depends on [kind].
 */
class TaggedHolder : z_2, A3.a_2, g.b_2, Y2.b_2, b0.i_2
{
    val kind: Int
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, kind: Int)
    {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    fun unregister()
    {
        A()
    }

    override fun A()
    {
        val registry = first as b0.k_2
        val map = registry.c
        val key = second as String

        // The list is taken out of the map and only put back if it still holds entries, so a key
        // whose last value is removed disappears from the registry.
        val list = map.remove(key) as MutableList<Any?>?
        list?.remove(third)
        if (list != null && !(list as Collection<*>).isEmpty())
        {
            registry.c.put(key, list)
        }
    }

    fun pop()
    {
        val stack = second as ArrayList<Any?>
        // An empty stack is reported through c0 before removeAt, which would otherwise fail on
        // index -1.
        if (stack.isEmpty())
        {
            S.d_2.c0("empty stack")
        }
        // third always holds the top of the stack; the list holds only the entries below it, so
        // pop moves the last saved entry back up.
        third = stack.removeAt(stack.size - 1)
    }

    fun showSyncedWords(lyrics: LyricsState, line: LyricLine, audio: Media.Audio, scrollState: Q0_2, composer: p, changed: Int)
    {
        composer.W(1511155346)
        var dirty: Int
        // Each argument has a two-bit slot in changed; when the caller has not set it, the slot is
        // filled from whether the composer sees a changed value, 4 for changed and 2 for same in
        // the lowest slot.
        if ((changed and 6) == 0)
        {
            dirty = (if (composer.g(lyrics)) 4 else 2) or changed
        }
        else
        {
            dirty = changed
        }
        if ((changed and 0x30) == 0)
        {
            dirty = dirty or (if (composer.g(line)) 32 else 16)
        }
        if ((changed and 0x180) == 0)
        {
            dirty = dirty or (if (composer.g(audio)) 256 else 128)
        }
        if ((changed and 0xc00) == 0)
        {
            dirty = dirty or (if (composer.g(scrollState)) 2048 else 1024)
        }
        // When every slot reports unchanged and the composer allows skipping, the whole body is
        // skipped.
        if ((dirty and 0x493) == 1170 && composer.A())
        {
            composer.O()
        }
        else if (PlayerState.current().currentAudio.value == audio)
        {
            val timeRange = line.value
            composer.U(1683436305)
            val lineChanged = (dirty and 0x70) == 32
            var words = composer.J()
            val empty = S.l_2.a
            val policy = S_2.q
            // The word list is rebuilt when the line argument changed or nothing is cached yet.
            if (lineChanged || words === empty)
            {
                val text = line.message.value as CharSequence
                // Split after each whitespace so every word keeps its trailing separator.
                words = S.d_2.O(text.split(Regex("(?<=[\\s\\n])")).filter { !it.isBlank() }, policy)
                composer.e0(words)
            }
            val wordsState = words as Y_2<Any?>
            composer.r(false)
            val wordList = wordsState.value as List<*>
            val range = timeRange.value as V5.o_2
            composer.U(1683442254)
            val rangeChanged = composer.g(wordList) or composer.g(range)
            var perWord = composer.J()
            if (rangeChanged || perWord === empty)
            {
                val lineRange = line.value
                // The line duration is split evenly among words; a 6-second line with 4 words
                // gives 1.5 seconds per word.
                perWord = (((lineRange.value as V5.o_2).d() as Number).toDouble() -
                        ((lineRange.value as V5.o_2).a() as Number).toDouble()) / (wordsState.value as List<*>).size
                composer.e0(perWord)
            }
            val secondsPerWord = (perWord as Number).toDouble()
            composer.r(false)
            composer.U(1683447285)
            val durationChanged = composer.c(secondsPerWord)
            var duration = composer.J()
            if (durationChanged || duration === empty)
            {
                // Each word animates for 800 milliseconds per second of its share, so 1.5 seconds
                // gives 1200 milliseconds.
                duration = (800 * secondsPerWord).toInt()
                composer.e0(duration)
            }
            val durationMillis = (duration as Number).toInt()
            composer.r(false)
            composer.U(2005592877)
            composer.U(1664817791)
            var height = composer.J()
            if (height === empty)
            {
                height = S.d_2.M(0)
                composer.e0(height)
            }
            val heightState = height as d0_2
            composer.r(false)
            composer.r(false)
            A.c_2.a(androidx.compose.foundation.layout.c_2.d(n_2.l, 1.0f), e0.b_2.p, false,
                t_2.b(46281475, F9.b_2(heightState, 2), composer), composer, 3126, 4)
            val currentWords = wordsState.value as List<*>
            composer.U(1683461422)
            var factory = composer.J()
            if (factory === empty)
            {
                factory = A9.j(28)
                composer.e0(factory)
            }
            val init = factory as Function0<Any?>
            composer.r(false)
            val activeIndex = G_2.R0(currentWords, null, init, composer, 2)
            val interactionSource = scrollState.c
            composer.U(1083608735)
            composer.U(-754102461)
            var dragged = composer.J()
            if (dragged === empty)
            {
                dragged = S.d_2.O(false, policy)
                composer.e0(dragged)
            }
            val draggedState = dragged as Y_2<Any?>
            composer.r(false)
            composer.U(-754099998)
            val sourceChanged = composer.g(interactionSource)
            var collector = composer.J()
            if (sourceChanged || collector === empty)
            {
                collector = ha.l_2(interactionSource, draggedState, null)
                composer.e0(collector)
            }
            composer.r(false)
            S.d_2.g(composer, interactionSource, collector as Function2<Any?, Any?, Any?>)
            composer.r(false)
            val syncWords = wordsState.value as List<*>
            val position = PlayerState.current().position.value
            composer.U(1683468287)
            // The sync effect restarts when the lyrics, time range, word share, word list, active
            // index, drag state or scroll state change.
            val effectChanged = ((dirty and 0xe) == 4) or
                    (composer.g(timeRange) or composer.c(secondsPerWord) or composer.g(wordsState) or composer.g(activeIndex)) or
                    composer.g(draggedState) or
                    ((dirty and 0x1c00) == 2048)
            var syncEffect = composer.J()
            if (effectChanged || syncEffect === empty)
            {
                syncEffect = K9.m_2(secondsPerWord, lyrics, scrollState, timeRange, wordsState, activeIndex, draggedState, null)
                composer.e0(syncEffect)
            }
            composer.r(false)
            S.d_2.i(syncWords, position, syncEffect as Function2<Any?, Any?, Any?>, composer)
            G_2.h(t_2.b(1507519012, K9.o_2(timeRange, activeIndex, durationMillis, heightState), composer), composer, 6)
        }
        val scope = composer.t()
        if (scope != null)
        {
            // The scope replays this call with the same arguments when recomposition is needed.
            scope.d = A9.i_2(this, lyrics, line, audio, scrollState, changed, 2)
        }
    }

    override fun b(function: Function1<Any?, Unit>): Any
    {
        // The configuration is created fresh each time and the caller's function runs on it before
        // the plugin is made.
        val config = (first as Function0<*>).invoke()
        function.invoke(config)
        val body = second as Function1<*, *>
        val key = third as f5.a_2
        return Q4.d_2(key, config, body)
    }

    override fun c(plugin: Any, scope: J4.e_2)
    {
        val instance = plugin as Q4.d_2
        val builder = Q4.b_2(instance.l, scope, instance.m)
        // The body runs on the builder before its hooks are installed, so every hook it registers
        // is applied to the scope.
        instance.n.invoke(builder)
        instance.o = builder.d
        for (handler in builder.c as ArrayList<Q4.e_2>)
        {
            val hook = handler.b
            handler.a.a(scope, hook)
        }
    }

    fun showLyricsList(lyrics: LyricsState, lines: k7.b_2<*>, audio: Media.Audio, composer: p, changed: Int)
    {
        val columnScope = B_2.a
        composer.W(-1591597621)
        var dirty: Int
        if ((changed and 6) == 0)
        {
            dirty = (if (composer.g(columnScope)) 4 else 2) or changed
        }
        else
        {
            dirty = changed
        }
        if ((changed and 0x30) == 0)
        {
            dirty = dirty or (if (composer.g(lyrics)) 32 else 16)
        }
        if ((changed and 0x180) == 0)
        {
            dirty = dirty or (if (composer.g(lines)) 256 else 128)
        }
        if ((changed and 0xc00) == 0)
        {
            dirty = dirty or (if (composer.g(audio)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0)
        {
            dirty = dirty or (if (composer.g(this)) 16384 else 8192)
        }
        if ((dirty and 0x2493) == 9362 && composer.A())
        {
            composer.O()
        }
        else
        {
            val scrollState = L0_2.b(0, 1, composer)
            P_2.a(L0_2.d(G_2.C0(A.Weights.column(androidx.compose.foundation.layout.c_2.d(n_2.l, 1.0f), 1.0f), 0.05f), scrollState, false,
                14), null, A.j.c, 0, 0, null, t_2.b(-1512357392, D9.n_2(lines, this, lyrics, audio, scrollState, 2), composer),
                composer, 1573248, 58)
        }
        val scope = composer.t()
        if (scope != null)
        {
            scope.d = A9.h_2(this, lyrics, lines, audio, changed, 6)
        }
    }

    fun showLyricsDetection(modifier: q_2, audio: Media.Audio, composer: p, changed: Int)
    {
        composer.W(1198405176)
        var dirty: Int
        if ((changed and 6) == 0)
        {
            dirty = (if (composer.g(modifier)) 4 else 2) or changed
        }
        else
        {
            dirty = changed
        }
        if ((changed and 0x30) == 0)
        {
            dirty = dirty or (if (composer.g(audio)) 32 else 16)
        }
        if ((changed and 0x180) == 0)
        {
            // Bit 0x200 marks an argument that must be compared by instance, so this is checked by
            // identity rather than by equality.
            val thisDiffers = if ((changed and 0x200) == 0) composer.g(this) else composer.i(this)
            dirty = dirty or (if (thisDiffers) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.A())
        {
            composer.O()
        }
        else
        {
            val loading = G_2.S0(false, composer)
            composer.U(852805335)
            var factory = composer.J()
            val empty = S.l_2.a
            if (factory === empty)
            {
                factory = A9.j(27)
                composer.e0(factory)
            }
            val init = factory as Function0<Any?>
            composer.r(false)
            val linesState = G_2.R0(null, null, init, composer, 3)
            val environmentState = Environment.state()
            composer.U(852808011)
            val thisBits = dirty and 0x380
            val audioBits = dirty and 0x70
            // The detection effect restarts when the lines state, the loading flag, this holder or
            // the audio changes.
            val keysChanged = composer.g(linesState) or composer.g(loading) or
                    (thisBits == 256 || (dirty and 0x200) != 0 && composer.i(this)) or
                    (audioBits == 32)
            var effect = composer.J()
            if (keysChanged || effect === empty)
            {
                effect = OnlineAudioCheckCoroutine(this, audio, linesState, loading).effect
                composer.e0(effect)
            }
            composer.r(false)
            S.d_2.g(composer, environmentState, effect as Function2<Any?, Any?, Any?>)
            val isLoading = loading.value as Boolean
            val centerHorizontally = e0.b_2.y
            val companion = n_2.l
            // While loading, only a centred indicator is shown; the message and list branches wait
            // for loading to end.
            if (isLoading)
            {
                composer.U(667615172)
                val columnPolicy: A_2 = y_2.a(A.j.e, centerHorizontally, composer, 54)
                val hash = composer.P
                val locals = composer.n()
                val materialized = e0.a_2.d(composer, modifier)
                val constructor = C0.j.b
                composer.Y()
                if (composer.O)
                {
                    composer.m(constructor)
                }
                else
                {
                    composer.h0()
                }
                val setMeasurePolicy = C0.j.f
                S.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                val setLocals = C0.j.e
                S.d_2.Z(composer, locals, setLocals)
                val setHash = C0.j.g
                if (composer.O || composer.J() != hash)
                {
                    r8.a_2.n(hash, composer, hash, setHash)
                }
                val setModifier = C0.j.d
                S.d_2.Z(composer, materialized, setModifier)
                val boxPolicy: F_2 = A.q_2.e(e0.b_2.l, false)
                val boxHash = composer.P
                val boxLocals = composer.n()
                val boxModifier = e0.a_2.d(composer, companion)
                composer.Y()
                if (composer.O)
                {
                    composer.m(constructor)
                }
                else
                {
                    composer.h0()
                }
                S.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                S.d_2.Z(composer, boxLocals, setLocals)
                if (composer.O || composer.J() != boxHash)
                {
                    r8.a_2.n(boxHash, composer, boxHash, setHash)
                }
                S.d_2.Z(composer, boxModifier, setModifier)
                s2.f_2.a(ThemeColors.current().o, false, composer, 6, 2)
                com.google.android.gms.internal.ads.a_2.v(composer, true, true, false)
            }
            else
            {
                composer.U(667984909)
                val lines = linesState.value as k7.b_2<*>?
                if (lines == null || lines.isEmpty())
                {
                    composer.U(459479324)
                    val padded = androidx.compose.foundation.layout.a_2.o(modifier, Dimens.current().screenPadding.value, 0.0f, 2)
                    val columnPolicy: A_2 = y_2.a(A.j.e, centerHorizontally, composer, 54)
                    val hash = composer.P
                    val locals = composer.n()
                    val materialized = e0.a_2.d(composer, padded)
                    val constructor = C0.j.b
                    composer.Y()
                    if (composer.O)
                    {
                        composer.m(constructor)
                    }
                    else
                    {
                        composer.h0()
                    }
                    val setMeasurePolicy = C0.j.f
                    S.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = C0.j.e
                    S.d_2.Z(composer, locals, setLocals)
                    val setHash = C0.j.g
                    if (composer.O || composer.J() != hash)
                    {
                        r8.a_2.n(hash, composer, hash, setHash)
                    }
                    val setModifier = C0.j.d
                    S.d_2.Z(composer, materialized, setModifier)
                    val bordered = s_2.a(HorizontalAlignElement(centerHorizontally), ThemeShapes.current().borderWidth,
                        m8.b_2.L(ThemeColors.current().o.value.toLong(), 0.6f), G.e_2.a(ThemeShapes.current().cornerRadius))
                    val vertical = Dimens.current().small
                    val bubbleModifier = androidx.compose.foundation.layout.a_2.n(bordered, Dimens.current().medium, vertical)
                    val boxPolicy: F_2 = A.q_2.e(e0.b_2.p, false)
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxModifier = e0.a_2.d(composer, bubbleModifier)
                    composer.Y()
                    if (composer.O)
                    {
                        composer.m(constructor)
                    }
                    else
                    {
                        composer.h0()
                    }
                    S.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                    S.d_2.Z(composer, boxLocals, setLocals)
                    if (composer.O || composer.J() != boxHash)
                    {
                        r8.a_2.n(boxHash, composer, boxHash, setHash)
                    }
                    S.d_2.Z(composer, boxModifier, setModifier)
                    val title = s2.f_2.O(Strings.lyricsNotFound.value as N, composer, 0)
                    W_2.b(title, null, m8.b_2.L(ThemeColors.current().o.value.toLong(), 0.6f), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, AppTypography.EmphasisExtraSmall, composer, 0, 0, 65530)
                    composer.r(true)
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, Dimens.current().small.value))
                    // A missing result and an empty result show different explanations.
                    val message = s2.f_2.O(if (lines == null) Messages.lyricsError() else Strings.lyricsEmpty.value as N,
                        composer, 0)
                    W_2.b(message, null, m8.b_2.L(ThemeColors.current().o.value.toLong(), 0.6f), 0L, null, null, null, 0L, null,
                        W0.g_2(3), 0L, 0, false, 0, 0, null, AppTypography.EmphasisExtraSmall, composer, 0, 0, 65018)
                    composer.r(true)
                    composer.r(false)
                }
                else
                {
                    composer.U(460740466)
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, Dimens.current().small.value))
                    val listModifier = G_2.C0(modifier, 0.03f)
                    val spacing = A.j.g(Dimens.current().large.value)
                    val contentPadding: l0_2 = androidx.compose.foundation.layout.a_2.b(0.0f, Dimens.current().small.value, 1)
                    composer.U(430512296)
                    // The list content is rebuilt when the lines, this holder or the audio
                    // changes.
                    val itemsChanged = composer.g(lines) or
                            (thisBits == 256 || (dirty and 0x200) != 0 && composer.i(this)) or
                            (audioBits == 32)
                    var content = composer.J()
                    if (itemsChanged || content === empty)
                    {
                        content = A9.n_2(lines, this, audio, 6)
                        composer.e0(content)
                    }
                    composer.r(false)
                    f8.d_2.e(listModifier, null, contentPadding, false, spacing, null, null, false,
                        content as Function1<Any?, Unit>, composer, 0, 234)
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, Dimens.current().large.value))
                    composer.r(false)
                }
                composer.r(false)
            }
        }
        val scope = composer.t()
        if (scope != null)
        {
            scope.d = A9.d_2(this, modifier, audio, changed, 9)
        }
    }

    override fun f(result: Any?)
    {
        when (kind)
        {
            11 ->
            {
                val activityResult = result as g.a_2
                val continuation = first as H5.k_2<Boolean>
                // Only a result code of -1 saves; any other result resumes the caller with false.
                if (activityResult.l == -1)
                {
                    MediaFiles.saveContent(second as Uri, third as MediaContent, continuation)
                }
                else
                {
                    continuation.resumeWith(Result.success(false))
                }
            }

            else ->
            {
                val activityResult = result as g.a_2
                val continuation = first as H5.k_2<Boolean>
                if (activityResult.l == -1)
                {
                    MediaFiles.saveData(second as Uri, continuation, third as ExportData)
                }
                else
                {
                    continuation.resumeWith(Result.success(false))
                }
            }
        }
    }

    fun showLyricsSection(lyrics: LyricsState, audio: Media.Audio, composer: p, changed: Int)
    {
        val columnScope = B_2.a
        composer.W(-1672773240)
        var dirty: Int
        if ((changed and 6) == 0)
        {
            dirty = (if (composer.g(columnScope)) 4 else 2) or changed
        }
        else
        {
            dirty = changed
        }
        if ((changed and 0x30) == 0)
        {
            dirty = dirty or (if (composer.g(lyrics)) 32 else 16)
        }
        if ((changed and 0x180) == 0)
        {
            dirty = dirty or (if (composer.g(audio)) 256 else 128)
        }
        if ((changed and 0xc00) == 0)
        {
            dirty = dirty or (if (composer.g(this)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer.A())
        {
            composer.O()
        }
        else
        {
            val size = (lyrics.state.value as l7.a_2<*>).size
            val companion = n_2.l
            // With lines present the synced view is shown; with none the detection view runs
            // instead.
            if (size > 0)
            {
                composer.U(-741578427)
                A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, Dimens.current().large.value))
                G_2.h(t_2.b(-991562854, F9.J_2(lyrics, this, audio, 3), composer), composer, 6)
                A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, Dimens.current().large.value))
                composer.r(false)
            }
            else
            {
                composer.U(-740036766)
                showLyricsDetection(A.Weights.column(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 1.0f), audio, composer,
                    (dirty shr 3) and 0x3f0)
                composer.r(false)
            }
        }
        val scope = composer.t()
        if (scope != null)
        {
            scope.d = A9.d_2(this, lyrics, audio, changed, 10)
        }
    }

    override fun get(): Any?
    {
        when (this.kind)
        {
            15 ->
            {
                val id = Thread.currentThread().id
                val value: Any?
                if (id == S.b_2.a)
                {
                    value = this.third
                }
                else
                {
                    val map = (first as AtomicReference<*>).get() as a0.s_2
                    val index = map.a(id)
                    // A thread that never set a value reads null.
                    value = if (index >= 0) map.c[index] else null
                }
                return value
            }

            22 ->
            {
                val eventClock = T0.j(21)
                val uptimeClock = T0.j(20)
                val scheduler = (first as D2.a_2).get() as b3.c_2
                val uploader = (second as E0).get() as c3.j
                val initializer = (this.third as s2.n_2).get() as c3.k_2
                return W2.p(eventClock, uptimeClock, scheduler, uploader, initializer)
            }

            else ->
            {
                val context = (first as W.e_2).l as Context
                val store = (second as C5.a_2).get() as d3.d_2
                val config = (this.third as T0.j).get() as c3.b_2
                return c3.d_2(context, store, config)
            }
        }
    }

    override val key: f5.a_2
        get() = third as f5.a_2

    fun showTitle(modifier: q_2, composer: p, changed: Int)
    {
        composer.W(-2124220357)
        val dirty: Int
        if ((changed and 6) == 0)
        {
            dirty = (if (composer.g(modifier)) 4 else 2) or changed
        }
        else
        {
            dirty = changed
        }
        if ((dirty and 3) == 2 && composer.A())
        {
            composer.O()
        }
        else
        {
            val style = AppTypography.TitleSmall
            val colors = ThemeColors.current()
            m8.b_2.N(modifier, composer, (dirty and 0xe) or 0x30)
            W_2.b("sol \u266a", modifier, colors.o.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 6, 0, 65528)
        }
        val scope = composer.t()
        if (scope != null)
        {
            scope.d = I9.j(this, modifier, changed)
        }
    }

    fun build(): W2.i_2
    {
        var missing: String
        // All missing required fields are gathered first so a single exception names each of them,
        // for example "Missing required properties: backendName priority".
        if (first as String? == null)
        {
            missing = " backendName"
        }
        else
        {
            missing = ""
        }
        if (third as T2.c_2? == null)
        {
            missing = missing + " priority"
        }
        if (!missing.isEmpty())
        {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return W2.i_2(first as String, second as ByteArray?, third as T2.c_2)
    }

    fun createWorkRequest(): androidx.work.t_2
    {
        // The request is built from the current id, spec and tags before they are replaced below.
        val id = first as UUID
        val spec = second as s2.p
        val tags = third as Set<String>
        val request = androidx.work.t_2(id, spec, tags)
        val constraints = (second as s2.p).j_3
        // Any constraint other than the network and storage ones makes the request invalid when
        // expedited.
        val hasUnsupportedConstraints = !((constraints.h as Collection<*>).isEmpty() && !constraints.d && !constraints.b && !constraints.c)
        val current = second as s2.p
        // Expedited requests reject those other constraints and any initial delay greater than
        // zero.
        if (current.q)
        {
            if (hasUnsupportedConstraints)
            {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (current.g > 0L)
            {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        // Prepare a fresh id and a copy of the spec so the builder can be reused.
        val newId = UUID.randomUUID()
        // The builder gets a fresh id and a copied spec, so a second build does not share its id
        // or its input and output data with the request just returned.
        first = newId
        val idString = newId.toString()
        val old = second as s2.p
        val input = androidx.work.h_2(old.e)
        val output = androidx.work.h_2(old.f)
        val copiedConstraints = androidx.work.d_2(old.j_3)
        second = s2.p(idString, old.b, old.c, old.d, input, output, old.g, old.h, old.i, copiedConstraints, old.k, old.l, old.m,
            old.n, old.o, old.p, old.q, old.r, old.s, old.u_3, old.v, old.w, 524288)
        return request
    }

    @Throws(GeneralSecurityException::class)
    override fun k(outputLength: Int, data: ByteArray): ByteArray
    {
        // The tag can never be longer than one AES block of 16 bytes.
        if (outputLength > 16)
        {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        if (!r8.a_2.a(1))
        {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        val cipher = C3.j.b.a.F("AES/ECB/NoPadding") as Cipher
        cipher.init(1, first as SecretKeySpec)
        // Empty input still counts as one block, so the padded-tail branch runs with a zero-length
        // tail.
        val blocks = Math.max(1, Math.ceil(data.size / 16.0).toInt())
        val lastBlock: ByteArray
        // A non-empty input that fills whole blocks, such as 32 bytes, uses the first subkey on
        // its last block; an empty or partial tail, such as 20 bytes giving a 4-byte tail, is
        // padded and uses the second subkey.
        if (blocks * 16 == data.size)
        {
            lastBlock = u9.n_2.e0(data, (blocks - 1) * 16, second as ByteArray, 0, 16)
        }
        else
        {
            val tail = Arrays.copyOfRange(data, (blocks - 1) * 16, data.size)
            if (tail.size >= 16)
            {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            val padded = Arrays.copyOf(tail, 16)
            // The tail gets a single 0x80 marker byte, then zeros up to 16 bytes.
            padded[tail.size] = (-128).toByte()
            lastBlock = u9.n_2.f0(padded, third as ByteArray)
        }
        var state = ByteArray(16)
        // Every block but the last is chained through the cipher, each one XORed with the previous
        // output before encryption.
        for (i in 0 until blocks - 1)
        {
            state = cipher.doFinal(u9.n_2.e0(state, 0, data, i * 16, 16))
        }
        // The final block is XORed with the running state and encrypted once more; the tag is that
        // result cut to outputLength bytes, so a request for 8 keeps the first 8 of 16.
        return Arrays.copyOf(cipher.doFinal(u9.n_2.f0(lastBlock, state)), outputLength)
    }

    fun reset()
    {
        (second as ArrayList<*>).clear()
        third = first as C0.G_2
        (first as C0.G_2).L()
    }

    fun push(value: Any?)
    {
        (second as ArrayList<Any?>).add(third)
        third = value
    }

    @Throws(IOException::class)
    fun encode(event: Z2.a_2, stream: ByteArrayOutputStream)
    {
        val valueEncoders = second as HashMap<Any?, Any?>
        val objectEncoders = first as HashMap<Any?, Any?>
        val fallback = third as Q3.a_2
        val context = R3.e_2(stream, objectEncoders, valueEncoders, fallback)
        // Only an encoder registered for the exact class Z2.a_2 is used; a missing one throws
        // instead of using the fallback.
        val encoder = objectEncoders[Z2.a_2::class.java] as O3.d_2?
        if (encoder == null)
        {
            val message = "No encoder for " + Z2.a_2::class.java.toString()
            throw O3.b_2(message)
        }
        encoder.a(event, context)
    }

    fun getLocaleList(): S0.b_2
    {
        val locales = LocaleList.getDefault()
        val cached: S0.b_2?
        synchronized(third as T0.j) {
            cached = second as S0.b_2?
            if (cached == null || locales !== first as LocaleList?)
            {
                val size = locales.size()
                val list = ArrayList<S0.a_2>(size)
                for (i in 0 until size)
                {
                    list.add(S0.a_2(locales.get(i)))
                }
                val result = S0.b_2(list)
                first = locales
                second = result
                return result
            }
        }
        return cached
    }

    fun getCurrent(): Any?
    {
        return third
    }

    fun getKeyboardActions(): c0_2
    {
        return second as c0_2?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    fun getOrCreateViewModel(modelClass: KClass<*>, key: String): U_2
    {
        val store = first as Z_2
        val viewModels = store.a
        val existing = viewModels[key] as U_2?
        val isCached = modelClass.isInstance(existing)
        val factory = second as androidx.lifecycle.W_2
        if (isCached)
        {
            // A cached model is handed to the factory only when it is that subtype, before being
            // returned.
            if (factory is androidx.lifecycle.Y_2)
            {
                factory.d(existing!!)
            }
            return existing as U_2
        }
        val extras = F1.d_2(third as F1.b_2)
        // The key is put into the extras so the factory can see which key the model is created
        // for.
        extras.a.put(H1.d_2.a, key)
        // Factories that do not implement the newer create methods raise AbstractMethodError, so
        // the code falls back to the class-and-extras form and then to the class-only form.
        val created: U_2 = try
        {
            factory.b(modelClass, extras)
        }
        catch (e: AbstractMethodError)
        {
            try
            {
                factory.c(modelClass.java, extras)
            }
            catch (e2: AbstractMethodError)
            {
                factory.a(modelClass.java)
            }
        }
        // Any model replaced under the same key is cleared with N after the new one is stored.
        val previous = viewModels.put(key, created) as U_2?
        previous?.N()
        return created
    }

    fun showAudioCard(changed: Int, composer: p)
    {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.W(-1753902611)
        var dirty: Int
        if ((changed and 6) == 0)
        {
            dirty = (if (composer.g(boxScope)) 4 else 2) or changed
        }
        else
        {
            dirty = changed
        }
        if ((changed and 0x30) == 0)
        {
            dirty = dirty or (if (composer.g(this)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.A())
        {
            composer.O()
        }
        else
        {
            val spaceBetween = A.j.f
            val companion = n_2.l
            val cardModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.a(G_2.J(
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.b(boxScope.a(companion,
                    e0.b_2.p), 1.0f), 0.9f, false), ThemeShapes.current().cardShape), m8.b_2.L(ThemeColors.current().n.value.toLong(), 0.8f),
                l0.q_2.a), Dimens.current().large.value)
            val start = e0.b_2.x
            val columnPolicy: A_2 = y_2.a(spaceBetween, start, composer, 6)
            val hash = composer.P
            val locals = composer.n()
            val materialized = e0.a_2.d(composer, cardModifier)
            val constructor = C0.j.b
            composer.Y()
            if (composer.O)
            {
                composer.m(constructor)
            }
            else
            {
                composer.h0()
            }
            val setMeasurePolicy = C0.j.f
            S.d_2.Z(composer, columnPolicy, setMeasurePolicy)
            val setLocals = C0.j.e
            S.d_2.Z(composer, locals, setLocals)
            val setHash = C0.j.g
            if (composer.O || composer.J() != hash)
            {
                r8.a_2.n(hash, composer, hash, setHash)
            }
            val setModifier = C0.j.d
            S.d_2.Z(composer, materialized, setModifier)
            val rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 2)
            val centerVertically = e0.b_2.v
            val rowPolicy: r0_2 = p0_2.b(A.j.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.n()
            val rowMaterialized = e0.a_2.d(composer, rowModifier)
            composer.Y()
            if (composer.O)
            {
                composer.m(constructor)
            }
            else
            {
                composer.h0()
            }
            S.d_2.Z(composer, rowPolicy, setMeasurePolicy)
            S.d_2.Z(composer, rowLocals, setLocals)
            if (composer.O || composer.J() != rowHash)
            {
                r8.a_2.n(rowHash, composer, rowHash, setHash)
            }
            S.d_2.Z(composer, rowMaterialized, setModifier)
            val artworkModifier = G_2.J(androidx.compose.foundation.layout.c_2.n(companion, 42f), 6f)
            composer.U(426233944)
            var onClick = composer.J()
            if (onClick === S.l_2.a)
            {
                onClick = K9.q_2(1, null)
                composer.e0(onClick)
            }
            val onArtworkClick = onClick as Function1<Any?, Unit>
            composer.r(false)
            (this.third as Media.Audio).artwork(artworkModifier, null, null, null, 0, onArtworkClick, composer, 0, 30)
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(companion, Dimens.current().medium.value))
            val textArrangement = A.j.g
            composer.U(1954615035)
            val textModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0f).K(companion)
            val textPolicy: A_2 = y_2.a(textArrangement, start, composer, 6)
            val textHash = composer.P
            val textLocals = composer.n()
            val textMaterialized = e0.a_2.d(composer, textModifier)
            composer.Y()
            if (composer.O)
            {
                composer.m(constructor)
            }
            else
            {
                composer.h0()
            }
            S.d_2.Z(composer, textPolicy, setMeasurePolicy)
            S.d_2.Z(composer, textLocals, setLocals)
            if (composer.O || composer.J() != textHash)
            {
                r8.a_2.n(textHash, composer, textHash, setHash)
            }
            S.d_2.Z(composer, textMaterialized, setModifier)
            val audio = this.third as Media.Audio
            val title = audio.title
            val titleStyle = AppTypography.TitleSmall
            W_2.b(title, null, ThemeColors.current().o.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                titleStyle, composer, 0, 3120, 55290)
            val subtitle = audio.subtitle
            val subtitleStyle = AppTypography.EmphasisTiny
            val subtitleColor = m8.b_2.L(ThemeColors.current().o.value.toLong(), 0.8f)
            W_2.b(subtitle, androidx.compose.foundation.layout.a_2.k(companion, 0.0f, -4f, 1), subtitleColor, 0L, null,
                null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 48, 3120, 55288)
            com.google.android.gms.internal.ads.a_2.v(composer, true, false, true)
            // Shifting left by 6 moves this holder's slot into the fourth slot of
            // showLyricsSection.
            showLyricsSection(second as LyricsState, audio, composer, 6 or ((dirty shl 6) and 0x1c00))
            val end = e0.b_2.z
            showTitle(androidx.compose.foundation.layout.a_2.k(HorizontalAlignElement(end), -4f, 0.0f, 2), composer,
                dirty and 0x70)
            composer.r(true)
        }
        val scope = composer.t()
        if (scope != null)
        {
            scope.d = K9.k_2(this, changed, 0)
        }
    }

    /**
     * True when the observed value changed since creation or any parent reports a change.
     */
    fun isStale(): Boolean
    {
        // The holder counts as current only if its state still holds the very same value object
        // captured at construction and no parent is stale; each ancestor is checked in turn up the
        // chain.
        if ((first as Q0.J_2).value === third)
        {
            val parent = second as TaggedHolder?
            if (parent == null || !parent.isStale())
            {
                return false
            }
        }
        return true
    }

    override fun toString(): String
    {
        when (kind)
        {
            9 ->
            {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null)
                {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = second as String?
                if (action != null)
                {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = this.third as String?
                if (mimeType != null)
                {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }

            else -> return super.toString()
        }
    }

    fun onEndChanges()
    {
        val owner = (first as C0.G_2).t
        owner?.y()
    }

    fun postDispatch(event: androidx.lifecycle.n_2)
    {
        val previous = this.third as T_2?
        previous?.run()
        // Any pending dispatch is run at once before the new one is posted, so events keep their
        // order even if the handler has not run yet.
        val runnable = T_2(first as w_2, event)
        this.third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    fun sendLogEvent(event: T2.a_2)
    {
        val callback = d1_2(21)
        val context = first as W2.i_2
        val transportName = second as T2.b_2
        val runtime = this.third as W2.p
        val priority = T2.c_2.DEFAULT
        // The event is sent with DEFAULT priority, whatever priority the stored context had.
        val contextBuilder = W2.i_2.a()
        contextBuilder.setBackendName(context.a)
        // third and second are set directly on the builder; only setBackendName checks for null.
        contextBuilder.third = priority
        contextBuilder.second = context.b
        val prioritizedContext = contextBuilder.build()
        val eventBuilder = w3.n_2()
        eventBuilder.p_2 = HashMap<Any?, Any?>()
        eventBuilder.n = runtime.a.j()
        eventBuilder.o = runtime.b.j()
        eventBuilder.l = "PLAY_BILLING_LIBRARY"
        eventBuilder.m_3 = W2.l_2(transportName, event.a.zzh())
        eventBuilder.q = null
        val transportEvent = eventBuilder.q()
        val scheduler = runtime.c as b3.b_2
        val task = androidx.fragment.app.d_2(scheduler, prioritizedContext, callback, transportEvent)
        scheduler.b.execute(task)
    }

    fun setValue(value: Any?)
    {
        val id = Thread.currentThread().id
        // The thread whose id equals S.b_2.a keeps its value in third and never takes the lock.
        if (id == S.b_2.a)
        {
            this.third = value
        }
        else
        {
            synchronized(second as Any) {
                val map = (first as AtomicReference<Any?>).get() as a0.s_2
                // A thread that already has a slot is updated in place; a new thread gets a new
                // map built by b and published through the AtomicReference, so get can read it
                // without the lock.
                val index = map.a(id)
                if (index >= 0)
                {
                    map.c[index] = value
                    return
                }
                (first as AtomicReference<Any?>).set(map.b(id, value))
            }
        }
    }

    fun setBackendName(name: String?)
    {
        if (name == null)
        {
            throw NullPointerException("Null backendName")
        }
        first = name
    }

    constructor(items: List<*>)
    {
        kind = 1
        this.third = items
        first = ArrayList<Any?>(items.size)
        second = ArrayList<Any?>(items.size)
        for (i in 0 until items.size)
        {
            val animations = first as ArrayList<Any?>
            val keyframes = (items[i] as G2.f_2).b
            animations.add(B2.l_2(keyframes.m as List<*>))
            val opacity = (items[i] as G2.f_2).c
            (second as ArrayList<Any?>).add(opacity.C0())
        }
    }

    constructor(owner: x_2)
    {
        kind = 24
        first = w_2(owner)
        second = Handler()
    }

    constructor(store: Z_2, factory: androidx.lifecycle.W_2?, extras: F1.b_2)
    {
        kind = 6
        first = store
        second = factory
        this.third = extras
    }

    constructor(value: a1_2?)
    {
        kind = 7
        first = value
    }

    constructor(context: W2.i_2?, transportName: T2.b_2?, transformer: T3.e_2?, runtime: W2.p?)
    {
        kind = 21
        first = context
        second = transportName
        this.third = runtime
    }

    constructor(koin: L_2)
    {
        kind = 4
        first = koin
        second = ConcurrentHashMap<Any, Any>()
        third = ConcurrentHashMap<Any, Any>()
    }

    constructor(app: E3.g_2?, installations: V3.d_2?, fetchHandler: d4.h_2?, activatedConfigs: d4.c_2?, context: Context?,
                metadata: d4.k_2?, executor: ScheduledExecutorService?)
    {
        kind = 29
        val listeners = LinkedHashSet<Any?>()
        first = listeners
        second = d4.m_2(app, installations, fetchHandler, activatedConfigs, context, listeners, metadata, executor)
        this.third = executor
    }

    constructor(name: String, createConfiguration: Function0<*>, body: Function1<*, *>?)
    {
        kind = 0
        first = createConfiguration
        second = body
        var type: KType? = null
        try
        {
            type = typeOf<Q4.d_2<*>>()
        }
        catch (e: Throwable)
        {
        }
        val typeInfo = j5.a_2(Q4.d_2::class, type)
        third = f5.a_2(name, typeInfo)
    }

    @Throws(GeneralSecurityException::class)
    constructor(key: ByteArray)
    {
        kind = 3
        C3.p.a(key.size)
        val spec = SecretKeySpec(key, "AES")
        first = spec
        // This check runs after the key spec is stored, so a failure here leaves a half-built
        // instance that is never returned.
        if (!r8.a_2.a(1))
        {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        val cipher = C3.j.b.a.F("AES/ECB/NoPadding") as Cipher
        cipher.init(1, spec)
        // Derive the two CMAC subkeys from the encrypted zero block.
        val firstSubkey = R0_2.c(cipher.doFinal(ByteArray(16)))
        second = firstSubkey
        third = R0_2.c(firstSubkey)
    }

    constructor(view: View)
    {
        kind = 13
        first = view
        second = lazy(LazyThreadSafetyMode.NONE, X_2(this, 29))
        third = I4.c_2(view)
    }

    constructor(workerClass: Class<*>)
    {
        kind = 25
        val id = UUID.randomUUID()
        first = id
        val idString = (first as UUID).toString()
        val name = workerClass.name
        second = s2.p(idString, 0, name, null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0,
            8388602)
        third = mutableSetOf(workerClass.name)
    }

    constructor(argumentRange: V5.j, parameterLists: Array<List<*>?>?, method: Method?)
    {
        kind = 23
        first = argumentRange
        second = parameterLists
        third = method
    }

    constructor(registry: b0.k_2?, key: String?, valueProvider: Function0<*>?)
    {
        kind = 27
        first = registry
        second = key
        third = valueProvider
    }

    constructor(state: Q0.J_2, parent: TaggedHolder?)
    {
        kind = 17
        first = state
        second = parent
        third = state.value
    }

    constructor(root: C0.G_2?)
    {
        kind = 2
        first = root
        second = ArrayList<Any?>()
        third = root
    }

    constructor(model: LyricsScreenModel?, lyrics: LyricsState, currentAudio: Media.Audio)
    {
        kind = 8
        first = model
        second = lyrics
        third = currentAudio
    }

    constructor(kind: Int)
    {
        this.kind = kind
        when (kind)
        {
            15 ->
            {
                first = AtomicReference<Any?>(t_2.a)
                second = Any()
            }

            16 ->
            {
                third = T0.j(0)
            }

            18 ->
            {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }

            19 ->
            {}

            26 ->
            {
                first = Collections.emptyList<Any?>()
                second = Collections.emptyList<Any?>()
            }

            else ->
            {
                first = P0.b_2(16)
                val reader = P0.c_2()
                reader.a = P0.a_2.a
                reader.b = P0.a_2.b
                reader.c = 0
                second = reader
                third = T0.j(0)
            }
        }
    }

    companion object
    {
        /**
         * Counts the lines of [text] when it wraps at line breaks and after every 20 characters.
         */
        @JvmStatic
        fun countWrappedLines(holder: TaggedHolder, text: String): Int
        {
            val maxCharsPerLine = 20

            var lineCount = 0
            var currentLineWidth = 0

            for (char in text)
            {
                if (char == '\n')
                {
                    lineCount++
                    currentLineWidth = 0
                    continue
                }
                currentLineWidth++
                if (currentLineWidth == maxCharsPerLine)
                {
                    lineCount++
                    currentLineWidth = 0
                }
            }

            if (currentLineWidth > 0)
            {
                lineCount++
            }

            return lineCount
        }
    }
}
