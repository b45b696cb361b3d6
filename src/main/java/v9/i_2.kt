/*
 * Builds one notice lambda from ErrorMessages.notice with a fixed key and a string resource name,
 * once, when the object first loads.
 */
package v9

import app.audio.collection.ErrorMessages

/**
 * Notices under the names the decompiled Kotlin uses. b is the one shown when the permission dialog
 * is closed without asking (ClickHandler 11, beside ClickHandler 10 which asks for the audio
 * permission). The first commit does not say which string it is; permission_ungranted is the string
 * resource that tells of a permission left ungranted.
 */
object i_2 {
    val b: Function3<*, *, *, Unit> = ErrorMessages.notice(0x76390b, "permission_ungranted")
}
