// Stand-in for Realm Kotlin's model annotations (io.realm.kotlin.types.annotations). Kept at run
// time so the in-memory store finds the primary key field by reflection.
package io.realm.kotlin.types.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
@MustBeDocumented
annotation class PrimaryKey

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@MustBeDocumented
annotation class Ignore
