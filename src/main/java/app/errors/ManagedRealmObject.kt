package app.errors

/** Realm's root object type, under the name the error interfaces extend. */
typealias ManagedRealmObject = io.realm.kotlin.types.BaseRealmObject
