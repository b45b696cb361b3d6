/*
 * Marker interface that extends ValidationError and adds no members.
 */
package app.errors

interface RealmObjectInterface : ValidationError
