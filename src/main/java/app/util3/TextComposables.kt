/*
 * Collects unrelated static helpers in the companion of an abstract type-tagged class: single-bit
 * type to index mapping, read-only mapping of a content URI, float packing, raw-resource and
 * stream copies into files, temp font file creation, list capacity growth, and restoring the last
 * playback from preferences. An empty state and a confirm notice are composable bodies following
 * the composer's changed-bit scheme, three bits per parameter from bit 1, with a skip branch
 * chosen from the masked bits and a restart object registered at the end. Two more bodies remember
 * animated Dp and Float holders. The copy helpers share closeQuietly, and copyResourceToFile
 * closes the stream that copyStreamToFile leaves open.
 */
package app.util3

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.VectorConverter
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
import app.audio.engine.AudioQueue
import app.audio.filters.AudioCollectionUpdater
import app.player.PlayerController
import app.shared.dispatch.TaskDispatcher
import audio.GetAudioUseCase
import org.koin.core.context.GlobalContext
import app.playback.DependencyProvider
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import app.ui2.AnimatedColorState
import app.ui2.AnimatedDpState
import app.ui2.AnimatedFloatState2 as AnimatedFloatState
import app.ui2.DrawTextLambda
import app.ui2.NoticeComponents
import callbacks.ConfirmAction
import dialogs.ConfirmRestart
import app.audio5.TextLambda
import generated.CommonStrings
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
import app.media.AudioPlayerViewModel
import app.prefs.PreferencesHolder
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import res.Drawables
import res.Strings
import theme.Dimens
import theme.Palette
import theme.Spacings
import theme.TextStyles

/**
 * type is set once at construction and read only by toString; the companion helpers use no
 * instance state, so none of them needs a subclass instance.
 */
abstract class TextComposable(@JvmField val type: Int) {
    companion object {
        /**
         * Maps each single-bit type from 0x1 to 0x100 to its bit position, 0 to 8. Zero, combined
         * bits and higher bits all throw.
         */
        @JvmStatic
        fun typeToOrdinal(type: Int): Int = when (type) {
            // Each case is a power of two, so the result equals the count of trailing zero bits:
            // 0x20 gives 5 and 0x100 gives 8.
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

            // The try wraps opening as well as mapping, so a missing file, which raises
            // FileNotFoundException, also ends as null.
            return try {
                // Mode "r" matches the READ_ONLY mapping below; the third argument is the optional
                // cancellation signal, left null.
                val descriptor = resolver.openFileDescriptor(uri, "r", null) ?: return null
                // use closes the descriptor whether the block returns or throws, and closing the
                // stream also closes its channel.
                descriptor.use {
                    FileInputStream(it.fileDescriptor).use { stream ->
                        val fileChannel = stream.channel
                        // The size is read once, so bytes appended later lie outside the mapping;
                        // an empty file gives a zero-length buffer, and a size beyond
                        // Integer.MAX_VALUE makes map throw IllegalArgumentException, which is not
                        // caught.
                        val size = fileChannel.size()
                        // A mapping stays valid after its channel and descriptor are closed, so it
                        // can be returned from inside both use blocks.
                        fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size)
                    }
                }
            } catch (exception: IOException) {
                // Mapping failures end here too, since FileChannel.map reports them as
                // IOException.
                null
            }
        }

        /**
         * end is exclusive, and out-of-range bounds throw.
         */
        @JvmStatic
        fun trimmedSubstring(start: Int, end: Int, input: String): String =
            input.substring(start, end).trim()

