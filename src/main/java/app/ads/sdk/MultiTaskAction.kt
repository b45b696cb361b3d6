/*
 * Bundles many unrelated callbacks into one object, where `kind` picks the branch and `target` and
 * `argument` are cast to whatever that branch needs. The branches build library-version components
 * from app and device info, time component creation in a trace section, and load a batch of stored
 * events with their metadata. Others delete events or record dropped counts, and forward
 * media-controller callbacks into coroutines. The rest finish the in-app review flow, react to
 * consent updates, cache fetched config and handle fetch and real-time connection results. A
 * constructor call whose kind, target and argument do not match the branch that later runs fails
 * with a ClassCastException.
 */
package app.ads.sdk

import app.common.IntCallbackHolder
import components.ComponentLookup
import app.core.AppContext
import transport.DeliveryContext
import priorities.Priority
import eventlog.DropReason
import app.media2.notifyIndexContinuation
import app.media2.refreshPositionState
import app.ads.loader.AdLifecycleObserver
import app.ads.loader.BillingConnector
import app.effects.ContentHolder
import app.shared.dispatch.ComponentFactory
import app.shared.dispatch.TaskDispatcher
import app.shared.dispatch.TracedComponent
import activity.ResultLauncher
import eventstore.EventMetadata
import eventstore.EventStore
import eventstore.StoreConfig
import eventstore.StoreFunction
import eventstore.StoredEvent
import sync.CriticalSection
import consent.ConsentUpdateListener
import versions.LibraryVersion
import upload.EventUploader
import configerrors.FetchThrottledException
import configerrors.ServerException
import review.ReviewInfo
import review.ReviewInfoData
import review.ReviewResultReceiver
import support.ReviewManager
import remote.fetch.ConfigCache
import remote.fetch.ConfigContainer
import remote.fetch.FetchHandler
import remote.fetch.FetchMetadata
import remote.fetch.RealtimeHttpClient
import kotlinx.coroutines.CoroutineStart as LaunchMode
import kotlinx.coroutines.launch
import re.solace.solacesdk.content.MediaController
import re.solace.solacesdk.content.accessories.OnFilterInvalidatedListener
import re.solace.solacesdk.content.accessories.OnPlaybackFinishedListener
import re.solace.solacesdk.content.accessories.OnSavingProgressListener
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzbi
import com.google.android.gms.internal.consent_sdk.zzbj
import com.google.android.gms.internal.consent_sdk.zzco
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.FirebaseCommonRegistrar
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Trace
import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class MultiTaskAction(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : OnCompleteListener<Any?>, OnSavingProgressListener, OnFilterInvalidatedListener,
    OnPlaybackFinishedListener, ConsentUpdateListener, ComponentFactory, CriticalSection, StoreFunction,
    SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?> {

    /**
     * Kind 5 returns a LibraryVersion named by `target`, with a value chosen by the holder's kind.
     * Any other kind delegates to the wrapped component's factory.
     */
    override fun collectAppInfo(container: ComponentLookup): Any {
        when (kind) {
            5 -> {
                val context = container.get(Context::class.java) as Context
                val applicationInfo: ApplicationInfo?
                val result = when ((argument as IntCallbackHolder).kind) {
                    1 -> {
                        applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    2 -> {
                        applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    3 -> {
                        val sdkInt = android.os.Build.VERSION.SDK_INT
                        // The order decides ties: a device reporting several features gets the
                        // first match. The embedded feature is only checked on API 26 or later,
                        // and a device with none of these features yields "".
                        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
                        else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
                        else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                        else if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                        else ""
                    }
                    else -> {
                        val installer = context.packageManager.getInstallerPackageName(context.packageName)
                        // getInstallerPackageName returns null when no installer is recorded,
                        // which gives an empty value.
                        if (installer != null) FirebaseCommonRegistrar.a(installer) else ""
                    }
                }
                return LibraryVersion(target as String, result)
            }
            else -> {
                val name = target as String
                val component = argument as TracedComponent
                // The section is named after the component, so its creation time appears in system
                // traces. The finally block ends the section even if the factory throws, which
                // keeps begin and end balanced.
                try {
                    Trace.beginSection(name)
                    return component.factory.collectAppInfo(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Runs on an open database and returns at most loadBatchSize events. The requested context's
     * priority is loaded first, then other priorities top up the batch, and each event then gets
     * its metadata attached.
     */
    override fun apply(input: Any?): Any {
        val sqLiteDatabase = input as SQLiteDatabase
        val store = target as EventStore
        val config: StoreConfig = store.config
        val remaining = config.loadBatchSize
        val context = argument as DeliveryContext
        val eventConditions = store.loadEvents(sqLiteDatabase, context, remaining)
        // Fill the rest of the batch with events of the other priorities
        for (priority in Priority.values()) {
            if (priority != context.priority) {
                // For example, with a batch size of 100 and 70 events already loaded, the next
                // priority may add up to 30. Once the list holds 100, the limit is 0 and the loop
                // stops.
                val limit = config.loadBatchSize - eventConditions.size
                if (limit <= 0) break
                val builder = DeliveryContext.builder()
                builder.setBackendName(context.backendName)
                if (priority == null) {
                    throw NullPointerException("Null priority")
                }
                builder.priority = priority
                // The context for the other priority copies the backend name and extras, so only
                // the priority differs.
                builder.extras = context.extras
                eventConditions.addAll(store.loadEvents(sqLiteDatabase, builder.build(), limit))
            }
        }

        val hashMap = HashMap<Long, MutableSet<EventMetadata>>()
        // Builds a comma-separated id list, so events 4, 7 and 9 give "event_id IN (4,7,9)".
        val stringBuilder = StringBuilder("event_id IN (")
        for (index in eventConditions.indices) {
            stringBuilder.append((eventConditions[index] as StoredEvent).id)
            if (index < eventConditions.size - 1) {
                stringBuilder.append(',')
            }
        }
        stringBuilder.append(')')
        val query = sqLiteDatabase.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            stringBuilder.toString(),
            null,
            null,
            null,
            null
        )
        try {
            while (query.moveToNext()) {
                val key = query.getLong(0)
                // Each event id maps to a set of its name and value rows.
                val set = hashMap.getOrPut(key) { HashSet() }
                set.add(EventMetadata(query.getString(1), query.getString(2)))
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            query.close()
        }

        // Attach the stored metadata to the events it belongs to
        val mutableListIterator = eventConditions.listIterator()
        while (mutableListIterator.hasNext()) {
            val element = mutableListIterator.next() as StoredEvent
            // Events without metadata rows keep their original object.
            if (!hashMap.containsKey(element.id)) continue
            val eventBuilder = element.event.toBuilder()
            val eventId = element.id
            for (metadata in hashMap[eventId]!!) {
                eventBuilder.addMetadata(metadata.name, metadata.value)
            }
            val built = eventBuilder.build()
            // Replacing the element through the iterator keeps the list order while swapping in a
            // copy of the event that carries its metadata.
            mutableListIterator.set(StoredEvent(eventId, element.context, built))
        }
        return eventConditions
    }

    /**
     * Kind 6 deletes events by id, and any other kind records drop counts per key.
     */
    override fun execute(): Any? {
        when (kind) {
            6 -> {
                val eventStore = (target as EventUploader).eventStore as EventStore
                val ids = argument as Iterable<*>
                // An empty id collection issues no statement.
                if (ids.iterator().hasNext()) {
                    val deleteStatement = StringBuilder("DELETE FROM events WHERE _id in ")
                    deleteStatement.append(EventStore.toInClause(ids))
                    eventStore.database().compileStatement(deleteStatement.toString()).execute()
                }
                return null
            }
            else -> {
                val uploader = target as EventUploader
                // Each entry records its count against its string key with the fixed drop reason.
                for (entry in (argument as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (uploader.metricsStore as EventStore).recordDropped(count, reason, key)
                }
                return null
            }
        }
    }

    /**
     * Launches on the controller's scope and passes the stored function to refreshPositionState as
     * its callback.
     */
    override fun invoke() {
        val controller = target as MediaController
        controller.scope.launch {
            refreshPositionState(controller) { (argument as Function0<*>).invoke() }
        }
    }

    /**
     * On success, starts the review screen for the returned ReviewInfo. On failure, opens the
     * store listing instead, and `onDone` runs in both cases.
     */
    override fun onComplete(it: Task<Any?>) {
        val successful = it.isSuccessful
        val onDone = argument as Function0<*>
        if (successful) {
            val activity = ActivityTracker.getInstance().currentActivity() as Activity?
            val result = it.result as ReviewInfo
            val reviewManager = target as ReviewManager
            val reviewInfo = result as ReviewInfoData
            val task = if (reviewInfo.isNoOp) {
                // A no-op review yields an already-completed task, so no activity is started.
                Tasks.forResult(null as Void?)
            } else {
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent)
                intent.putExtra(
                    "window_flags",
                    activity!!.window.decorView.windowSystemUiVisibility
                )
                val source = TaskCompletionSource<Void?>()
                val handler = reviewManager.handler as android.os.Handler
                // The result receiver gets the completion source, so `onDone` only runs once that
                // task completes.
                intent.putExtra("result_receiver", ReviewResultReceiver(handler, source))
                activity.startActivity(intent)
                source.task
            }
            @Suppress("UNCHECKED_CAST")
            (task as Task<Any?>).addOnCompleteListener(TaskDispatcher(onDone, 1))
        } else {
            val uri = Uri.parse("market://details?id=" + AppContext.get().packageName)
            val intent = Intent("android.intent.action.VIEW", uri)
            // The flag is required because the activity is started from the application context
            // rather than an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                AppContext.get().startActivity(intent)
            } catch (e: Exception) {
                // Reached when starting the store activity throws. The finally block still calls
                // `onDone`.
                ContentHolder.show(2000, AdSdkErrorHandler.handler)
            } finally {
                onDone.invoke()
            }
        }
    }

    /**
     * If ads can already be requested, the observer is told the form was dismissed and nothing
     * else runs. Otherwise the object from zzc is called with zzbi and zzbj wrappers around the
     * observer.
     */
    override fun onConsentInfoUpdateSuccess() {
        val observer = AdLifecycleObserver(argument as BillingConnector)
        val activity = target as ResultLauncher
        if (zza.zza(activity).zzb().canRequestAds()) {
            observer.onConsentFormDismissed(null)
            return
        }
        val formLoader = zza.zza(activity).zzc()
        zzco.zza()
        formLoader.zzb(zzbi(activity, observer), zzbj(observer))
    }

    override fun then(unused: Any?): Task<Any?> {
        val cache = target as ConfigCache
        val container = argument as ConfigContainer
        synchronized(cache) {
            // The cached task is swapped under the cache's lock so concurrent readers see either
            // the old task or the new one. The container is also returned as this step's result.
            cache.cachedTask = Tasks.forResult(container)
        }
        return Tasks.forResult<Any?>(container)
    }

    /**
     * Both kinds launch on the controller's scope and hand `index` to the suspend function in
     * `argument`.
     */
    override fun invoke(index: Int) {
        when (kind) {
            // Kind 1 starts notifyIndexContinuation with LaunchMode.UNDISPATCHED. Other kinds pass
            // the index to the stored function.
            1 -> {
                val controller = target as MediaController
                controller.scope.launch(start = LaunchMode.UNDISPATCHED) {
                    controller.notifyIndexContinuation(index, argument as suspend (Int) -> Unit)
                }
            }
            else -> {
                (target as MediaController).scope.launch {
                    (argument as suspend (Int) -> Unit).invoke(index)
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any {
        when (kind) {
            10 -> {
                val fetchHandler = target as FetchHandler
                val headers = argument as HashMap<*, *>
                // Forwards the previous task and the headers to fetch, and returns its task.
                return fetchHandler.fetch(task, 0L, headers)
            }

            11 -> {
                val fetchHandler = target as FetchHandler
                val fetchTime = argument as Date
                // Stores -1 on success with the fetch time, 2 for a throttled failure and 1 for
                // any other failure. A failed task with no exception leaves the stored status
                // unchanged.
                if (task.isSuccessful) {
                    val metadata = fetchHandler.metadata
                    // Writes go under the metadata lock so concurrent status updates do not
                    // interleave.
                    synchronized(metadata.lock) {
                        metadata.prefs.edit()
                            .putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time)
                            .apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        if (exception is FetchThrottledException) {
                            val metadata = fetchHandler.metadata
                            synchronized(metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = fetchHandler.metadata
                            synchronized(metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                // Returns the incoming task unchanged, so later steps see the original outcome.
                return task
            }

            else -> {
                val client = target as RealtimeHttpClient
                val it = argument as Task<*>
                var connection: HttpURLConnection? = null
                var status: Int? = null
                try {
                    // A failed connection task is turned into an IOException, so it takes the same
                    // logging and retry path as a read error.
                    if (!it.isSuccessful) throw IOException(it.exception)
                    synchronized(client) { client.inProgress = true }
                    connection = it.result as HttpURLConnection
                    val responseCode = connection!!.responseCode
                    status = responseCode
                    if (responseCode == 200) {
                        // A 200 resets the retry budget to 8 and clears the backoff before
                        // listening for updates.
                        synchronized(client) { client.retriesRemaining = 8 }
                        client.metadata.setBackoff(0, FetchMetadata.NO_BACKOFF)
                        client.startAutoRefresh(connection).listen()
                    }
                } catch (e: IOException) {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
                } finally {
                    // Close the connection, then either report the error or retry
                    RealtimeHttpClient.closeConnection(connection)
                    synchronized(client) { client.inProgress = false }
                    // A null status means no response code was read, so the connection is retried.
                    // A code that isRetryable accepts also retries and advances the backoff from
                    // the current clock time.
                    val shouldRetry = status == null || RealtimeHttpClient.isRetryable(status!!)
                    if (shouldRetry) {
                        client.updateBackoff(Date(client.clock.currentTimeMillis()))
                    }
                    // Only a non-null, non-retryable status other than 200 reaches the error
                    // branch. For example, a 403 reports the server's error body, while other such
                    // codes use the generic message.
                    if (!(shouldRetry || status!! == 200)) {
                        val message = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            status
                        )
                        val error: String = if (status == 403) {
                            RealtimeHttpClient.readErrorMessage(connection!!.errorStream)
                        } else {
                            message
                        }
                        client.notifyError(ServerException(status!!, error, 0))
                    } else {
                        // Runs for retryable outcomes and for a 200 after listening returns.
                        client.retryConnection()
                    }
                }
                // Always completes with null, so errors reach callers through notifyError rather
                // than a failed task.
                return Tasks.forResult(null)
            }
        }
    }

    /**
     * Media-controller callbacks built this way use kind 2.
     */
    constructor(controller: MediaController, function: Function2<*, *, *>) : this(2, controller, function)
}
