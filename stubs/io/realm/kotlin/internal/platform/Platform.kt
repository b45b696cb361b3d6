// Stand-in for Realm Kotlin's platform helpers (io.realm.kotlin.internal.platform): the directory
// that holds realm files, and the model-class check that the compiler plugin's companions answer.
package io.realm.kotlin.internal.platform

import io.realm.kotlin.types.BaseRealmObject
import java.io.File
import kotlin.reflect.KClass

/** The application's files directory (Android's Context.getFilesDir), or the temp dir with none. */
fun appFilesDirectory(): String {
    val app = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context?
    } catch (e: ReflectiveOperationException) {
        null
    } catch (e: LinkageError) {
        null
    }
    return (app?.filesDir ?: File(System.getProperty("java.io.tmpdir"))).absolutePath
}

/** A model class's schema companion: here the class itself when it is a Realm model class. */
fun realmObjectCompanionOrNull(clazz: KClass<*>): KClass<*>? =
    if (BaseRealmObject::class.java.isAssignableFrom(clazz.java)) clazz else null
