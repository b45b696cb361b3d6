/*
 * Wraps Compose resource lookups for three kinds of caller: composables, code that passes the
 * composer and change mask itself, and suspend code outside composition. Every by-hand overload
 * ends in ComposerStrings. The suspend forms load through the library's getString, which needs no
 * composer.
 */
package app.strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.getString as loadString

typealias StringResource = org.jetbrains.compose.resources.StringResource

/** The app's string and image lookups, in the forms that its callers use. */
object StringResources {
    /** Static too, so Java callers pass their composer: StringResources.resolve(resource, composer, changed). */
    @JvmStatic
    @Composable
    fun resolve(resource: StringResource): String = org.jetbrains.compose.resources.stringResource(resource)

    /**
     * On the JVM, the composable resolve already takes a composer and an int after the resource,
     * so each by-hand overload needs its own JvmName to avoid a clash. The nullable form throws
     * NullPointerException on a null composer before any lookup.
     */
    @JvmName("resolveByHand")
    fun resolve(resource: StringResource, composer: Composer, changed: Int): String =
        ComposerStrings.string(resource, composer, changed)

    /** [resolve] for by-hand callers whose composer parameter is typed nullable (ComposeBlocks). */
    @JvmName("resolveNullable")
    fun resolve(resource: StringResource, composer: Composer?, changed: Int): String = resolve(resource, composer!!, changed)

    fun stringResource(resource: StringResource, composer: Composer, changed: Int): String =
        ComposerStrings.string(resource, composer, changed)

    fun resolveString(resource: StringResource, composer: Composer, changed: Int): String =
        ComposerStrings.string(resource, composer, changed)

    /**
     * args fill the string's placeholders, and changed defaults to 0 for callers that have no
     * mask.
     */
    fun formattedStringResource(resource: StringResource, args: Array<Any>, composer: Composer, changed: Int = 0): String =
        ComposerStrings.string(resource, args as Array<Any?>, composer, changed)

    fun pluralStringResource(resource: PluralStringResource, quantity: Int, args: Array<Any>, composer: Composer, changed: Int = 0): String =
        ComposerStrings.plural(resource, quantity, args as Array<Any?>, composer, changed)

    fun painterResource(resource: DrawableResource, composer: Composer, changed: Int = 0): Painter =
        ComposerStrings.painter(resource, composer, changed)

    fun painter(resource: DrawableResource, composer: Composer, changed: Int = 0): Painter =
        ComposerStrings.painter(resource, composer, changed)

    /**
     * Needs no composer, so coroutine code can load a string outside composition; it suspends
     * while the resource is read.
     */
    suspend fun getString(resource: StringResource): String = loadString(resource)

    /**
     * The toast shown over a collection (app.audio.ui4.ComposeLambda.toastMessage). The first
     * commit does not hold its string; chosen: the shared "playlist_updated".
     */
    val collectionToastText: Lazy<StringResource> = lazy { app.generated.resources.SharedRes.string("playlist_updated") }
}

suspend fun StringResource.resolve(): String = loadString(this)
/**
 * The Lazy form reads value, so the lazy lookup runs on the first resolve and is reused after
 * that.
 */
suspend fun Lazy<StringResource>.resolve(): String = loadString(value)
suspend fun StringResource.resolveString(): String = loadString(this)

/**
 * Looks the reverb key up again on every call.
 */
fun reverbLabel(): StringResource = app.generated.resources.SharedRes.string("reverb")
