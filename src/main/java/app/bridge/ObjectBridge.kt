/*
 * Bundles several unrelated adapters into one class, and the integer kind and untyped payload
 * chosen at construction decide which role an instance plays. The roles are: building
 * realm_value_t instances, registering Room migrations, fetching and reading remote config,
 * forwarding Vungle interstitial events, releasing a latch on Play services task outcomes,
 * relaying WebView messages and delivering MediaBrowserService results. Methods that use payload
 * cast it to the type their role expects, so calling one on an instance built for another role
 * throws ClassCastException. toStringValue and toBinaryValue record each value they build in the
 * ElementWrapper payload, and cleanupValues later walks that set and passes each entry to the
 * matching realmcJNI cleanup or delete call.
 */
package app.bridge

import android.content.Context
import android.media.browse.MediaBrowser
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.service.media.MediaBrowserService
import android.util.Log
import android.webkit.WebView
import androidx.fragment.app.d_2
import androidx.lifecycle.W_2
import androidx.lifecycle.Z_2
import callbacks.IntCallbackHolder
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.vungle.ads.m0_2
import com.vungle.ads.q_2
import com.vungle.mediation.VungleInterstitialAdapter
import common.BoundaryCallable
import billing.ConfigValue
import compat.VersionedImpl
import di.ContextHolder
import app.ui2.DecayCurve
import app.executor2.DirectExecutor
import androidx.lifecycle.viewmodel.CreationExtras as Extras
import fetch.FetchContinuation
import handlers.AudioComposeUtils
import holders.SizedHolder
import io.realm.kotlin.internal.interop.A_2
import io.realm.kotlin.internal.interop.j
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_binary_t
import io.realm.kotlin.internal.interop.realm_decimal128_t
import io.realm.kotlin.internal.interop.realm_link_t
import io.realm.kotlin.internal.interop.realm_query_arg_t
import io.realm.kotlin.internal.interop.realm_timestamp_t
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import configfetch.FetchHandler
import java.lang.reflect.InvocationHandler
import java.util.Arrays
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.Lock
import literals.ClassLiteral
import messaging.MessageData
import messaging.MessageListener
import migrations.DbMigration
import names.ClassRef
import names.Identifier
import nodes.Node
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import ports.MessagePort
import realmobjects.ObjectReference
import registry.Registry
import remoteconfig.ActivateContinuation
import remoteconfig.RemoteConfig
import app.wrapper.ValueWrapper
import support.ReflectionUtils
import kotlinx.coroutines.tasks.await
import tracking.ElementWrapper
import vectors.ObjectVector
import app.lyrics.TaggedHolder
import visitors.ArgumentVisitor
import visitors.ArrayArgumentVisitor

/**
 * The kind is fixed at construction and is read only by the kind-and-Byte constructor to pick a
 * payload; the other roles depend on which constructor the caller used.
 */
public class ObjectBridge private constructor(@JvmField val kind: Int) : WebMessageListenerBoundaryInterface, q_2, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, j {
    /**
     * Untyped role object that the methods below cast to the type they need; it stays null for the
     * Char constructor until a caller assigns it.
     */
    @JvmField
    var payload: Any? = null

    /**
     * The marker only selects this overload; payload is left null.
     */
    constructor(marker: Char, kind: Int) : this(kind) {
    }

    constructor(payload: Any?, id: Int) : this(id) {
        this.payload = payload
    }
    /**
     * The lock is stored under kind 13; no method in this class casts payload back to Lock.
     */
    constructor(lock: Lock) : this(13) {
        this.payload = lock
    }

    /**
     * The marker only selects this overload; each listed kind gets a fresh payload, and any
     * unlisted kind falls through to an ObjectVector of 16 null slots.
     */
    constructor(kind: Int, marker: Byte) : this(kind) {
        payload = when (kind) {
            // The SDK level picks which VersionedImpl argument is used: 26 on API 28 and later, 27
            // below it.
            11 -> if (Build.VERSION.SDK_INT >= 28) VersionedImpl(26) else VersionedImpl(27)
            14 -> LinkedHashMap<Any?, Any?>()
            16 -> Registry()
            // Count of 1, so the first of onSuccess, onFailure or onCanceled opens the latch.
            19 -> CountDownLatch(1)
            // Gives toStringValue, toBinaryValue and cleanupValues the ElementWrapper they cast
            // payload to.
            20 -> ElementWrapper(19)
            // The handler is bound to the main looper, so work posted to it runs on the UI thread.
            21 -> AudioComposeUtils.createAsyncHandler(Looper.getMainLooper())
            else -> ObjectVector(arrayOfNulls<Node>(16))
        }
    }

