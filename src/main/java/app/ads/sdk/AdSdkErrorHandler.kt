/*
 * Holds one notice, built once from ErrorMessages under the app_not_found key.
 */
package app.ads.sdk

import app.audio.collection.ErrorMessages

/** The notice shown when no installed app can open a link (ActionRunner 28). */
object AdSdkErrorHandler {
    val handler: Function3<*, *, *, Unit> = ErrorMessages.notice(0x4d0010, "app_not_found")
}
