/*
 * ValidationError extends ManagedRealmObject and declares no members of its own.
 */
package app.errors

interface ValidationError : ManagedRealmObject