    /**
     * Builds the ViewModelProvider eagerly from the given store, factory and extras and keeps it
     * as the payload under kind 18.
     */
    public constructor(store: Z_2, factory: W_2, defaultCreationExtras: Extras) : this(18) {
            this.payload = androidx.lifecycle.ViewModelProvider.create(store, factory, defaultCreationExtras)
    }
    /**
     * Wraps a realm object reference; for a null reference only g(0) is called and no link is set,
     * otherwise g receives 10.
     */
    fun toLinkValue(reference: ObjectReference?): realm_value_t {
        val value = realm_value_t();
        value.g(if ((reference == null)) 0 else 10);
        if ((reference != null)) {
            // The raw pointer is turned into a link by realm_object_as_link before it is wrapped
            // and passed to f.
            val l = reference.objectPointer.ptr;
            A_2.a;
            value.f(realm_link_t(realmcJNI.realm_object_as_link(l), true));
        }
        return value;
    }
    /**
     * Needs payload to be a MediaBrowserService.Result and sends exactly one result per call; null
     * or any type other than List or Parcel sends null.
     */
    public fun sendResult(o: Any?) {
        val result = payload as MediaBrowserService.Result<Any?>
        if (o is List<*>) {
            val list = ArrayList<MediaBrowser.MediaItem>(o.size)
            // A list containing non-Parcel elements fails here with ClassCastException.
            for (p in o as List<Parcel>) {
                // Each Parcel is rewound before it is read, so a parcel already written to
                // position N still decodes from its start.
                p.setDataPosition(0)
                list.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(p))
                // The parcel is recycled straight after decoding, so the caller must not reuse it
                // after this call.
                p.recycle()
            }
            // A list of 3 parcels yields one sendResult call with 3 MediaItems in the same order.
            result.sendResult(list)
        } else if (o is Parcel) {
            val p = o
            p.setDataPosition(0)
            result.sendResult(
                MediaBrowser.MediaItem.CREATOR.createFromParcel(
                    p
                )
            )
            p.recycle()
        } else {
            result.sendResult(null)
        }
    }
    /**
     * For a null string g(0) is called and no string is set; in both cases the value is added to
     * the payload set, so cleanupValues will see it.
     */
    fun toStringValue(s: String?): realm_value_t {
        val value = realm_value_t();
        value.g(if ((s == null)) 0 else 3);
        if ((s != null)) {
            realmcJNI.realm_value_t_string_set(value.a, value, s);
        }
        ((payload as ElementWrapper).elements as LinkedHashSet<Any?>).add(value);
    return value;
    }
    /**
     * Copies seconds from a() and nanoseconds from b() into a newly allocated realm_timestamp_t,
     * then stores that struct in the value.
     */
    public fun toTimestampValue(timestamp: x_2?): realm_value_t {
        val value = realm_value_t();
        value.g(if ((timestamp == null)) 0 else 5);
        if ((timestamp != null)) {
            val y = realm_timestamp_t(realmcJNI.new_realm_timestamp_t(), true);
            val seconds = timestamp.a();
            realmcJNI.realm_timestamp_t_seconds_set(y.a, y, seconds);
            val nanoseconds = timestamp.b();
            realmcJNI.realm_timestamp_t_nanoseconds_set(y.a, y, nanoseconds);
            realmcJNI.realm_value_t_timestamp_set(value.a, value, y.a, y);
        }
        return value;
    }

    /**
     * Returns a new realm_value_t with nothing set on it.
     */
    override fun a(): realm_value_t {
        return realm_value_t()
    }

    /**
     * Groups migrations by start version and then by end version, so that for a start version
     * every end version holds exactly one migration.
     */
    public fun addMigrations(vararg migrations: DbMigration) {
        val entry = migrations;
        var size = entry.size;
        for (index in 0 until size) {
            val element: DbMigration = entry[index];
            val start = element.startVersion
            // Needs payload to be the LinkedHashMap created for kind 14.
            var value: TreeMap<Int, DbMigration>? = ((payload as LinkedHashMap<Int, TreeMap<Int, DbMigration>>)).get(start)
            if (value == null) {
                // A TreeMap keeps end versions sorted, so migrations 1 to 2 and 1 to 3 share outer
                // key 1 and sit under inner keys 2 and 3 in ascending order.
                value = TreeMap();
                ((payload as LinkedHashMap<Int, TreeMap<Int, DbMigration>>)).put(start, value);
            }
            val element2: TreeMap<Int, DbMigration> = value;
            val b = element.endVersion;
            // A second migration with the same start and end version is logged and then replaces
            // the first; the last one passed wins.
            if (element2.containsKey(b)) {
                val existing: Any? = element2.get(b);
                android.util.Log.w("ROOM", "Overriding migration " + existing + " with " + element);
            }
            element2.put(b, element);
        }
    }
    /**
     * Allocates a native array of i1 values; when the native call returns a zero pointer the
     * holder carries null instead of a wrapper.
     */
    fun newValueArray(i1: Int): SizedHolder {
        A_2.a
        val m3 = realmcJNI.new_valueArray(i1)
        val values = if (m3 == 0L) null else realm_value_t(
                    m3, false
                )
        return SizedHolder(
                i1,
                values,
                5
            )
    }
    /**
     * Tells the WebView support boundary which two message-listener features this listener
     * handles.
     */
    override fun getSupportedFeatures(): Array<String?>? {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER");
    }
    /**
     * For a null input only g(0) is called, and g(2) otherwise.
     */
    fun toBooleanValue(b: Boolean?): realm_value_t {
        val value = realm_value_t();
        value.g(if ((b == null)) 0 else 2);
        if ((b != null)) {
            val v = b;
            realmcJNI.realm_value_t__boolean_set(value.a, value, v);
        }
        return value;
    }
    /**
     * Allocates a realm_binary_t, sets both its data and its byte count (a 4-byte array sets size
     * 4), then attaches it; the value is recorded for cleanupValues even when bs is null.
     */
    fun toBinaryValue(bs: ByteArray?): realm_value_t {
        val value = realm_value_t();
        value.g(if ((bs == null)) 0 else 4);
        if ((bs != null)) {
            val y = realm_binary_t(realmcJNI.new_realm_binary_t(), true);
            val cl = bs;
            realmcJNI.realm_binary_t_data_set(y.a, y, cl);
            val size = bs.size.toLong();
            realmcJNI.realm_binary_t_size_set(y.a, y, size);
            realmcJNI.realm_value_t_binary_set(value.a, value, y.a, y);
        }
        ((payload as ElementWrapper).elements as LinkedHashSet<Any?>).add(value);
    return value;
    }
    /**
     * For a null input only g(0) is called, and g(7) otherwise.
     */
    fun toDoubleValue(d: Double?): realm_value_t {
        val value = realm_value_t();
        value.g(if ((d == null)) 0 else 7);
        if ((d != null)) {
            val v = d.toDouble();
            realmcJNI.realm_value_t_dnum_set(value.a, value, v);
        }
        return value;
    }
    /**
     * Chains fetch and activation on payload's RemoteConfig and suspends until activation
     * completes; a failure in any stage skips the later onSuccessTask steps, and await rethrows
     * it.
     */
    public suspend fun fetchAndActivate2(): Any? {
        val config = payload as RemoteConfig
        val fetchHandler = config.fetchHandler
        val metadata = fetchHandler.metadata
        // The stored minimum fetch interval is used when present, otherwise
        // FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL.
        val interval = metadata.preferences.getLong("minimum_fetch_interval_in_seconds", FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL)
        // The headers are copied into a new map, so adding the fetch-type header leaves
        // fetchHandler.customHeaders unchanged.
        val headers = HashMap(fetchHandler.customHeaders)
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1")
        val task = fetchHandler.fetchedCache.get()
        val continuation = FetchContinuation(fetchHandler, interval, headers)
        // The fetch runs as a continuation of the fetched-cache task on the handler's executor,
        // and its success step runs on DirectExecutor, which means on whichever thread completes
        // the fetch.
        val fetchTask = task.continueWithTask(fetchHandler.executor, continuation).onSuccessTask(DirectExecutor.INSTANCE, IntCallbackHolder(25))
        // Activation runs only after a successful fetch, on the config's own executor.
        val activateTask = fetchTask.onSuccessTask(config.executor, ActivateContinuation(config))
        return activateTask.await()
    }
    /**
     * For a null input only g(0) is called, and g(6) otherwise.
     */
    fun toFloatValue(f: Float?): realm_value_t {
        val value = realm_value_t();
        value.g(if ((f == null)) 0 else 6);
        if ((f != null)) {
            val v = f.toFloat();
            realmcJNI.realm_value_t_fnum_set(value.a, value, v);
        }
        return value;
    }
    /**
     * Frees native memory for each recorded element according to its runtime type and ignores
     * entries of any other type; the set itself is not changed.
     */
    public fun cleanupValues() {
        for (element in (payload as ElementWrapper).elements as LinkedHashSet<*>) {
            if (element is realm_value_t) {
                val v = element;
                A_2.a;
                realmcJNI.realm_value_t_cleanup(realm_value_t.b(v), v);
                continue;
            }
            // This q_2 is the realm interop type, not the Vungle one this class implements.
            if (element is io.realm.kotlin.internal.interop.q_2) {
                val arg: realm_query_arg_t = element.a;
                A_2.a;
                realmcJNI.delete_queryArgArray(arg.a, arg);
                continue;
            }
            if (element is r_2) {
                val values = element.a.value as realm_value_t;
                A_2.a;
                realmcJNI.delete_valueArray(values.a, values);
            }
        }
    }
    /** The remote config value for [key] (kind 6). */
    fun o(key: String): ValueWrapper = getConfigValue(key)

    /**
     * Looks up key s first in the activated snapshot and then in the defaults, blocking on each
     * cache read; the second ConfigValue argument is 2 for an activated hit, 1 for a defaults hit
     * and 0 when neither has the key.
     */
    public fun getConfigValue(s: String): ValueWrapper {
                val getter = (payload as RemoteConfig).getter
                val snapshot = getter.activatedCache.getBlocking()
                var defaultString: String? = null
                val activeString: String? = if (snapshot != null) {
                    try {
                        // getString throws when the key is absent, and that is mapped to null so
                        // the lookup falls through to the defaults.
                        snapshot.json.getString(s)
                    } catch (e2: JSONException) {
                        null
                    }
                } else {
                    null
                }
                val configValue: ConfigValue
                if (activeString != null) {
                    // The activated cache is read again here, so listeners receive the snapshot
                    // current at notification time rather than the one used for the lookup.
                    val activeSnapshot = getter.activatedCache.getBlocking()
                    if (activeSnapshot != null) {
                        // Submitting under the listeners' monitor keeps the set from changing
                        // during iteration; each listener gets one task on getter.executor, so
                        // callbacks run asynchronously.
                        synchronized(getter.listeners) {
                            for (consumer in getter.listeners as HashSet<BiConsumer<*, *>>) {
                                getter.executor.execute(d_2(consumer, s, activeSnapshot, 9))
                            }
                        }
                    }
                    configValue = ConfigValue(activeString, 2)
                } else {
                    val defaults = getter.defaultsCache.getBlocking()
                    if (defaults != null) {
                        try {
                            defaultString = defaults.json.getString(s)
                        } catch (e3: JSONException) {
                        }
                    }
                    if (defaultString != null) {
                        configValue = ConfigValue(defaultString, 1)
                    } else {
                        Log.w("FirebaseRemoteConfig",
                            "No value of type 'FirebaseRemoteConfigValue' exists for parameter key '" + s + "'.")
                        // With no activated or default value the result holds an empty string and
                        // a warning is logged.
                        configValue = ConfigValue("", 0)
                    }
                }
                return ValueWrapper(configValue)
    }
    /**
     * When VungleInterstitialAdapter.j(adapter) is non-null, a click is forwarded as both
     * onAdClicked and onAdOpened, in that order.
     */
    override fun onAdClicked(ad: com.vungle.ads.r_2) {
        val vungleInterstitialAdapter = payload as VungleInterstitialAdapter;
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter)
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter)
        }
    }

    override fun onAdEnd(ad: com.vungle.ads.r_2) {
        // ignore
    }

    /**
     * The Vungle error is converted to an AdError, logged, and forwarded only when j(adapter) is
     * non-null.
     */
    override fun onAdFailedToLoad(ad: com.vungle.ads.r_2, vungleError: m0_2) {
        val error: AdError = VungleMediationAdapter.getAdError(vungleError);
        Log.w(VungleMediationAdapter.TAG, error.toString());
        val vungleInterstitialAdapter = payload as VungleInterstitialAdapter;
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, error)
        }
    }
    /**
     * Playback failures are only logged, never forwarded.
     */
    override fun onAdFailedToPlay(ad: com.vungle.ads.r_2, vungleError: m0_2) {
        val error: AdError = VungleMediationAdapter.getAdError(vungleError);
        Log.w(VungleMediationAdapter.TAG, error
            .toString())
    }
    override fun onAdImpression(ad: com.vungle.ads.r_2) {
    }
    /**
     * Forwarded only when j(adapter) is non-null.
     */
    override fun onAdLeftApplication(baseAd: com.vungle.ads.r_2) {
        val adapter = payload as VungleInterstitialAdapter;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter)
        }
    }
    /**
     * Forwarded only when j(adapter) is non-null.
     */
    public override fun onAdLoaded(baseAd: com.vungle.ads.r_2) {
        val adapter = payload as VungleInterstitialAdapter;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLoaded(adapter);
        }
    }

    override fun onAdStart(ad: com.vungle.ads.r_2) {
        // ignore
    }
    /**
     * Cancellation, failure and success all count down the same latch, so a waiter is released by
     * whichever outcome comes first.
     */
    override fun onCanceled() {
        (payload as CountDownLatch).countDown();
    }
    /**
     * For a null input only g(0) is called, and g(1) otherwise.
     */
    public fun toLongValue(l: Long?): realm_value_t {
        val value = realm_value_t();
        value.g(if ((l == null)) 0 else 1);
        if ((l != null)) {
            val v = l.toLong();
        realmcJNI.realm_value_t_integer_set(value.a, value, v);
    }
return value;
}
override fun onFailure(err: Exception) {
        (payload as CountDownLatch).countDown();
        }
