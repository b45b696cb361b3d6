package app.core

import android.app.Application
import android.content.Context

/**
 * Holder of the application context. Until [application] is set it is the process's current
 * application, as the Android runtime reports it.
 */
object AppContext {
    private var app: Application? = null

    @JvmStatic
    var application: Application
        get() = app ?: (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Application).also { app = it }
        set(value) {
            app = value
        }

    @JvmStatic
    fun application(): Application = application

    @JvmStatic
    fun get(): Context = application

    @JvmStatic
    fun getInstance(): Context = application

    @JvmStatic
    fun current(): Context = application
}
