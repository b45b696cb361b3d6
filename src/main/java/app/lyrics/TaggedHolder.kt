/*
 * Holds three untyped values and an integer kind, and reuses them as a small stack, an
 * activity-result handler, a deep-link request description and a lyrics card renderer, depending
 * on which members are called. For the kind-8 layout set up by the three-argument constructor,
 * showAudioCard reads second as the LyricsState and third as the Media.Audio, draws artwork and
 * titles, then calls showLyricsSection and showTitle. showLyricsSection either lays out the lyric
 * lines or hands off to showLyricsDetection. Each show method folds a per-parameter slot into a
 * dirty mask, may bypass its body through composer.O(), and, when composer.t() is non-null, stores
 * a closure in its d that calls the same method again with the same arguments. push, pop and
 * getCurrent treat third as the top of a stack whose lower entries live in the ArrayList held by
 * second.
 */
package app.lyrics

import androidx.compose.ui.Alignment
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.layout.MeasurePolicy
import org.jetbrains.compose.resources.StringResource
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableIntState
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.ScrollState
import app.di.modules.OnlineAudioCheckCoroutine
import A.P_2
import A.l0_2
import A.p0_2
import A.y_2
import P.W_2
import S.S_2
import S.Y_2
import S.p
import W5.G_2
import a0.t_2
import android.net.Uri
import app.vectorgraphics.ComposeUtils
import app.ads.network.ConnectivityMonitor as Environment
import app.actions.StoragePath as ExportData
import lyricsview.LyricLine
import lyricsview.LyricsState
import messages.Messages
import playback.MediaFiles
import app.media2.AppSettings as PlayerState
import re.solace.solacesdk.content.model.Media
import re.solace.solacesdk.content.model.artwork
import re.solace.solacesdk.content.model.Media as MediaContent
import resources.Strings
import screen.LyricsScreenModel
import app.ads.theme.AppTypography
import theme.Dimens
import theme.ThemeColors
import theme.ThemeShapes
import v.L0_2
import v.s_2

/**
 * Multi-purpose holder of three values whose meaning depends on [kind].
 */
class TaggedHolder : ActivityResultCallback<Any?>
{
    /**
     * Read only by onActivityResult (11 versus any other value) and toString (9 versus any other
     * value); the show methods and the stack methods never look at it.
     */
    val kind: Int
    /**
     * The three slots are untyped, and each member casts them to what it expects. The
     * three-argument constructor stores model, lyrics and audio. onActivityResult expects a
     * continuation, a Uri and either media content or export data. A value of the wrong class
     * surfaces as a ClassCastException at the point where it is cast.
     */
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

    /**
     * Undoes push: the last entry of the list in second becomes third again, and the value that
     * was current is discarded rather than returned. For example, with third = A, push(B) leaves
     * the list ending in A and third = B; pop then brings back A. S.d_2.c0 is called before the
     * removal when the list is empty.
     */
    fun pop()
    {
        val stack = second as ArrayList<Any?>
        if (stack.isEmpty())
        {
            S.d_2.c0("empty stack")
        }
        third = stack.removeAt(stack.size - 1)
    }

