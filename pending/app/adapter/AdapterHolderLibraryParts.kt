/*
 * Holds one untyped value, set by whichever constructor was used, and implements many small
 * interface methods that each cast that value to the type they need. A caller may only use the
 * methods that match the constructor it chose. The work-database and container constructors store
 * their argument as given. The type-table constructor stores a list built from the table. Methods
 * such as typeAt, buildFactory, addInitializer, requireCompanion and resolveClass read the stored
 * value directly, while the visitor-style overrides return this, return null or forward to G. A
 * mismatch shows up as a ClassCastException when the method is called, not at construction.
 */
package app.adapter

import android.app.UiModeManager
import android.content.Context
import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.work.impl.WorkDatabase
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.mediation.VungleInterstitialAdapter
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.internal.RealmObjectInternal
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.crypto.NoSuchPaddingException
import kotlin.reflect.KClass
import org.json.JSONException
import org.json.JSONObject

// Members of AdapterHolder that copy library internals (Tink, Compose, Realm, lifecycle, emoji2, kotlin-reflect, appcompat, ktor, OMSDK) and that no app file calls.
// Supertypes that only these members need, moved with them: C3.i_2, H.X_2, l0.w_2, a5.h_2, f6.t_2, f6.m_2, m.f0_2.
class AdapterHolderLibraryParts {
    /**
     * Each constructor sets this exactly once, and its runtime type decides which methods below
     * can run without a ClassCastException.
     */
    private val value: Any?

    constructor(workDatabase: WorkDatabase) {
        value = workDatabase
    }

    constructor(container: Z5.F_2) {
        value = container
    }

    /**
     * Starts from the table's list n. Only when flag bit 1 is set are entries at or after index o
     * replaced with rebuilt copies. mapIndexed returns a new list, so the table's own list is left
     * as it was.
     */
    constructor(typeTable: y6.W_2) {
        var types: List<*> = typeTable.n
        // Bit 1 of the flags decides whether the threshold applies; without it the list is kept as
        // given.
        if ((typeTable.m and 1) == 1) {
            val firstNullable = typeTable.o
            // Entries from the threshold index on are rebuilt with flag 2 set.
            types = types.mapIndexed { index, type ->
                var result = type as y6.P_2
                // For example, with a threshold of 2 and four entries, entries 2 and 3 are rebuilt
                // and entries 0 and 1 are kept unchanged.
                if (index >= firstNullable) {
                    val builder = y6.P_2.p(result)
                    builder.o = builder.o or 2
                    builder.q = true
                    result = builder.e()
                    // A rebuilt entry that fails its initialization check aborts the whole list.
                    if (!result.isInitialized) {
                        throw D5.g_2()
                    }
                }
                result
            }
        }
        // When bit 1 is clear, the stored value is the table's own list object, not a copy.
        value = types
    }

    /**
     * Each registered preferred provider is tried in turn through n. When all of them fail, or
     * none is registered, n is called with a null provider, and any exception from that last call
     * reaches the caller.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun F(s: String): Any? {
        // Providers are tried in this order; a name the platform does not register is skipped.
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        // Only registered providers are collected, so an unknown name leaves no gap, and an empty
        // list goes straight to the fallback call.
        val providers = ArrayList<Provider>()
        for (str in providerNames) {
            val provider = Security.getProvider(str)
            if (provider != null) {
                providers.add(provider)
            }
        }

        val iterator = providers.iterator()
        var firstError: Exception? = null
        while (iterator.hasNext()) {
            val provider = iterator.next()
            try {
                // The first provider that succeeds wins; its result is returned at once.
                return (value as T3.e_2).n(s, provider)
            } catch (e: Exception) {
                // Only the first failure is kept, and it is never rethrown, because the final
                // attempt below decides the outcome.
                if (firstError == null) {
                    firstError = e
                }
            }
        }
        // No preferred provider worked; fall back to the default lookup.
        return (value as T3.e_2).n(s, null)
    }

    /**
     * Writes one type byte: 0 for the zero type, 1 for the 4294967296 type, 2 for the 8589934592
     * type, and 0 for any other type too.
     */
    fun writeTextUnit(textUnit: Long) {
        // b extracts the type part of the packed Long. The same extraction is repeated below to
        // decide whether a float value follows the type byte.
        val type = X0.m_2.b(textUnit)
        var typeCode = 0
        if (!X0.n_2.a(type, 0L)) {
            if (X0.n_2.a(type, 4294967296L)) {
                typeCode = 1
            } else if (X0.n_2.a(type, 8589934592L)) {
                typeCode = 2
            }
        }
        writeByte(typeCode.toByte())
        // The value follows only for a non-zero type.
        if (!X0.n_2.a(X0.m_2.b(textUnit), 0L)) {
            // For example, a unit whose type equals 4294967296 writes byte 1 and then the value
            // from c, while a unit of the zero type writes only the byte 0.
            writeFloat(X0.m_2.c(textUnit))
        }
    }

