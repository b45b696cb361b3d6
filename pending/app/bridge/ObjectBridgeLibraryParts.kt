/*
 * Keeps a kind code and one payload slot and implements several unrelated interfaces on top of
 * them. These cover lock and unlock, a string choice mapped onto an int setting, URL-encoded
 * parameter names and values, a context factory, Realm decimal conversion, an annotation visitor
 * that ignores most input, menu dismissal, and command, definition and item-spec access. Each
 * member casts payload to the type it needs without checking kind, so which members work depends
 * on how the instance was built. Only toString and dismissMenu branch on kind.
 */
package app.bridge

import anim.ItemSpec
import anim.SpecProvider
import android.content.Context
import android.media.browse.MediaBrowser
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.service.media.MediaBrowserService
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.O_2
import androidx.fragment.app.d_2
import androidx.lifecycle.W_2
import androidx.lifecycle.Z_2
import bson.Decimal
import callbacks.IntCallbackHolder
import collectors.ArrayCollector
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
import common.Command
import common.CommandEntry
import billing.ConfigValue
import compat.VersionedImpl
import di.ContextHolder
import contexts.ContextFactory
import app.ui2.DecayCurve
import definitions.Definition
import easing.Easings
import entrysets.EntrySource
import app.executor2.DirectExecutor
import androidx.lifecycle.viewmodel.CreationExtras as Extras
import factory.InstanceFactory
import fetch.FetchContinuation
import handlers.AudioComposeUtils
import holders.SizedHolder
import inject.InstanceSource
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
import layout.LayoutInfo
import literals.ClassLiteral
import mapping.ValueMapping
import menu.MenuModel
import menu.PopupHelper
import menuview.OverflowPresenter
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
import packages.PackageFragment
import params.ParamsBuilder
import params.ParamsMap
import params.UrlCodec
import pools.ObjectPool
import ports.MessagePort
import queue.CommandQueue
import realmobjects.ObjectReference
import registry.Registry
import remember.RememberUtils
import remoteconfig.ActivateContinuation
import remoteconfig.RemoteConfig
import app.wrapper.ValueWrapper
import settings.ChoiceSetting
import settings.IntSetting
import settings.OffsetSetting
import storage.StorageUtils
import support.ReflectionUtils
import sync.Lockable
import kotlinx.coroutines.tasks.await
import tracking.ElementWrapper
import vectors.ObjectVector
import app.lyrics.TaggedHolder
import visitors.ArgumentVisitor
import visitors.ArrayArgumentVisitor

// Members of ObjectBridge that copy library internals (Compose animation, Room/settings, ktor parameters, kotlin-reflect, Realm decimals, appcompat menus, Koin-style registry) and that no app file calls.
// Supertypes that only these members need, moved with them: InstanceSource, ValueMapping, InstanceFactory, ParamsBuilder, SpecProvider, Lockable, ArgumentVisitor.
class ObjectBridgeLibraryParts : InstanceSource, ValueMapping, InstanceFactory, ParamsBuilder, SpecProvider, Lockable, ArgumentVisitor {
    /**
     * Set once by the private constructor; the public constructors pass 27, 24 or env.
     */
    private val kind: Int
    /**
     * Only the constructors assign it, and every member reads it through a cast.
     */
    private var payload: Any? = null

    private constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * env doubles as the kind: 8 makes the payload an ObjectPool built from resource, and any
     * other value makes it an AtomicInteger starting at resource.
     */
    constructor(resource: Int, env: Int) : this(env) {
        payload = if (env == 8) ObjectPool(resource) else AtomicInteger(resource)
    }
    constructor(packageFragment: PackageFragment) : this(27) {
        this.payload = packageFragment
    }

    /**
     * Kind 24 wraps the layout info in a DecayCurve that uses the default easing.
     */
    public constructor(b: LayoutInfo) : this(24) {
        this.payload = DecayCurve(Easings.DEFAULT, b)
    }
    override fun unlock() {
        (payload as Lock).unlock()
    }
    override fun lock() {
        (payload as Lock).lock();
    }
    /**
     * Maps the string to its position in choices, stores that position plus the offset in the int
     * setting, and maps the previously stored number back the same way. For example, with choices
     * a, b, c and offset 1, setting "b" stores 2, and a previous 3 returns "c". A string not in
     * choices stores offset − 1, and a null previous returns null.
     */
    override fun getAndSet(target: Any?, newValue: Any?): Any? {
        val value = newValue as String
        val mapping = payload as ChoiceSetting
        val setting: IntSetting = mapping.source.setting
        val choices = mapping.choices as List<*>
        val index = choices.indexOf(value)
        val source: OffsetSetting = mapping.source
        val previous = setting.getAndSet(target, index + source.offset) as Int?
        return if (previous != null) choices[previous - source.offset] as String else null
    }

