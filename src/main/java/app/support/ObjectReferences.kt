package app.support

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.lyrics.TaggedHolder
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

/**
 * The members of the first commit's CommonHelpers (pending/app/support/CommonHelpers.kt, an abstract
 * class whose companion callers reach as CommonHelpers.x) that compile today. When that file comes
 * in, these members move into its companion unchanged and this object goes: the callers
 * (CommonHelpers.getObjectReference in the Realm setters, CommonHelpers.showContent from Java) keep
 * their form.
 */
object CommonHelpers {
    /** The managed-object reference of a Realm object, null while it is unmanaged (Realm Kotlin's realmObjectReference). */
    @JvmStatic
    fun getObjectReference(obj: BaseRealmObject?): RealmObjectReference<*>? =
        (obj as? RealmObjectInternal)?.io_realm_kotlin_objectReference

    /** The holder's content in [modifier]: its title, centred in a box that fills the modifier. */
    @JvmStatic
    @Composable
    fun showContent(modifier: Modifier, content: TaggedHolder) {
        Box(modifier, contentAlignment = Alignment.Center) {
            content.showTitle(Modifier, S.p.wrap(currentComposer), 0)
        }
    }
}
