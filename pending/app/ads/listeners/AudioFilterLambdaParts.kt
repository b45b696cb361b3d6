/*
 * Acts as a callback with several unrelated behaviours. invoke switches on caseId and casts the
 * four stored slots and its argument to the types that case needs. Cases 2, 5 and 9 start a page
 * load or declare lazy list items. Case 3 reads from a byte channel into a buffer, and case 6
 * reacts to a permission result. Cases 8 and 11 and the default save filters or change a
 * collection, and case 10 inserts into a Realm set and returns a Boolean. Every other case returns
 * Unit, and any caseId without its own branch runs the default branch.
 */
package app.ads.listeners

import org.jetbrains.compose.resources.StringResource
import kotlinx.coroutines.CoroutineScope
import P4.W_2
import app.audio.lists.ListItemKey
import app.audio.paging.PageLoader
import app.audio.ui.AudioItemContent
import app.audio.ui.LoadFilteredPageCoroutine
import app.audio4.FilterUpdater
import app.audio5.ActionWrapper
import app.audioplaylist.AudioPlaylistViewModel
import app.audioplaylist.FilterViewModel
import app.collections.CollectionEditor
import app.playlist.editor.FilterMessages
import app.playlist.editor.FilterSelection
import app.playlist.editor.PermissionGrantedAction
import app.playlist.editor.PlaylistEditorResources
import app.resources.ComposeResources
import app.support.InputPatterns
import app.support.Toasts
import app.ui2.PendingSubmitter
import io.realm.kotlin.internal.interop.realmcJNI
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import org.mongodb.kbson.BsonObjectId
import r5.m0_2
import re.solace.solacesdk.content.MediaController
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import premium.PremiumStatus
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/**
 * One Function1 holding several unrelated handlers, picked by caseId; the four state slots mean
 * something different in each case, so the casts in each branch must match the constructor call
 * that picked that case.
 */
