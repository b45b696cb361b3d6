/*
 * Packs many unrelated roles into one holder. Each constructor sets kind and fills the untyped
 * slots first, second and third. Each method casts those slots back to the types one particular
 * constructor stored, so calling a method on an instance built for another kind fails with a
 * ClassCastException. get is the only method that switches on kind itself; the others assume one
 * slot layout. Slots are mutable, and createWorkRequest, reset, getLocaleList, postDispatch and
 * setValue rewrite them, so each later call sees the state the previous call left behind.
 */
package app.lyrics

import A0.X_2
import D0.a1_2
import D0.d1_2
import H.c0_2
import android.content.Context
import android.os.Handler
import android.os.LocaleList
import android.view.View
import androidx.lifecycle.T_2
import androidx.lifecycle.U_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.w_2
import androidx.lifecycle.x_2
import e1.L_2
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
import m.E0
import v.R0_2
import P4.z_2
import a0.t_2

// Members of TaggedHolder that are decompiled copies of library internals (Compose saveable
// registry entry, ktor client plugin, Firebase transport, WorkManager, Tink AES-CMAC, lifecycle,
// Compose UI applier/locale/text internals) that no app file calls, moved here unchanged; not compiled.
// Supertypes that only these members needed: P4.z_2, A3.a_2, Y2.b_2, b0.i_2.
class TaggedHolderLibraryParts {
    /**
     * Removal is done entirely by A, so this needs an instance built by the kind 27 constructor,
     * holding the registry, the key and the value registered under it.
     */
    fun unregister()
    {
        A()
    }

    override fun A()
    {
        // first, second and third must hold the registry, the key and the registered value from
        // the kind 27 constructor. The list's own remove drops only the first matching entry: for
        // example, [p1, p2, p1] under "k" with third p1 leaves [p2, p1].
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

    /**
     * Relies on the kind 0 layout: first makes the configuration, second is the body kept for
     * install, and third is the key. The returned Q4.d_2 is what c later expects as its plugin
     * argument.
     */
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
        // The builder is made from the plugin's l and m together with the scope, so each install
        // gets its own builder and its own hook list.
        val builder = Q4.b_2(instance.l, scope, instance.m)
        // The body runs on the builder before its hooks are installed, so every hook it registers
        // is applied to the scope.
        instance.n.invoke(builder)
        // Whatever d the body left on the builder is stored on the plugin instance as o, replacing
        // any value from an earlier install.
        instance.o = builder.d
        for (handler in builder.c as ArrayList<Q4.e_2>)
        {
            val hook = handler.b
            handler.a.a(scope, hook)
        }
    }

