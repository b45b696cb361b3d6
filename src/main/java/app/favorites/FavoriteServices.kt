/*
 * Six empty classes, each with no state or behavior of its own.
 */
package app.favorites

class FavoriteCache
class FavoriteHistory
class FavoriteIndex
class FavoriteSettings
class FavoriteStore
class FavoriteSync
