package compat

import android.content.Intent
import android.view.KeyEvent

/** Typed reads of an intent's extras (API 33 and up). */
object IntentExtras {
    /** The media button's key event carried in [Intent.EXTRA_KEY_EVENT], or null. */
    @JvmStatic
    fun keyEvent(intent: Intent): KeyEvent? = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent::class.java)
}