        /**
         * Declared to return Nothing, so a call can stand where a value is expected, such as after
         * ?:, and code following it is unreachable.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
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
            // val1 fills the high 32 bits and val2 the low 32, so (v shr 32).toInt() and v.toInt()
            // give back the two raw bit patterns; packFloats(1f, 2f) gives 0x3F80000040000000.
            return (v1 shl 32) or v2
        }

        /**
         * Builds a box holding a horizontally centred column of the empty illustration,
         * explainText and, when present, the action, spaced by the theme's medium spacing. In
         * changed, bits 1-3 belong to explainText and bits 4-6 to action.
         */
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
                // 0x30 sets bit 4, so a defaulted action never stops the skip test below from
                // matching.
                dirty = dirty or 0x30
                content = action
            } else if ((changed and 0x30) == 0) {
                content = action
                // Only the 16 outcome has bit 4; 32 alone fails the skip test, so composition then
                // runs in full.
                dirty = dirty or (if (composer.i(action)) 32 else 16)
            } else {
                content = action
            }
            // 0x13 keeps bits 0, 1 and 4, and 18 needs bits 1 and 4 set with bit 0 clear: dirty 2
            // | 16 = 18 matches, while a text slot of 4 does not, because bit 1 is then clear.
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.O()
            } else {
                content = if (actionDefault != 0) null else content
                val topCenter = Alignment.Center
                composer.U(-1162610046)
                val root = Modifier
                val boxModifier = androidx.compose.foundation.layout.c_2.c(root, 1.0f).then(root)
                val boxPolicy = A.q_2.e(topCenter, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.n()
                val boxMaterialized = e0.a_2.d(composer, boxModifier)
                // The box and the column are emitted by the same steps using createNode and the
                // same four setters, applied in the order measure policy, local map, key hash,
                // modifier.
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
                val horizontalCenter = Alignment.CenterHorizontally
                val columnPolicy = A.y_2.a(A.j.g(Spacings.current().medium.value), horizontalCenter, composer, 48)
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                // Unlike the box, whose modifier adds c_2.c(root, 1.0f), the column gets the bare
                // root modifier.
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
                val painter = n8.n_2.b(Drawables.emptyIllustration.value as DrawableResource, composer)
                composer.r(false)
                // The icon tint and the text colour are built identically, Palette.current().o at
                // alpha 0.5, so both follow the same palette entry.
                val iconTint = m8.b_2.L(Palette.current().o.value.toLong(), 0.5f)
                P.w_2.a(
                    painter, "empty",
                    androidx.compose.foundation.layout.c_2.n(root, Dimens.current().iconSize.value), iconTint, composer, 48, 0
                )
                val emphasisSmall = TextStyles.EmphasisSmall
                val textColor = m8.b_2.L(Palette.current().o.value.toLong(), 0.5f)
                // Only dirty's bits 1-3, the explainText slot, are forwarded, OR-ed with 0x30.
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

        /**
         * Shows, on a NoticeComponents receiver, a title from CommonStrings.confirmTitle(), the
         * message or its default text, and a confirm button. In changed, bits 1-3 belong to the
         * receiver, bits 4-6 to message and bits 7-9 to onConfirmed.
         */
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
            // 0x93 keeps bits 0, 1, 4 and 7, and 146 = 2 + 16 + 128, so the skip branch needs bits
            // 1, 4 and 7 set, bit 0 clear and composer.A() true; bit 4 is set by the step above
            // whenever changed left that slot at 0.
            val text: String?
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.O()
                // On the skip path text is message itself, so a null message stays null in the
                // restart object.
                text = message
            } else {
                composer.Q()
                val flags: Int
                // When bit 0 of changed is set and composer.z() is false, the passed message is
                // kept.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                    text = message
                    // Both branches clear the message slot from flags; none of the child calls
                    // below reads those bits.
                    flags = dirty and 0x70.inv()
                } else {
                    // The message falls back to the default resource text when none is passed.
                    val defaultText = s2.f_2.O(Strings.confirmMessage.value as StringResource, composer, 0)
                    text = message ?: defaultText
                    flags = dirty and 0x70.inv()
                }
                composer.s()
                // Each child's changed value is flags' bits 1-3, the receiver's slot, shifted into
                // that child's own slot: by 18 for Title, 3 for message and 6 for ActionButton, so
                // a receiver slot of 2 gives 0x80000, 0x10 and 0x80.
                Title(
                    s2.f_2.O(CommonStrings.confirmTitle(), composer, 0), NoticeComponents.titleStyle(composer),
                    0, false, null, null, composer, (flags shl 18) and 0x380000, 60
                )
                message(text, composer, (flags shl 3) and 0x70)
                val confirmLabel = s2.f_2.O(CommonStrings.confirmLabel(), composer, 0)
                composer.U(-483046321)
                // The confirm lambda is rebuilt only when the onConfirmed slot reads 256 or
                // nothing has been remembered yet.
                val confirmChanged = (flags and 0x380) == 256
                // A slot value of 256 builds a new ConfirmAction from the current onConfirmed; any
                // other value, such as 128 or 384, keeps the one remembered.
                var remembered = composer.J()
                if (confirmChanged || remembered === S.l_2.a) {
                    remembered = ConfirmAction(1, onConfirmed)
                    composer.e0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val confirmAction = remembered as () -> Unit
                composer.r(false)
                // The button receives the remembered action, not onConfirmed directly.
                ActionButton(confirmLabel, confirmAction, composer, (flags shl 6) and 0x380)
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart captures the resolved text rather than the message argument.
                scope.d = ConfirmRestart(this, text, onConfirmed, changed, 0)
            }
        }

        /**
         * As an extension on Any? it can be called on any nullable value; a non-null receiver
         * returns with no effect, and null throws a NullPointerException carrying message.
         */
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

        /**
         * openRawResource throws Resources.NotFoundException for an unknown id, and that is not
         * caught here. The stream is still closed when copying fails.
         */
        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var result: InputStream? = null
            try {
                result = resources.openRawResource(id)
                // The result is copyStreamToFile's: true after a full copy, false when an
                // IOException stopped it.
                return copyStreamToFile(file, result)
            } finally {
                // copyStreamToFile leaves its input open, so this finally is what closes the
                // resource stream; result is still null if openRawResource threw, and closeQuietly
                // then does nothing.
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
                // read returns -1 only at the end of the stream, and each pass writes exactly the
                // bytes read: a 2500-byte input is written as 1024, 1024 and 452.
                while ((inputStream.read(buffer).also { readCount = it }) != -1) {
                    output.write(buffer, 0, readCount)
                }

                // An empty input reaches here at once, leaving an empty file and returning true.
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                // After an IOException, whatever bytes were already written stay in the file and
                // false is returned. The input stream is never closed here.
                return false
            } finally {
                // output is closed before the policy is restored, so the close also runs with disk
                // writes allowed; if the FileOutputStream constructor threw, output is null and
                // closeQuietly skips it.
                closeQuietly(output)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        /** Restores the last played collection and track from the stored preferences. */
        @JvmStatic
        @JvmName("poll")
        suspend fun restoreLastPlayback() {
            // GlobalContext.get() throws when Koin has not been started, so this has to run after
            // the container is set up.
            val repository = GlobalContext.get().get<AudioRepository>()
            // The finished-track handler's queue is resolved only when its value is read at the end,
            // after the queue is set.
            val connection = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(20))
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
            // Source "local" selects the local collection and "ambient" the ambient one; any other
            // id is loaded, and when loadCollection returns null the local collection is used, so
            // an unknown id "x" still restores into the local collection.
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
            // In that case -1 is looked up unchanged and finds no audio.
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
            // The track is looked up by index alone; the collection resolved above is not passed
            // to the lookup.
            val audio: Media.Audio? = GetAudioUseCase(repository)(index.toInt())
            // The queue is set before the unplayable-track handler is installed and before the
            // finished-track handler is registered.
            PlayerController.getInstance().setQueue(collection, audio)
            // A new AudioCollectionUpdater over the same repository is assigned on every call.
            PlayerController.getInstance().playbackJob = AudioCollectionUpdater(repository)
            val connector = connection.value as AudioQueue
            PlayerController.getInstance().setFinishedCallback(TaskDispatcher(connector, 11))
        }

        /**
         * Remembers a lambda producing Dp(value), turns it into a state through W5.G_2.R0,
         * animates toward that state's value with the Dp vector converter, and returns the holder
         * kept in the composer. Bit 1 of defaults swaps animationSpec for the one built by
         * u.e_2.p.
         */
        @JvmStatic
        fun animatedDpState(
            value: Float,
            animationSpec: FiniteAnimationSpec<Any?>?,
            composer: S.p,
            changed: Int,
            defaults: Int
        ): AnimatedDpState {
            composer.U(-376218965)
            val spec: FiniteAnimationSpec<Any?>? = if ((defaults and 2) != 0) {
                u.e_2.p(0.0f, Dp(0.1f), 3)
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
                // The lambda captures value, so a new value reaches initialValue only when this
                // rebuild runs.
                remembered = { Dp(value) }
                composer.e0(remembered)
            }
            val initialValue = remembered as Function0<*>
            composer.r(false)
            val state = W5.G_2.R0(null, null, initialValue, composer, 3)
            val target = (state.value as Dp).value
            // The changed value passed on moves the animationSpec slot, bits 4-6, up to bits 7-9
            // and adds 0x6000; the 0x180 OR-ed in shifts to bits 10-11 and is masked off, so
            // changed 0x10 gives 0x6080.
            val animated = u.h_2.b(
                Dp(target), Dp.VectorConverter, spec, null, "", null, composer,
                ((((changed and 0x70) or 0x180) shl 3) and 0x380) or 0x6000, 8
            )
            composer.U(1620448788)
            var holder = composer.J()
            // The holder is created once and keeps the first state and animation objects.
            if (holder === empty) {
                holder = AnimatedDpState(state as androidx.compose.runtime.MutableState<Dp>, animated as androidx.compose.runtime.State<Dp>)
                composer.e0(holder)
            }
            val result = holder as AnimatedDpState
            composer.r(false)
            composer.r(false)
            return result
        }

        /**
         * Returns the next capacity for a list that has to hold minCapacity elements, growing by
         * about half and never returning a negative number.
         */
        @JvmStatic
        fun growCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minCapacity is taken as a count that overflowed Int; AssertionError is an
            // Error, so catch blocks for Exception do not catch it.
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

            // When the first step itself overflows, the negative sum is below minCapacity and the
            // rounding step takes over: oldCapacity 2^30 + 2^29 with minCapacity 2^30 returns
            // exactly 2^30.
            return newCapacity
        }

        /**
         * Remembers a target float state from W5.G_2.T0, animates toward it through u.h_2.a with
         * 0.01f passed after the spec, and returns the holder kept in the composer.
         */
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
            val spec: FiniteAnimationSpec<Any?>? = if ((defaults and 2) != 0) u.e_2.p(0.0f, null, 7) else animationSpec
            val finishedListener = if ((defaults and 4) != 0) null else onFinished
            val target = W5.G_2.T0(value, composer)
            // Only changed's bits 4-6, the animationSpec slot, are forwarded as they stand, OR-ed
            // with 0xd80.
            val animated = u.h_2.a(
                (target.value as Number).toFloat(), spec, 0.01f, "", finishedListener, composer,
                (changed and 0x70) or 0xd80, 0
            )
            composer.U(1768302341)
            var holder = composer.J()
            // The holder is created once and keeps the first target and animation objects.
            if (holder === S.l_2.a) {
                holder = AnimatedFloatState(target as androidx.compose.runtime.MutableState<Float>, animated)
                composer.e0(holder)
            }
            val result = holder as AnimatedFloatState
            composer.r(false)
            composer.r(false)
            return result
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
                // Names run from the prefix plus 0 to plus 99, for example .font12-34-0 then
                // .font12-34-1, so a caller whose earlier file still exists gets the next number.
                val file = File(cacheDir, prefix + i)
                // An IOException on one name only moves on to the next suffix.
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
        // A label() that throws makes toString throw too, but only for type 0x2.
        0x2 -> label()
        else -> super.toString()
    }
}