    /**
     * The two known types map to fixed instances; any other class must have a companion registered
     * in the schema, otherwise requireCompanion throws.
     */
    fun createInstance(clazz: KClass<*>): RealmObjectInternal {
        // Classes are compared for exact equality, so a subclass of a listed type falls through to
        // the companion lookup.
        val o = when (clazz) {
            p5.a_2::class -> s5.b_2()
            DynamicMutableRealmObject::class,
            s5.c_2::class -> s5.a_2()
            else -> {
                requireCompanion(clazz).io_realm_kotlin_newInstance()
            }
        }
        return o as RealmObjectInternal
    }

    /**
     * Works only on an instance built with the type-table constructor. i must lie in 0 until the
     * list size, or the list access throws IndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    fun typeAt(i: Int): y6.P_2 {
        return (value as List<y6.P_2>)[i]
    }

    /**
     * toTypedArray copies the current values, so initializers added after this call are not part
     * of the factory already built.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildFactory(): F1.c_2 {
        // Initializers are passed in insertion order, since the map is a LinkedHashMap.
        val initializers = (value as LinkedHashMap<*, *>).values as Collection<F1.e_2>
        return F1.c_2(*initializers.toTypedArray())
    }

    /**
     * Keys are the KClass itself, so a second registration for the same class collides even when
     * its initializer differs.
     */
    @Suppress("UNCHECKED_CAST")
    fun addInitializer(clazz: KClass<*>, initializer: Function1<*, *>) {
        // Each class may be registered once; a second registration throws instead of replacing the
        // first.
        if ((value as LinkedHashMap<Any, Any>).containsKey(clazz)) {
            // For local or anonymous classes qualifiedName is null, and the message then shows
            // null.
            throw IllegalArgumentException("A `initializer` with the same `clazz` has already been added: ${clazz.qualifiedName}.")
        } else {
            (value as LinkedHashMap<Any, Any>)[clazz] = F1.e_2(clazz, initializer)
        }
    }

    /**
     * For example, a DigitsKeyListener, which is a NumberKeyListener, comes back as it is. Any
     * other listener is wrapped in A1.e_2, and passing that wrapper in again returns it unchanged.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        // For a listener that is not a number listener, including null, the cast chain on value
        // runs first. value must be an I4.c_2 whose l is a J.t_2, or a ClassCastException is
        // thrown.
        var listener = keyListener
        // Number listeners and already wrapped listeners are returned unchanged, and null stays
        // null; any other listener is wrapped once.
        if (listener !is NumberKeyListener) {
            ((value as I4.c_2).l as J.t_2).javaClass
            if (listener !is A1.e_2) {
                if (listener == null) {
                    listener = null
                } else if (listener !is NumberKeyListener) {
                    listener = A1.e_2(listener)
                }
            }
        }
        return listener
    }

    /**
     * A missing key and a null map value both lead to the IllegalStateException, and
     * createInstance lets it propagate.
     */
    fun requireCompanion(clazz: KClass<*>): r5.W_2 =
        (value as r5.J_2).e[clazz] as r5.W_2? ?: throw IllegalStateException("$clazz not part of this configuration schema")

