// Stand-in for Realm Kotlin's model types (io.realm.kotlin.types): the marker interfaces that model
// classes implement and RealmList. Objects stay unmanaged; RealmList is a plain mutable list.
package io.realm.kotlin.types

interface BaseRealmObject

interface TypedRealmObject : BaseRealmObject

interface RealmObject : TypedRealmObject, BaseRealmObject

interface EmbeddedRealmObject : TypedRealmObject, BaseRealmObject

interface RealmList<E> : MutableList<E>