/**
 * Converts boundary proxies from the WebView support layer into MessageData and a ReplyProxy, then
 * hands them to the MessageListener payload.
 */
override fun onPostMessage(view: WebView, handler: InvocationHandler, uri: Uri, z: Boolean, service: InvocationHandler) {
            val wmbi = ReflectionUtils.castToBoundary(WebMessageBoundaryInterface::class.java, handler) as WebMessageBoundaryInterface
                val handlers = wmbi.ports
                val ports = arrayOfNulls<MessagePort>(handlers.size)
                // Each port proxy is cast to WebMessagePortBoundaryInterface and wrapped in its
                // own MessagePort, one per index.
                for (index in handlers.indices) {
                    val port = MessagePort()
                    port.boundary = ReflectionUtils.castToBoundary(
                            WebMessagePortBoundaryInterface::class.java, handlers[index])
                                as WebMessagePortBoundaryInterface
                    ports[index] = port
                }
                // With payload support, type 0 is read as a string and type 1 as an array buffer;
                // any other type yields null and the method returns without notifying the
                // listener.
                val message = (if (WebFeature.MESSAGE_PAYLOAD.isSupported()) {
                    val wmpbi = ReflectionUtils.castToBoundary(
                        WebMessagePayloadBoundaryInterface::class.java, wmbi.messagePayload)
                            as WebMessagePayloadBoundaryInterface
                        when (wmpbi.type) {
                            0 -> MessageData(wmpbi.asString)

                            1 -> MessageData(wmpbi.asArrayBuffer)

                            else -> null
                        }
                    } else {
                        // Without payload support the message is read from the plain data field.
                        MessageData(wmbi.data)
                    }) ?: return

                val reply: IsomorphicObjectBoundaryInterface = ReflectionUtils.castToBoundary(
                    JsReplyProxyBoundaryInterface::class.java, service) as JsReplyProxyBoundaryInterface
                // getOrCreatePeer returns the peer already attached to this reply proxy or creates
                // one through the BoundaryCallable, so the same JavaScript reply channel keeps one
                // ReplyProxy.
                val replyProxy = reply.getOrCreatePeer(BoundaryCallable(reply, 1)) as ReplyProxy
                (payload as MessageListener).onPostMessage(view, message, uri, z, replyProxy)
            }

    override fun onSuccess(value: Any?) {
        (payload as CountDownLatch).countDown();
    }
/**
 * For a value that represents null, only g(0) is called on it.
 */
fun nullValue(): realm_value_t {
    val value = realm_value_t();
    value.g(0);
    return value;
    }
}