    /**
     * Works recursively. A class nested several levels deep resolves its outermost class through
     * the package fragment first, then walks inward one member scope at a time, and a null at any
     * level makes the final result null.
     */
    fun resolveClass(javaClass: l6.n_2): f6.e_2? {
        val fqName = javaClass.c()
        if (fqName != null) {
            u6.f_2.values()
        }
        // Nested classes are resolved before the null-name check, so a nested class with no name
        // can still be found through its outer class.
        val declaringClass = javaClass.a.declaringClass
        // Java reflection gives a null declaringClass for a top-level class, so outerClass stays
        // null and the package lookup below runs.
        val outerClass = if (declaringClass != null) l6.n_2(declaringClass) else null
        if (outerClass != null) {
            // Nested class: look it up in the scope of its outer class.
            val outerDeclaration = resolveClass(outerClass)
            val scope = outerDeclaration?.z0()
            val classifier = scope?.b(javaClass.e(), n6.c_2.FROM_JAVA_LOADER)
            // A classifier that is not an f6.e_2 gives null through the safe cast instead of
            // throwing.
            return classifier as? f6.e_2
        }
        if (fqName == null) {
            return null
        }
        // Only the first fragment for the package is searched; no match gives null.
        val fragment = (value as r6.d_2).c(fqName.e()).firstOrNull() as s6.p?
        var result: f6.e_2? = null
        if (fragment != null) {
            result = fragment.v.d.v(javaClass.e(), javaClass)
        }
        return result
    }

    /**
     * value must be an I4.c_2 whose l is a J.t_2 and whose n is an A1.i_2. watcher.n is the
     * boolean compared with and overwritten by enabled.
     */
    fun setEnabled(enabled: Boolean) {
        val watcher = ((value as I4.c_2).l as J.t_2).n as A1.i_2
        // Nothing happens when the state does not change.
        if (watcher.n != enabled) {
            if (watcher.m != null) {
                val instance = y1.g_2.a()
                val callback = watcher.m
                E3.b_2.k(callback, "initCallback cannot be null")
                // The callback is removed under the write lock so it cannot be removed while
                // another thread holds the lock.
                val lock: ReentrantReadWriteLock = instance.a
                lock.writeLock().lock()
                try {
                    // watcher.m itself is not cleared here; only its entry in the instance's
                    // collection b is removed.
                    instance.b.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }

            // The flag is written after the removal and before the reapply, so A1.i_2.a below runs
            // with the new flag already in place.
            watcher.n = enabled

            // Enabling reapplies the current state at once instead of waiting for the next
            // callback.
            if (enabled) {
                val state = y1.g_2.a().b()
                A1.i_2.a(watcher.l, state)
            }
        }
    }

    /**
     * The target is the stored view itself when it is a text editor or in edit mode, after it
     * requests focus. Otherwise it is the window's focused view, and failing that the root's
     * content view. A null stored value does nothing.
     */
    fun showSoftInput() {
        (value as View?)?.let { view ->
            val target = (if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                view
            } else {
                view.rootView.findFocus()
            }) ?: view.rootView.findViewById<View>(android.R.id.content)
            // Showing is posted only while the window has focus; without focus the request is
            // dropped.
            if (target != null && target.hasWindowFocus()) {
                // The runnable goes onto the target's message queue and does not run during this
                // call.
                target.post(C4.b_2(target, 20))
            }
        }
    }

    /**
     * Builds the state object and adds one boolean, noOutputDevice. It is true only when the
     * device category, mapped through u.j.c into the o4.a_2.a table, yields 1. A JSONException
     * from put is logged, and the object is then returned without the key.
     */
    fun createViewStateJson(view: View): JSONObject {
        var noOutputDevice = false
        val state = o4.b_2.a(0, 0, 0, 0)
        val uiModeManager: UiModeManager? = S5.a_2.a_5
        // Mode type 4 is the television mode.
        val deviceCategory = if (uiModeManager != null) {
            val currentModeType = uiModeManager.currentModeType
            // The check currentModeType != 1 adds nothing, since a mode type of 4 already implies
            // it; every other mode and a missing manager give category 2.
            if (currentModeType != 1 && currentModeType == 4) a.a_2.e else 2
        } else {
            2
        }
        when (o4.a_2.a[u.j.c(deviceCategory)]) {
            1 -> noOutputDevice = true
            else -> {}
        }
        try {
            state.put("noOutputDevice", noOutputDevice)
        } catch (exception: JSONException) {
            W5.G_2.k("Error with setting output device status", exception)
        }

        return state
    }

