/*
 * Gives out the application from a field once it is set, and otherwise by reflectively asking
 * ActivityThread for the current application.
 */
package app.core

import android.app.Application
import android.content.Context

/**
 * Holder of the application context. Until [application] is set it is the process's current
 * application, as the Android runtime reports it (the last one seen once there is none), so that
 * a host that makes a new application for each run never hands out an earlier one.
 */
object AppContext {
    private var app: Application? = null
    private var last: Application? = null

    /**
     * The reflective result, or last when that is null, is recorded in last. When all three are
     * null, the !! throws NullPointerException.
     */
    @JvmStatic
    var application: Application
        get() = app ?: ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Application?) ?: last)!!.also { last = it }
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
