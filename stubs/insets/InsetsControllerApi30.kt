// Stand-in for androidx.core's WindowInsetsControllerCompat implementation for API 30+ (androidx.core is not served) under the name the decompiled code gives it.
package insets

import android.view.View
import android.view.WindowInsetsController

class InsetsControllerApi30(view: View) {
    /** The view whose window's insets are controlled. */
    var hostView: View? = view

    val controller: WindowInsetsController? get() = hostView?.windowInsetsController
}
