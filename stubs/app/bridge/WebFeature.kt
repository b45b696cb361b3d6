// Stand-in for the WebView support library's feature check (androidx.webkit, not served): the
// host has no WebView provider, so no provider feature is supported.
package app.bridge

enum class WebFeature {
    MESSAGE_PAYLOAD;

    fun isSupported(): Boolean = false
}
