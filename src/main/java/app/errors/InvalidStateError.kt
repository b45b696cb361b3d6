/*
 * Marker interface that extends ValidationError and declares no members.
 */
package app.errors

interface InvalidStateError : ValidationError
