// Stand-in for a library's small task class under the invented name the decompiled code gives it (kind 9: Firebase Remote Config telling a listener of an activated value read).
package androidx.fragment.app

import com.google.android.gms.common.util.BiConsumer

class d_2(val a: Any?, val b: Any?, val c: Any?, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (a as BiConsumer<Any?, Any?>).accept(b, c)
    }
}
