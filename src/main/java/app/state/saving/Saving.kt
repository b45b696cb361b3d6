/*
 * Gives the Compose runtime's Saver and SaverScope local names; both aliases are the library types
 * themselves.
 */
package app.state.saving

// The runtime's saver under the names EnvelopeCurveSaver uses.
typealias StateSaver<Original, Saveable> = androidx.compose.runtime.saveable.Saver<Original, Saveable>
typealias SaverScope = androidx.compose.runtime.saveable.SaverScope