    override fun get(): Any?
    {
        // Kind 15 reads the calling thread's value and kind 22 builds a W2.p. Every other kind
        // falls to the last branch, which casts the slots to W.e_2, C5.a_2 and T0.j and throws if
        // they hold anything else.
        when (this.kind)
        {
            15 ->
            {
                // This read takes no lock; it sees whichever map setValue last published in the
                // AtomicReference.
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
                // Nothing is cached. Each call makes two new T0.j values and reads all three
                // providers again, so two calls return two separate W2.p objects.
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

    /**
     * The key is the f5.a_2 made in the kind 0 constructor from the plugin name and its type
     * information.
     */
    override val key: f5.a_2
        get() = third as f5.a_2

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
        // second, the byte array, may be null; only backendName in first and priority in third are
        // required.
        return W2.i_2(first as String, second as ByteArray?, third as T2.c_2)
    }

    /**
     * Needs the kind 25 layout: first the UUID, second the spec, third the tag set.
     */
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
            // g must be exactly zero for an expedited request, and any positive value throws; a
            // request that is not expedited keeps its delay.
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
        // Input data, output data and constraints are wrapped in new objects. Every other field of
        // the old spec is passed on as it was, so the next request keeps the same worker and
        // settings.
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
        // With no padding the cipher encrypts exactly one 16-byte block per doFinal call, so each
        // call below is given a full block.
        val cipher = C3.j.b.a.F("AES/ECB/NoPadding") as Cipher
        // Mode 1 is Cipher.ENCRYPT_MODE, and the key is the spec stored by the kind 3 constructor.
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
            // The full last block starts at (blocks - 1) * 16, which is offset 16 for a 32-byte
            // input, and is combined with the subkey held in second.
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
        // state starts as 16 zero bytes. For a 20-byte input the loop runs once, over bytes 0 to
        // 15; for an empty or single-block input it does not run.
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

    /**
     * Puts the holder back to the kind 2 constructor's state: the list is emptied and third points
     * at the root again. The root's L is then called.
     */
    fun reset()
    {
        (second as ArrayList<*>).clear()
        third = first as C0.G_2
        (first as C0.G_2).L()
    }

    @Throws(IOException::class)
    fun encode(event: Z2.a_2, stream: ByteArrayOutputStream)
    {
        // first holds the map searched for the event's encoder, second a separate map, and third
        // the fallback; all three go into the context with the stream.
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
                // The cache is rebuilt whenever the default list is a different object by
                // identity, so an equal list returned as a new object still causes a rebuild. Each
                // locale is wrapped in its own S0.a_2, in order.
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
        // This line is reached only when the cache was kept, so cached is the stored non-null
        // result.
        return cached
    }

    /**
     * second stays null until something stores the actions, and reading before then throws the
     * same exception a lateinit property would.
     */
    fun getKeyboardActions(): c0_2
    {
        return second as c0_2?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    fun getOrCreateViewModel(modelClass: KClass<*>, key: String): U_2
    {
        val store = first as Z_2
        val viewModels = store.a
        // isInstance is false for null, so a key with no stored model, or with a model of another
        // class, goes to creation, and the new model replaces the old one.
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
        // third holds the extras from the kind 6 constructor, and the key is added to the F1.d_2
        // built from them.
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
            // The check recurses once per ancestor. In a chain of three where only the root's
            // state changed, all three report stale.
            val parent = second as TaggedHolder?
            if (parent == null || !parent.isStale())
            {
                return false
            }
        }
        return true
    }

    /**
     * first is the root from the kind 2 constructor; when its t is null, nothing happens.
     */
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
        // The new runnable is recorded before it is posted, so the next postDispatch call can run
        // it early.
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
        // n and o are read from the runtime's a and b at send time, with one j() call each.
        eventBuilder.n = runtime.a.j()
        eventBuilder.o = runtime.b.j()
        eventBuilder.l = "PLAY_BILLING_LIBRARY"
        eventBuilder.m_3 = W2.l_2(transportName, event.a.zzh())
        eventBuilder.q = null
        val transportEvent = eventBuilder.q()
        val scheduler = runtime.c as b3.b_2
        val task = androidx.fragment.app.d_2(scheduler, prioritizedContext, callback, transportEvent)
        // The task carries the scheduler, the DEFAULT-priority context, the callback and the
        // event, and is handed to the execute method of scheduler.b.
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
            // second is the lock object from the kind 15 constructor. Holding it stops two new
            // threads from each building a map from the same old one, which would let one set
            // overwrite the other's entry.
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

    /**
     * build relies on this check: null is rejected here, while build reports backendName only when
     * first was never set.
     */
    fun setBackendName(name: String?)
    {
        if (name == null)
        {
            throw NullPointerException("Null backendName")
        }
        first = name
    }

    /**
     * first and second grow by one entry per item, in order, so index i in both lists belongs to
     * items[i]; every item must be a G2.f_2.
     */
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
        // Handler() with no arguments binds to the constructing thread's Looper, so this
        // constructor must run on a thread that has one, and posted runnables run on that thread.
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

    /**
     * This is the slot layout sendLogEvent reads: the context, transport name and runtime go into
     * first, second and third.
     */
    constructor(context: W2.i_2?, transportName: T2.b_2?, transformer: T3.e_2?, runtime: W2.p?)
    {
        kind = 21
        first = context
        second = transportName
        this.third = runtime
    }

    /**
     * Both maps start empty. As ConcurrentHashMap instances, they reject null keys and values.
     */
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
        // The same listeners set is stored in first and handed to d4.m_2, so both hold one shared
        // set.
        second = d4.m_2(app, installations, fetchHandler, activatedConfigs, context, listeners, metadata, executor)
        this.third = executor
    }

    constructor(name: String, createConfiguration: Function0<*>, body: Function1<*, *>?)
    {
        kind = 0
        first = createConfiguration
        second = body
        var type: KType? = null
        // If typeOf throws, the error is swallowed and type stays null, so the key is still built,
        // with null type information.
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
        // The second subkey comes from applying R0_2.c to the first. k uses second for a full last
        // block and third for a padded one.
        third = R0_2.c(firstSubkey)
    }

    constructor(view: View)
    {
        kind = 13
        first = view
        // LazyThreadSafetyMode.NONE takes no lock, so the lazy value must only be read from one
        // thread.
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
        // The tag set starts with the worker's class name, and the id and the spec's id string
        // come from the same new UUID.
        third = mutableSetOf(workerClass.name)
    }

    constructor(argumentRange: V5.j, parameterLists: Array<List<*>?>?, method: Method?)
    {
        kind = 23
        first = argumentRange
        second = parameterLists
        third = method
    }

    /**
     * This is the layout that A and unregister read back.
     */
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
        // The value is captured once here, and isStale compares the state's current value with it
        // by identity.
        third = state.value
    }

    constructor(root: C0.G_2?)
    {
        kind = 2
        first = root
        second = ArrayList<Any?>()
        // first and third both start as the root, and reset makes third equal first again.
        third = root
    }

    constructor(kind: Int)
    {
        this.kind = kind
        when (kind)
        {
            15 ->
            {
                // Kind 15 starts the per-thread map at t_2.a and makes a plain object that is used
                // only as the lock in setValue.
                first = AtomicReference<Any?>(t_2.a)
                second = Any()
            }

            16 ->
            {
                // Kind 16 leaves first and second null, so getLocaleList builds the list on its
                // first call.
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
                // Collections.emptyList is immutable, so these slots must be replaced rather than
                // added to.
                first = Collections.emptyList<Any?>()
                second = Collections.emptyList<Any?>()
            }

            else ->
            {
                // Every other kind, including any number not listed, gets this default layout.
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
}
