// Stand-in for the WebView support library's boundary reflection helper (androidx.webkit, not
// served): wraps an invocation handler as a proxy of a boundary interface.
package support

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object ReflectionUtils {
    @JvmStatic
    fun <T> castToBoundary(clazz: Class<T>, handler: InvocationHandler?): T? =
        if (handler == null) null else clazz.cast(Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz), handler))
}
