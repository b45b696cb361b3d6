package f8

import app.support.requestPermissions

// App functions under the invented name that the decompiled callers use.
object l_2 {
    /** app.support.CloseableKt.requestPermissions under the name ClickHandler calls. */
    @JvmStatic
    fun K(again: Boolean, codes: IntArray, onResult: (Array<Int>) -> Any?) = requestPermissions(again, codes, onResult)
}
