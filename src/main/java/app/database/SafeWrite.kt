package app.database

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject

/**
 * Stores [obj] inside this write, replacing a stored object with the same primary key instead of
 * failing on it.
 */
fun <T : RealmObject> MutableRealm.safeWrite(obj: T): T = copyToRealm(obj, UpdatePolicy.ALL)