    /**
     * These builder-style overrides return this and do not record their argument, so chained calls
     * leave the object as it was.
     */
    override fun A(): f6.t_2 = this

    override fun B(): f6.t_2 = this

    override fun C(descriptor: i6.i_2, data: Any?): Any? = G(descriptor, data)

    /**
     * Compares the given content type with the stored one through s, so value must itself be an
     * a5.g_2.
     */
    override fun D(contentType: a5.g_2): Boolean = contentType.s(value as a5.g_2)

    /**
     * value must be the popup l.e_2. Clearing all callbacks first means at most one delayed hover
     * action is pending at a time, whichever menu it came from.
     */
    override fun E(menu: l.h_2, item: l.i_2) {
        val popup = value as l.e_2
        val handler: Handler = popup.q
        // Any pending hover action is cancelled before the next one is scheduled.
        handler.removeCallbacksAndMessages(null)
        val shownMenus = popup.s
        // Finds the index of the menu among the shown menus; -1 when it is not shown, and then
        // nothing is scheduled.
        val size = shownMenus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            // The comparison is by identity, so an equal but distinct menu object does not match.
            if (menu === (shownMenus[index] as l.d_2).b) {
                break
            }
            index++
        }
        // For example, with three shown menus and the hovered one at index 1, index becomes 2 and
        // the third entry is passed on. At index 2 it becomes 3, and null is passed.
        if (index == -1) {
            return
        }
        // The entry after the hovered menu is passed on, or null when that menu is the last one.
        index++
        val nextMenu = if (index < shownMenus.size) shownMenus[index] as l.d_2 else null
        val runnable = J1.r_2(this, nextMenu, item, menu, 1)
        // Run after 200 ms, tagged with the menu so the exit handler can cancel it.
        val uptime = SystemClock.uptimeMillis() + 200L
        popup.q.postAtTime(runnable, menu, uptime)
    }

    /**
     * C, n and p all forward here, so each of them yields a new Z5.H_2 built from the stored
     * container.
     */
    override fun G(descriptor: f6.u_2, data: Any?): Any? = Z5.H_2(value as Z5.F_2, descriptor)

    override fun H(descriptor: i6.w_2, data: Any?): Any? = null

    override fun I(): f6.t_2 = this

    override fun a(list: List<*>): f6.t_2 = this

    /**
     * Removes only the messages tagged with this menu, which is the token E uses in postAtTime.
     */
    override fun b(menu: l.h_2, item: l.i_2) {
        (value as l.e_2).q.removeCallbacksAndMessages(menu)
    }

    override fun build(): f6.u_2 = value as W6.c_2

    override fun c(modality: f6.y_2): f6.t_2 = this

    /**
     * A node colour other than 16L is returned at once, without reading either fallback.
     */
    override fun d(): Long {
        val node = value as P.t_2
        var color = (node.D.l as P.L_2).c
        // 16L marks an unspecified colour; fall back to the configured, then the content colour.
        if (color == 16L) {
            // The configured colour wins when it is specified; otherwise the content colour is
            // used, even if the configured colour exists but is 16L.
            val configuration = C0.f_2.i(node, P.K_2.b) as P.I_2?
            if (configuration != null) {
                color = configuration.a
                if (color != 16L) {
                    return color
                }
            }
            color = (C0.f_2.i(node, P.r_2.a) as l0.v_2).a
        }
        return color
    }

    override fun e(descriptor: i6.h_2, data: Any?): Any? = null

    override fun f(kind: Int): f6.t_2 = this

    override fun g(descriptor: i6.z_2, data: Any?): Any? = null

    override fun h(descriptor: i6.B_2, data: Any?): Any? = null

    override fun i(descriptor: i6.u_2, data: Any?): Any? = null

    /**
     * For example, a descriptor with F set and G null gives receiverCount 1. That builds Z5.L_2
     * when r is true and Z5.d0_2 when it is false.
     */
    override fun j(descriptor: i6.H_2, data: Any?): Any? {
        // Counts the receivers present, 0 to 2; the flag r selects between the two families of
        // property wrappers.
        val receiverCount = (if (descriptor.F != null) 1 else 0) + (if (descriptor.G != null) 1 else 0)
        val container = value as Z5.F_2
        if (descriptor.r) {
            when (receiverCount) {
                0 -> return Z5.J_2(container, descriptor)
                1 -> return Z5.L_2(container, descriptor)
                2 -> return Z5.N(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return Z5.a0_2(container, descriptor)
                1 -> return Z5.d0_2(container, descriptor)
                2 -> return Z5.g0_2(container, descriptor)
            }
        }
        // Reached only if the count falls outside 0 to 2, which the sum above never produces.
        throw Q5.a_2("Unsupported property: $descriptor")
    }

    override fun k(): f6.t_2 = this

    override fun l(descriptor: i6.Q_2, data: Any?): Any? = null

    override fun m(visibility: f6.o_2): f6.t_2 = this

    override fun n(descriptor: i6.J_2, data: Any?): Any? = G(descriptor, data)

    override fun o(descriptor: i6.f_2, data: Any?): Any? = null

    override fun p(descriptor: i6.I_2, data: Any?): Any? = G(descriptor, data)

    override fun q(): f6.t_2 = this

    override fun r(): f6.t_2 = this

    /**
     * Only the first modifier combination that matches, in the order Shift+Ctrl, Ctrl, Shift, Alt,
     * is examined. So Ctrl+Alt is handled as Ctrl alone, and a key missing from that combination's
     * list also falls through. For example, Ctrl with key H.m0_2.i gives 4, while Shift+Ctrl with
     * the same key gives 35.
     */
    override fun s(event: KeyEvent): Int {
        val shiftPressed = event.isShiftPressed
        var command = 0
        // Shift and Ctrl together are checked first, so they win over the single-modifier
        // branches.
        if (shiftPressed && event.isCtrlPressed) {
            val key = k9.n_2.K(event.keyCode)
            if (u0.a_2.a(key, H.m0_2.i)) {
                command = 35
            } else if (u0.a_2.a(key, H.m0_2.j)) {
                command = 36
            } else if (u0.a_2.a(key, H.m0_2.k)) {
                command = 38
            } else if (u0.a_2.a(key, H.m0_2.l)) {
                command = 37
            }
        } else if (event.isCtrlPressed) {
            val key = k9.n_2.K(event.keyCode)
            if (u0.a_2.a(key, H.m0_2.i)) {
                command = 4
            } else if (u0.a_2.a(key, H.m0_2.j)) {
                command = 3
            } else if (u0.a_2.a(key, H.m0_2.k)) {
                command = 6
            } else if (u0.a_2.a(key, H.m0_2.l)) {
                command = 5
            } else if (u0.a_2.a(key, H.m0_2.c)) {
                command = 20
            } else if (u0.a_2.a(key, H.m0_2.t)) {
                command = 23
            } else if (u0.a_2.a(key, H.m0_2.s)) {
                command = 22
            } else if (u0.a_2.a(key, H.m0_2.h)) {
                command = 43
            }
        } else if (event.isShiftPressed) {
            val key = k9.n_2.K(event.keyCode)
            if (u0.a_2.a(key, H.m0_2.o)) {
                command = 41
            } else if (u0.a_2.a(key, H.m0_2.p)) {
                command = 42
            }
        } else if (event.isAltPressed) {
            val key = k9.n_2.K(event.keyCode)
            if (u0.a_2.a(key, H.m0_2.s)) {
                command = 24
            } else if (u0.a_2.a(key, H.m0_2.t)) {
                command = 25
            }
        }
        // Unmatched keys go to the wrapped mapping.
        return if (command == 0) (value as H.Y_2).s(event) else command
    }

    override fun t(name: D6.f_2): f6.t_2 = this

    override fun u(): f6.t_2 = this

    override fun v(owner: f6.e_2): f6.t_2 = this

    override fun w(descriptor: i6.y_2, data: Any?): Any? = null

    override fun x(receiver: i6.u_2): f6.t_2 = this

    override fun y(additionalAnnotations: g6.h_2): f6.t_2 = this

    override fun z(type: U6.v_2): f6.t_2 = this
}