    /**
     * Draws one lyric line word by word for audio, and only while the player's current media is
     * that same audio. The line text is cut into words and the line's time range is spread evenly
     * across them. A remembered dragged flag is fed by the scroll state's interaction source. A
     * sync effect keyed on lyrics, range, timing, words, active index and dragged flag is passed
     * to S.d_2.i. The final content receives the range, active index, per-word duration and a
     * height holder.
     */
    fun showSyncedWords(lyrics: LyricsState, line: LyricLine, audio: Media.Audio, scrollState: ScrollState, composer: p, changed: Int)
    {
        composer.W(1511155346)
        var dirty: Int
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
        // 0x493 tests bit 0 plus the low bit of every slot, and 1170 (0x492) needs bit 0 clear and
        // each slot to read 2, never 4. Only then, and only if composer.A() is true, is the body
        // replaced by composer.O().
        if ((dirty and 0x493) == 1170 && composer.A())
        {
            composer.O()
        }
        else if (PlayerState.instance().currentMedia.value == audio)
        {
            // When the media check above fails, nothing is drawn, but the closure at the end is
            // still installed.
            val timeRange = line.value
            composer.U(1683436305)
            // Slot value 4 for line (32 after the 4-bit shift) counts as a changed line, which
            // forces the words to be rebuilt.
            val lineChanged = (dirty and 0x70) == 32
            var words = composer.J()
            val empty = S.l_2.a
            val policy = S_2.q
            if (lineChanged || words === empty)
            {
                // Worked split: "hello  world\n" yields "hello ", " ", "world\n" and a trailing
                // empty piece. The blank filter drops the lone space and the empty piece, leaving
                // two words.
                val text = line.message.value as CharSequence
                // Split after each whitespace so every word keeps its trailing separator.
                words = S.d_2.O(text.split(Regex("(?<=[\\s\\n])")).filter { !it.isBlank() }, policy)
                composer.e0(words)
            }
            val wordsState = words as Y_2<Any?>
            composer.r(false)
            val wordList = wordsState.value as List<*>
            val range = timeRange.value as ClosedFloatingPointRange<*>
            composer.U(1683442254)
            val rangeChanged = composer.g(wordList) or composer.g(range)
            var perWord = composer.J()
            if (rangeChanged || perWord === empty)
            {
                val lineRange = line.value
                // Seconds per word is the range length divided by the word count; a range of
                // 10.0..14.0 over 4 words gives 1.0. An empty word list divides a Double by zero,
                // giving Infinity or NaN rather than throwing. This value is recomputed only when
                // the word list or the range changes.
                perWord = (((lineRange.value as ClosedFloatingPointRange<*>).endInclusive as Number).toDouble() -
                        ((lineRange.value as ClosedFloatingPointRange<*>).start as Number).toDouble()) / (wordsState.value as List<*>).size
                composer.e0(perWord)
            }
            val secondsPerWord = (perWord as Number).toDouble()
            composer.r(false)
            composer.U(1683447285)
            val durationChanged = composer.c(secondsPerWord)
            var duration = composer.J()
            if (durationChanged || duration === empty)
            {
                // Scales seconds per word by 800 and truncates to Int, so 1.0 gives 800 and 0.25
                // gives 200. It is rebuilt only when secondsPerWord differs from the previous
                // composition.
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
                // Created once, with an initial value of 0, and then shared by the centered box
                // built just below and the final content call, both of which receive heightState.
                height = S.d_2.M(0)
                composer.e0(height)
            }
            val heightState = height as MutableIntState
            composer.r(false)
            composer.r(false)
            A.c_2.a(androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), Alignment.Center, false,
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
            val interactionSource = scrollState.interactionSource
            composer.U(1083608735)
            composer.U(-754102461)
            // The dragged flag starts at false and is created only once. The collector that
            // receives interactionSource and draggedState is rebuilt only when interactionSource
            // itself changes, and is then passed to S.d_2.g under that source.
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
            val position = PlayerState.instance().volumeState.value
            composer.U(1683468287)
            // (dirty and 0xe) == 4 means the lyrics slot read 4, and (dirty and 0x1c00) == 2048
            // means the scrollState slot read 4 (4 shifted by 9). Any of these changes, or a
            // change reported for range, timing, words, active index or dragged state, rebuilds
            // the sync effect from K9.m_2.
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
            // The closure passes changed with bit 0 set through ComposeUtils.updateChangedFlags.
            // Bit 0 is the bit that the bypass test at the top of this method requires to be
            // clear.
            scope.d = { c: Any?, _: Any? -> showSyncedWords(lyrics, line, audio, scrollState, c as p, ComposeUtils.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Slot 0 is filled from the shared column scope instance rather than from an argument, and
     * `this` takes slot 4 (0x6000). When the body runs, a new scroll state is created with L0_2.b
     * and applied to a full-width, weight-1 modifier through L0_2.d. The content lambda from
     * D9.n_2 receives lines, this, lyrics, audio and that same scroll state.
     */
    fun showLyricsList(lyrics: LyricsState, lines: k7.b_2<*>, audio: Media.Audio, composer: p, changed: Int)
    {
        val columnScope = A.ScopeInstances.column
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
        // This uses the same rule as the other show methods, widened to five slots: 0x2493 checks
        // bit 0 and the low bit of each slot, and 9362 (0x2492) requires every slot to read 2.
        if ((dirty and 0x2493) == 9362 && composer.A())
        {
            composer.O()
        }
        else
        {
            val scrollState = L0_2.b(0, 1, composer)
            P_2.a(L0_2.d(G_2.C0(A.Weights.column(androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), 1.0f), 0.05f), scrollState, false,
                14), null, A.j.c, 0, 0, null, t_2.b(-1512357392, D9.n_2(lines, this, lyrics, audio, scrollState, 2), composer),
                composer, 1573248, 58)
        }
        val scope = composer.t()
        if (scope != null)
        {
            scope.d = { c: Any?, _: Any? -> showLyricsList(lyrics, lines, audio, c as p, ComposeUtils.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Shows one of three states for audio: a loading column while the loading flag is true, a
     * bordered message bubble when the fetched lines are null or empty, or a list of lines. The
     * lines and the loading flag are filled by the OnlineAudioCheckCoroutine effect, which is
     * passed to S.d_2.g together with the connectivity status state.
     */
    fun showLyricsDetection(modifier: Modifier, audio: Media.Audio, composer: p, changed: Int)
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
            // Slot 2 holds `this`. When the caller's bit 0x200 is set, the comparison uses
            // composer.i instead of composer.g. The same switch is repeated wherever `this` is
            // used as a key below.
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
            val environmentState = Environment.internetConnectivityStatus
            composer.U(852808011)
            val thisBits = dirty and 0x380
            val audioBits = dirty and 0x70
            // thisBits == 256 and audioBits == 32 are the slot value 4 (shifted by 6 and 4 bits),
            // meaning composer.g reported true for that key. When any key changes, a new
            // OnlineAudioCheckCoroutine is built around linesState and loading.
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
            val centerHorizontally = Alignment.CenterHorizontally
            val companion = Modifier
            // Each branch opens its own group id (667615172 or 667984909) and closes it after
            // drawing, so the loading and result layouts do not share remembered slots.
            if (isLoading)
            {
                composer.U(667615172)
                val columnPolicy: MeasurePolicy = y_2.a(A.j.e, centerHorizontally, composer, 54)
                // This node sequence repeats for every column, row and box in this file. The hash
                // is written only when composer.O is true or when composer.J() differs from
                // composer.P.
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
                val boxPolicy: MeasurePolicy = A.q_2.e(Alignment.TopStart, false)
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
                // A null value and an empty collection both take the message branch; only a
                // non-empty collection reaches the list.
                val lines = linesState.value as k7.b_2<*>?
                if (lines == null || lines.isEmpty())
                {
                    composer.U(459479324)
                    val padded = androidx.compose.foundation.layout.a_2.o(modifier, Dimens.current().screenPadding.value, 0.0f, 2)
                    val columnPolicy: MeasurePolicy = y_2.a(A.j.e, centerHorizontally, composer, 54)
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
                    val bordered = s_2.a(A.ScopeInstances.alignInColumn(centerHorizontally), ThemeShapes.current().borderWidth,
                        m8.b_2.L(ThemeColors.current().o.value.toLong(), 0.6f), G.e_2.a(ThemeShapes.current().cornerRadius))
                    val vertical = Dimens.current().small
                    val bubbleModifier = androidx.compose.foundation.layout.a_2.n(bordered, Dimens.current().medium, vertical)
                    val boxPolicy: MeasurePolicy = A.q_2.e(Alignment.Center, false)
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
                    val title = s2.f_2.O(Strings.lyricsNotFound.value as StringResource, composer, 0)
                    W_2.b(title, null, m8.b_2.L(ThemeColors.current().o.value.toLong(), 0.6f), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, AppTypography.EmphasisExtraSmall, composer, 0, 0, 65530)
                    composer.r(true)
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, Dimens.current().small.value))
                    // A missing result and an empty result show different explanations.
                    val message = s2.f_2.O(if (lines == null) Messages.lyricsError() else Strings.lyricsEmpty.value as StringResource,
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
                    // The list content from A9.n_2 depends on lines, this and audio. It is rebuilt
                    // when composer.g reports a change for lines or when the this and audio slots
                    // read 4, using the same tests as keysChanged.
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
            scope.d = { c: Any?, _: Any? -> showLyricsDetection(modifier, audio, c as p, ComposeUtils.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * A resultCode of -1 is Activity.RESULT_OK. On OK, kind 11 sends the Uri in second and the
     * media content in third to MediaFiles.saveContent, and any other kind sends them to
     * MediaFiles.saveData with third as export data. Both pass first along. On any other code,
     * first is resumed directly with Result.success(false).
     */
    override fun onActivityResult(result: Any?)
    {
        when (kind)
        {
            11 ->
            {
                val activityResult = result as ActivityResult
                val continuation = first as H5.k_2<Boolean>
                if (activityResult.resultCode == -1)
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
                val activityResult = result as ActivityResult
                val continuation = first as H5.k_2<Boolean>
                if (activityResult.resultCode == -1)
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

    /**
     * Uses the size of lyrics.state.value to choose between the lines view and detection. With at
     * least one entry, the F9.J_2 content is drawn between two large spacers. With zero entries,
     * showLyricsDetection fills the remaining column weight.
     */
    fun showLyricsSection(lyrics: LyricsState, audio: Media.Audio, composer: p, changed: Int)
    {
        val columnScope = A.ScopeInstances.column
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
            val companion = Modifier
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
                // Shifting right by 3 moves this method's audio slot (0x180) onto
                // showLyricsDetection's audio slot (0x30), and its `this` slot (0xc00) onto the
                // callee's `this` slot (0x180). For example, 4 shl 7 = 512 becomes 64 = 4 shl 4.
                // The mask 0x3f0 keeps only those two slots, so the new modifier's slot starts at
                // zero and gets compared.
                showLyricsDetection(A.Weights.column(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 1.0f), audio, composer,
                    (dirty shr 3) and 0x3f0)
                composer.r(false)
            }
        }
        val scope = composer.t()
        if (scope != null)
        {
            scope.d = { c: Any?, _: Any? -> showLyricsSection(lyrics, audio, c as p, ComposeUtils.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Has a single modifier slot. Bypass needs (dirty and 3) == 2, which means bit 0 is clear and
     * the slot read 2.
     */
    fun showTitle(modifier: Modifier, composer: p, changed: Int)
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
            // (dirty and 0xe) forwards the modifier slot unchanged, and 0x30 sets the next slot to
            // a fixed non-zero value.
            m8.b_2.N(modifier, composer, (dirty and 0xe) or 0x30)
            W_2.b("sol \u266a", modifier, colors.o.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 6, 0, 65528)
        }
        val scope = composer.t()
        if (scope != null)
        {
            scope.d = { c: Any?, _: Any? -> showTitle(modifier, c as p, ComposeUtils.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * The current top in third moves onto the end of the list in second, and value becomes the new
     * top. The list therefore always holds every earlier value in push order.
     */
    fun push(value: Any?)
    {
        (second as ArrayList<Any?>).add(third)
        third = value
    }

    /**
     * Returns the top of the push/pop stack, which is kept in third rather than in the list.
     */
    fun getCurrent(): Any?
    {
        return third
    }

    /**
     * Needs the kind-8 layout, because it casts third to Media.Audio and second to LyricsState. It
     * draws a card centered in the box scope: a row with clickable artwork, then title and
     * subtitle each limited to two lines, then the lyrics section and an end-aligned title.
     */
    fun showAudioCard(changed: Int, composer: p)
    {
        val boxScope = A.ScopeInstances.box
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
            val companion = Modifier
            // Reading inside out, the chain aligns the card to the box center, fills full width,
            // applies the 0.9 factor through a_2.e, clips to the theme card shape, paints the
            // surface color at 0.8 alpha, and pads by the large dimension.
            val cardModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.a(G_2.J(
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.b(A.ScopeInstances.alignInBox(companion,
                    Alignment.Center), 1.0f), 0.9f, false), ThemeShapes.current().cardShape), m8.b_2.L(ThemeColors.current().n.value.toLong(), 0.8f),
                l0.q_2.a), Dimens.current().large.value)
            val start = Alignment.Start
            val columnPolicy: MeasurePolicy = y_2.a(spaceBetween, start, composer, 6)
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
            val centerVertically = Alignment.CenterVertically
            val rowPolicy: MeasurePolicy = p0_2.b(A.j.a, centerVertically, composer, 48)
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
                // The click handler is created once from K9.q_2 and then reused as long as
                // composer.J() does not return the sentinel S.l_2.a.
                onClick = K9.q_2(1, null)
                composer.e0(onClick)
            }
            val onArtworkClick = onClick as Function1<Any?, Unit>
            composer.r(false)
            (this.third as Media.Audio).artwork(artworkModifier, null, null, null, 0, onArtworkClick, composer, 0, 30)
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(companion, Dimens.current().medium.value))
            val textArrangement = A.j.c
            composer.U(1954615035)
            val textModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0f).then(companion)
            val textPolicy: MeasurePolicy = y_2.a(textArrangement, start, composer, 6)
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
            // Slot 0 is passed as the fixed value 6. Shifting left by 6 moves this method's `this`
            // slot (0x70) onto showLyricsSection's `this` slot (0x1c00), so 32 becomes 2048. The
            // lyrics and audio slots stay zero and are therefore compared by the callee.
            showLyricsSection(second as LyricsState, audio, composer, 6 or ((dirty shl 6) and 0x1c00))
            val end = Alignment.End
            // dirty and 0x70 forwards only bits 4 to 6, which lie outside showTitle's modifier
            // slot (bits 1 to 2). The freshly built modifier is therefore always compared there.
            showTitle(androidx.compose.foundation.layout.a_2.k(A.ScopeInstances.alignInColumn(end), -4f, 0.0f, 2), composer,
                dirty and 0x70)
            composer.r(true)
        }
        val scope = composer.t()
        if (scope != null)
        {
            scope.d = { c: Any?, _: Any? -> showAudioCard(ComposeUtils.updateChangedFlags(changed or 1), c as p) }
        }
    }

    /**
     * For kind 9, it reads first as a Uri, second as an action and third as a MIME type, and
     * appends each one only when it is non-null. With only the action "VIEW" set, the result is
     * "NavDeepLinkRequest{ action=VIEW }". With all three null, the result is "NavDeepLinkRequest{
     * }". Every other kind falls back to Any.toString.
     */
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

    /**
     * Sets up the kind-8 layout that showAudioCard relies on: the model in first, the LyricsState
     * in second and the audio in third.
     */
    constructor(model: LyricsScreenModel?, lyrics: LyricsState, currentAudio: Media.Audio)
    {
        kind = 8
        first = model
        second = lyrics
        third = currentAudio
    }

    companion object
    {
        /**
         * Counts the lines of [text] when it wraps at line breaks and after every 20 characters.
         */
        @JvmStatic
        fun countWrappedLines(holder: TaggedHolder, text: String): Int
        {
            // Worked cases: an empty string returns 0; "abc\n" returns 1; "\n\n" returns 2;
            // exactly 20 characters return 1, because the width resets to 0 and nothing is left
            // over; 21 characters return 2. The holder argument is not read.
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
                // A newline resets the width without counting itself as a character. A line that
                // wraps exactly at 20 characters and is then followed by '\n' therefore counts
                // twice, once for the wrap and once for the newline.
                currentLineWidth++
                if (currentLineWidth == maxCharsPerLine)
                {
                    lineCount++
                    currentLineWidth = 0
                }
            }

            // Counts a trailing partial line. Text ending exactly on a wrap or on a newline adds
            // nothing here.
            if (currentLineWidth > 0)
            {
                lineCount++
            }

            return lineCount
        }
    }
}