    override fun entries(): Set<*> {
        return (android.support.v4.media.a_2.t(payload as ParamsMap) as EntrySource).entries()
    }
    public override fun get(): Any? {
        val factory = ContextFactory((payload as ContextHolder).context as Context, Definition(21), Definition(20));
        return factory;
    }

    /**
     * A null decimal yields a value with type tag 0 and nothing else set. Otherwise the tag is 8,
     * and a new 128-bit struct is filled from the decimal's low and high words and attached.
     */
    fun toDecimal128Value(decimal: Decimal?): realm_value_t {
        val value = realm_value_t();
        value.g(if ((decimal == null)) 0 else 8);
        if ((decimal != null)) {
            val y = realm_decimal128_t(realmcJNI.new_realm_decimal128_t(), true);
            val l = decimal.bits;
            // The low word goes first in the two-element array that is copied into the struct.
            val v = Arrays.copyOf(longArrayOf(l.low, l.high), 2);
            realmcJNI.realm_decimal128_t_w_set(y.a, y, v);
            realmcJNI.realm_value_t_decimal128_set(value.a, value, y.a, y);
        }
        return value;
    }
    /**
     * Names are stored encoded, so keys are decoded on the way out. appendAll and getAll encode
     * the name the same way, so a name round-trips through these three members.
     */
    override fun names(): Set<*> {
        return ((payload as ParamsMap).valuesMap as Map<*, *>).keys.map { UrlCodec.decode(it as String, 0, 0, false, 15) }.toSet();
    }
    /**
     * The name is encoded with false and each value with true, so names and values can come out
     * encoded differently.
     */
    public override fun appendAll(name: String, values: Iterable<String>) {
        (payload as ParamsMap).appendAll(UrlCodec.encode(name, false), values.map { UrlCodec.encode(it, true) })
    }
    override fun visitEnd() {
        // ignore
    }
    /**
     * Returning null here, and from visitArray for any name other than "b", means nested arguments
     * are not visited; the other visit members ignore their input.
     */
    public override fun visitAnnotation(direction: Identifier?, clazz: ClassRef): ArgumentVisitor? {
        return null
    }

    override fun visitEnum(name: Identifier?, classRef: ClassRef, entryName: Identifier) {
        // ignore
    }
    override fun visit(name: Identifier?, value: Any?) {
        // ignore
    }
    /**
     * A name with no entry gives null rather than an empty list; stored values are decoded one by
     * one.
     */
    public override fun getAll(name: String): List<String>? {
        return ((payload as ParamsMap).getAll(UrlCodec.encode(name, false)) as List<String>?)?.map {
            UrlCodec.decode(it, 0, 0, true, 11)
        }
    }
    /**
     * Kind 27 prints the fragment followed by the keys of its bindings map, and every other kind
     * uses the default text.
     */
    override fun toString(): String {
        return when (kind) {
        27 -> {
            val fragment = payload as PackageFragment
            "$fragment: ${(StorageUtils.getValue(fragment.bindings, PackageFragment.delegatedProperties[0]) as Map<*, *>).keys}"
        }

        else -> super.toString()
    }
    }
    override fun visitClassLiteral(name: Identifier?, literal: ClassLiteral) {
        // ignore
    }
    /**
     * Only an array argument named "b" is collected, by an ArrayCollector that feeds back into
     * this instance.
     */
    override fun visitArray(name: Identifier?): ArrayArgumentVisitor? {
        return when (name?.asString()) {
            "b" -> ArrayCollector(this, 2)
            else -> null
        }
    }
    /**
     * Kind 22 forwards to the action menu view's callback when it has one, and every other kind
     * treats payload as a Toolbar.
     */
    public open fun dismissMenu(menuModel: MenuModel?) {
        when (kind) {
            22 -> {
                val callback: ObjectBridge? = (payload as ActionMenuView).E
                if (callback != null) {
                    callback.dismissMenu(menuModel)
                }
            }
            else -> {
                val toolbar = payload as Toolbar
                val d: OverflowPresenter? = toolbar.l.D
                // Returns early when the toolbar's overflow popup exists and is showing.
                if (d != null) {
                    val popup: PopupHelper? = d.overflowPopup
                    if (popup != null && popup.isShowing()) {
                        return
                    }
                }
                val iterator = (toolbar.R.n as CopyOnWriteArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    (iterator.next() as O_2).javaClass
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * A null command throws NullPointerException at the !! before anything is posted.
     */
    fun enqueueCommand(command: Command?, list: ArrayList<*>) {
        (payload as CommandQueue).post(CommandEntry(command!!, list))
    }

    /**
     * The definition is registered first, and whatever the registry returns is passed to
     * RememberUtils.consume.
     */
    fun runDefinition(definition: Definition) {
        RememberUtils.consume((payload as Registry).register(definition))
    }

    /**
     * The index is ignored, so every position gets the same spec held in payload.
     */
    override fun get(index: Int): ItemSpec {
        return payload as ItemSpec
    }
}