// AudioFilterLambda's cases other than 0, 1, 4 and 7 (a set's typed range end, a picked pass filter,
// a slider's drag, adding or copying a filter set, in AudioFilterLambdaSets.kt), moved here unchanged: each uses classes that the first commit
// holds under no name (PageLoader, ListItemKey, PermissionGrantedAction, CollectionFilterAction,
// CollectionEditor) or
// Realm's and ktor's internals, and no job reaches them. Not compiled.
class AudioFilterLambdaParts(
    val stateM: Any?,
    val audioRef: Any?,
    val stateN: Any?,
    val stateO: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes caseId to 5. onSelect goes into stateN and the view model into stateO, which matches
     * the casts in case 5.
     */
    constructor(items: k7.b_2<*>, audio: Media.Audio, onSelect: Function1<*, *>, viewModel: FilterViewModel) :
        this(items, audio, onSelect, viewModel, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            2 -> {
                val page = value as Int
                val loader = audioRef as PageLoader
                val textState = stateO as S.W0_2<Any?>
                val listState = stateN as E.e_2
                // A new coroutine object is built on every call, so each page number gets its own
                // load.
                val coroutine = LoadFilteredPageCoroutine(loader, page, listState, textState, null)
                q7.C_2.y(stateM as CoroutineScope, null, null, coroutine, 3)
                return Unit
            }

            3 -> {
                val channel: ReadableByteChannel = audioRef as k8.k_2
                val context = stateO as H5.i_2
                val buffer = value as ByteBuffer
                // The read count is stored in stateM only after a read that succeeds; every
                // failure is rethrown.
                val read = try {
                    // Under the ReadableByteChannel contract, read returns the number of bytes
                    // read, or -1 at end of stream, and either value is stored in stateM as it is.
                    channel.read(buffer)
                } catch (e: Throwable) {
                    // Prefer the job's cancellation cause over the read failure
                    var cause = e
                    val result: Any? = try {
                        q7.C_2.q(context).p()
                    } catch (e2: Throwable) {
                        cause = e2
                        m8.b_2.A(cause)
                    }
                    // A cancellation exception reported by the context's job takes priority; if
                    // there is none, the original read error, or the error from the lookup itself,
                    // is thrown.
                    var error: Throwable? = (if (result !is D5.n_2) result else null) as CancellationException?
                    if (error == null) {
                        error = cause
                    }
                    // Socket timeouts are wrapped together with stateN before they are rethrown;
                    // other errors pass through unchanged.
                    throw if (error is SocketTimeoutException) W_2.a(stateN as W4.d_2, error) else error
                }
                (stateM as kotlin.jvm.internal.w_2).l = read
                return Unit
            }

            5 -> {
                val scope = value as androidx.compose.foundation.lazy.LazyListScope
                val list = stateM as k7.b_2<*>
                val size = list.size
                val key = ListItemKey(list, 3)
                val viewModel = stateO as FilterViewModel
                val audio = audioRef as Media.Audio
                val onSelect = stateN as Function1<*, *>
                val item = AudioItemContent(list, audio, onSelect, viewModel)
                // size is read once, so the number of items declared matches the list at the
                // moment this scope runs.
                scope.p(size, null, key, a0.o_2(-632812321, item, true))
                return Unit
            }

            6 -> {
                val nonGranted = value as Array<Int>
                // An empty array means no permission was denied, so the granted path runs; any
                // denied entry shows a toast instead.
                if (nonGranted.isEmpty()) {
                    val viewModel = stateM as AudioPlaylistViewModel
                    val audio = audioRef as Media.Audio
                    val resource = ComposeResources.permissionGrantedText.value as StringResource
                    val formatArgs = emptyArray<String>()
                    val onGranted = stateN as Function0<*>
                    val submitter = stateO as PendingSubmitter
                    android.support.v4.media.a_2.r(
                        resource,
                        formatArgs,
                        PermissionGrantedAction(viewModel, audio, onGranted, submitter, 0)
                    )
                } else {
                    Toasts.show(2000, PlaylistEditorResources.permissionDenied)
                }
                return Unit
            }

            8 -> {
                // Both submitters are refreshed before the save, and the same Filters object goes
                // to both the success action and the failure action.
                val filters = value as Filters
                (stateM as PendingSubmitter).refresh()
                val submitter = audioRef as PendingSubmitter
                submitter.refresh()
                val collection = stateO as AudioCollection
                val collectionId = collection.id
                val onSaved = CollectionFilterAction(collection, filters, submitter, 12)
                // saveFilters receives the id as read now, and the collection object itself goes
                // only into the success action.
                val onFailed = FilterUpdater(filters, 4)
                (stateN as AudioPlaylistViewModel).saveFilters(collectionId, onSaved, onFailed)
                return Unit
            }

            9 -> {
                val scope = value as androidx.compose.foundation.lazy.LazyListScope
                val list = stateM as k7.b_2<*>
                val size = list.size
                val key = ListItemKey(list, 6)
                val viewModel = audioRef as AudioPlaylistViewModel
                val onSelect = stateN as Function1<*, *>
                val submitter = stateO as PendingSubmitter
                val item = AudioItemContent(list, viewModel, onSelect, submitter, 2)
                scope.p(size, null, key, a0.o_2(-1091073711, item, true))
                return Unit
            }

            10 -> {
                // Inserts the object into the realm set, importing it first when unmanaged
                val realmValue = value as B5.d_2
                val operator = stateM as r5.I_2
                var realmObject = (realmValue as r5.C_2).k(p5.a_2::class)
                val reference = f8.d_2.I(realmObject)
                val owner = operator.m
                if (reference != null) {
                    // An object that is already managed must belong to this operator's owner.
                    if (reference.n != owner) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                } else {
                    val schema = owner.j()
                    val updatePolicy = audioRef as o5.b_2
                    val cache = stateN as Map<*, *>
                    // Unmanaged objects are copied in with the given update policy, and the cache
                    // is used to resolve objects that were already imported.
                    realmObject = m0_2.a(operator.l, schema, realmObject, updatePolicy, cache)
                }
                val managedReference = f8.d_2.I(realmObject)
                val converted = (stateO as j2.j).A(managedReference)
                val pointer = operator.n
                // The native insert writes its results into element 0 of each one-element array,
                // and element 0 of outInserted is read back afterwards.
                val outIndex = LongArray(1)
                val outInserted = BooleanArray(1)
                val ptr = pointer.`getPtr$cinterop_release`()
                realmcJNI.realm_set_insert(ptr, converted.a, converted, outIndex, outInserted)
                // Returns whether the set changed; false when the value was already present.
                return outInserted[0]
            }

            11 -> {
                val selectedAudio = value as l7.a_2
                (stateM as PendingSubmitter).refresh()
                // The collection id is read at the moment of the call, so it follows the current
                // selection.
                val collectionId = ((stateN as S.Y_2<Any?>).value as AudioCollection).id
                val onDone = stateO as Function0<*>
                val action = ActionWrapper(13, onDone)
                a.a_2.r(audioRef as CollectionEditor, collectionId, selectedAudio, action)
                return Unit
            }

            else -> {
                // Differs from case 11 in two ways: the action code is 15 instead of 13, and the
                // collection is read from a plain AudioCollection slot, not from a state holder.
                val selectedAudio = value as l7.a_2
                (stateM as PendingSubmitter).refresh()
                val collectionId = (stateN as AudioCollection).id
                val onDone = stateO as Function0<*>
                val action = ActionWrapper(15, onDone)
                a.a_2.r(audioRef as CollectionEditor, collectionId, selectedAudio, action)
                return Unit
            }
        }
    }
}
