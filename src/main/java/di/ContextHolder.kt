package di

import android.content.Context

/** The DI module that provides the application context. */
class ContextHolder(val context: Context)
