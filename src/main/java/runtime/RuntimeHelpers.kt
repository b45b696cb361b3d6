/*
 * Holds static helpers. Some forward Compose group handling, some check FIPS status, and some do
 * linear scaling or hash combining. Others append to a StringBuilder and return the text, or
 * create an object, register or write it, then return it.
 */
package runtime

import app.events.EventChannel
import binding.Bindings
import component.ComponentBuilder
import format.LongFormatter
import items.ItemKey
import items.ItemSet
import node.ComposeSetter
import notification.NotificationHelper
import session.Session
import validation.IntValidator

object RuntimeHelpers {
    /** Two replace groups, then the remembered value (Composer.Empty for an empty slot), as r8.Outlines does. */
    @JvmStatic fun startGroupAndRemember(key1: Int, key2: Int, composer: androidx.compose.runtime.Composer): Any? =
        r8.Outlines.startGroupsAndRemember(key1, key2, composer)

    /** Ends two groups (or nodes), then startReplaceGroup(key). */
    @JvmStatic fun endGroupsAndStart(composer: androidx.compose.runtime.Composer, isNode1: Boolean, isNode2: Boolean, key: Int) =
        r8.Outlines.endGroupsAndStart(composer, isNode1, isNode2, key)

    /**
     * The result comes only from negating the flag read at t3.a_2.b.
     */
    fun isFipsDisabled(i: Int): Boolean = !t3.a_2.b.get()

    /**
     * When that flag is false, this returns true without checking. Otherwise it asks Conscrypt
     * through reflection. Any exception, such as a missing class or method, is logged and gives
     * false.
     */
    fun isFipsBuild(i: Int): Boolean {
        if (!t3.a_2.b.get()) return true
        return try {
            Class.forName("org.conscrypt.Conscrypt")
                .getMethod("isBoringSslFIPSBuild")
                .invoke(null) as Boolean
        } catch (e: Exception) {
            t3.a_2.a.info("Conscrypt is not available or does not support checking for FIPS build.")
            false
        }
    }

    /**
     * A linear map, for example (5 - 1) * 2 + 3 = 11.
     */
    fun scaleOffset(i: Float, a: Float, text: Float, b: Float): Float = (i - a) * text + b

    @JvmStatic
    fun hashFloat(x: Float, prime: Int, acc: Int): Int = (x.hashCode() + prime) * acc

    @JvmStatic
    fun hashLong(red: Int, prime: Int, u: Long): Int = (u.hashCode() + red) * prime
    fun hashBoolean(hash: Int, prime: Int, u: Boolean): Int = (u.hashCode() + hash) * prime

    /**
     * Returns the exception without throwing it and gives it no message, so the caller must throw
     * it.
     */
    fun classCastError(v: Any): ClassCastException {
        return ClassCastException()
    }

    /**
     * Returns the builder's whole content, not just the part appended here.
     */
    fun appendFloatChar(i: StringBuilder, x: Float, a: Char): String {
        i.append(x)
        i.append(a)
        return i.toString()
    }

    fun appendBoolChar(i: StringBuilder, x: Boolean, b: Char): String {
        i.append(x)
        i.append(b)
        return i.toString()
    }

    fun createAndConfigure(a: Bindings, a1: Session): ComponentBuilder {
        val componentBuilder = ComponentBuilder(a)
        a1.register(componentBuilder)
        return componentBuilder
    }

    fun createBuilder(p: S.p): EventChannel {
        val event = EventChannel()
        p.e0(event)
        return event
    }

    @JvmStatic
    fun appendFloat(i: Float, x: StringBuilder, a: String) {
        // Uses Dp's own formatting, so 16f is appended as "16.0.dp" before the suffix.
        x.append(androidx.compose.ui.unit.Dp(i).toString())
        x.append(a)
    }

    /**
     * Checks all five values in argument order. What happens on a bad value is decided by
     * IntValidator.
     */
    fun validateInts(i1: Int, i2: Int, i3: Int, i4: Int, i5: Int) {
        IntValidator.check(i1)
        IntValidator.check(i2)
        IntValidator.check(i3)
        IntValidator.check(i4)
        IntValidator.check(i5)
    }

    fun writeIndexed(i: Int, p1: S.p, i1: Int, h: ComposeSetter) {
        p1.e0(i)
        p1.b(i1, h)
    }

    fun appendLong(u: Long, a: String, x: StringBuilder) {
        x.append(LongFormatter.format(u))
        x.append(a)
    }

    /**
     * The item from current() is reset first, then the seek to u follows.
     */
    fun resetAndSeek(l: NotificationHelper, u: Long) {
        l.current().reset()
        l.seekTo(u)
    }

    fun checkAndContains(b: ItemSet, a: String, item: ItemKey, source: String, data: ItemKey): Boolean = b.contains(data)
}
